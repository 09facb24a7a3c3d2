package com.valbevo.live.bean

//TAB数据类
data class PartyRecommendTabBean(
    var name: String = "",
    var id: String = ""
)
