package com.valbevo.live.bean

/**
 * 娱乐福袋
 */
data class BlessingBagSet(
    var condition: List<Condition> = ArrayList(),
    var max_num: String = "",         //最大生成福袋数量
    var max_zuan: String = "",        //最多可包含钻石
    var min_num: String = "",         //最小生成福袋数量
    var min_zuan: String = "",        //最少可包含钻石

    var money: List<String> = ArrayList(),  //福袋面值
    var money_info: String = "",     //面值说明

    var name: String = "",
    var notice_info: String = "",    //领取条件说明
    var number: List<String> = ArrayList(),   //数量
    var number_info: String = "",    //数量说明
    var sleep_time: List<String> = ArrayList(),  //福袋倒计时时间
    var default_number : String = "",
    var default_sleep_time : String = ""
)
