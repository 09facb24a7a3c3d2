package com.valbevo.live.bean

/**荧光棒礼物赠送列表人对象
 */
data class Who(val userid:String, val nickname:String)
