/*
 * Describes one report question; isSingleSelect is true only when mult is exactly "0", any other
 * value meaning multi-select.
 */
package com.valbevo.live.bean.report

open class UserReportBean(
    var type:String? = null, //问题类型
    var mult:String = "0",  //是单选还是多选，为0表示单选
    var label:String? = null,//类型名称
    var data:MutableList<String>? = null //选项值
) {
    fun isSingleSelect():Boolean{
        return "0".equals(mult)
    }
}
