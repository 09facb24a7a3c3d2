package com.valbevo.live.bean

//vs热门是否支持滑动事件
class PartyScrollChangeNoticeHotVp2Event(var isVp2ScrollOk: Boolean) : PartyVsHotExchangeEvent()
