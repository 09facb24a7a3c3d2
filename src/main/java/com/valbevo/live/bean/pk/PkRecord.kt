/*
 * Holds one PK history record with the anchors on its left and right sides, and maps the result
 * string to an icon.
 */
package com.valbevo.live.bean.pk

import com.valbevo.live.R
import java.io.Serializable

data class PkRecord(
    var pk_label: String? = null,
    var win_status: String? = null,//pk结果{win胜利 loss失败 draw平局}
    var time: String? = null,
    var win_loc: String? = null,//胜利方{ left | right }
    var pk_type: String? = null,//类型 genius：天才匹配 background：后台匹配
    var left: List<PkLiveAnchor>? = null,
    var right: List<PkLiveAnchor>? = null,
    var dmgType: Int = 0
) : Serializable {

    /**
     * The comparison is case-sensitive, so null or any value other than win or loss, including
     * draw, gets the draw icon.
     */
    fun getPkResultImage() = if (this.win_status.equals("win")){
        R.mipmap.ic_pk_win
    }else if (this.win_status.equals("loss")){
        R.mipmap.ic_pk_defeate
    }else{
        R.mipmap.ic_pk_draw
    }

    /**
     * Uses game icons for win and loss but falls back to the same draw icon as getPkResultImage.
     */
    fun getDmGamePkResultImage() = if (this.win_status.equals("win")){
        R.mipmap.dm_game_5
    }else if (this.win_status.equals("loss")){
        R.mipmap.dm_game_11
    }else{
        R.mipmap.ic_pk_draw
    }

}
