/*
 * Event type that adds one Boolean flag to PartyVsHotExchangeEvent.
 */
package com.valbevo.live.bean

/**
 * isVp2ScrollOk is a var, so the flag can still be changed after construction; the class body adds
 * nothing else.
 */
class PartyFollowRvTouchNoticeHotVp2Event(var isVp2ScrollOk: Boolean) : PartyVsHotExchangeEvent() {
}
