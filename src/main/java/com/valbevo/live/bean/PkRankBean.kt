package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

data class PkRankBean(var data: Data = Data()) : ResultBean() {

    /**
     * The list defaults to empty, so an item built without arguments holds no null list. The
     * contribution list and the viewer's own row (me) are read by PkRankPopView.
     */
    data class Data(var list: ArrayList<ListBean> = ArrayList(), var me: Me = Me())

    data class PkRankItem(
        var userid: String = "",  //用户id
        var nick_name: String = "",  // 用户昵称
        var head_pic: String = "",  //头像
        var points: String = ""   //贡献值
    )
}
