package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

data class PkRankBean(var data: Data = Data()) : ResultBean() {

    /**
     * The list defaults to empty, so an item built without arguments holds no null list.
     */
    data class Data(var list: ArrayList<PkRankItem> = ArrayList())

    data class PkRankItem(
        var userid: String = "",  //用户id
        var nick_name: String = "",  // 用户昵称
        var head_pic: String = "",  //头像
        var points: String = ""   //贡献值
    )
}
