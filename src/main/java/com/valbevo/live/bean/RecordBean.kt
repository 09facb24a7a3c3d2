package com.valbevo.live.bean

/**
 * The meaning of rightId and rightStatus depends on type; the -1 defaults match no listed value.
 */
class RecordBean {
    var leftId: String = ""
    var leftTitle: String = ""
    var leftIcon: String = ""
    var leftTime: String = ""

    var rightId: String = "" //当type=5时表示userid  其余表示 贡献值id
    var rightIcon: String = ""
    var rightTitle: String = ""
    var rightDesc: String = ""

    var rightStatus: String = "-1" //当type=5时用  0不是我关注的 1是我关注的 表示。 3红包是否已领取
    var type: Int = -1  //1开播提醒  2最近主播开播  3动态收礼(有收益) 4动态送礼  5查看用户,收礼榜(无收益 ) 7红包收礼
}
