package com.valbevo.live.bean

//vs热门切换事件
open class PartyVsHotExchangeEvent() {

}
