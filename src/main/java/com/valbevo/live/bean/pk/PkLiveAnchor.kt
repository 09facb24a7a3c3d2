/*
 * Describes one PK anchor row for a multi-type list, with derived display values such as avatar
 * URL, gender icon, live and camp flags. getLiveAnchors builds these rows from socket PkUserBean
 * data.
 */
package com.valbevo.live.bean.pk

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean
import com.valbevo.live.R
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PkLiveAnchor(
    var userid: String? = "",
    var avator: String? = null,
    var nickname: String? = null,
    var starlevel: String? = null,
    var campInt: Int = 0,//阵营 0 本方 1 敌方
    var gender: String? = null,
    var isInvited: Boolean = false,
    var is_show: String? = null,//是否视频状态 1.视频中 0.视频结束
    var loc: String? = "",//主播位置[left|right 初始返回的位置]
    var type: Int = 1, //1.数据内容 2.无麦微 3.行间距,
    var empty_des: String = "暂无数据"
) : Serializable, MultiItemEntity {

    /**
     * The list adapter picks each row's layout from this value, which is the type field.
     */
    override val itemType: Int
        get() = type

    fun anchorIsWoman(): Boolean {
        // Only gender "0" counts as female, so null or any other value gets the male icon in
        // gendeImg.
        return "0".equals(gender)
    }

    val avatorUrl: String
        get() = ApiUrls.getAvatarUrl(userid, null) ?: ""

    val gendeImg: Int
        get() = if (anchorIsWoman()) R.mipmap.img_sex_girl else R.mipmap.img_sex_man

    val isLiving: Boolean
        get() = "1".equals(is_show)

    val isOwnerCamp: Boolean
        get() = if (campInt == 0) true else false

    fun isFightWinner(userid: String?): Boolean {
        // A null or empty id never wins, even when this anchor's own userid is also empty.
        return isNonEmpty(userid) && this.userid == userid
    }

    companion object {

        @JvmStatic
        fun getLiveAnchors(list: List<PkUserBean>?): List<PkLiveAnchor> {
            val anchors = ArrayList<PkLiveAnchor>()
            if (list != null) {
                for (user in list) {
                    val anchor = PkLiveAnchor()
                    anchor.userid = user.userid
                    anchor.nickname = user.nickname
                    anchor.campInt = user.campInt
                    anchor.loc = user.loc
                    anchors.add(anchor)
                }
            }
            return anchors
        }

    }

}
