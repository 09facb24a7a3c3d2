/*
 * Builds the items of a room's bottom pop-up menu from an embedded JSON array, gives each item an
 * icon based on its key, and lets the microphone item's label and icon be switched. The list is
 * parsed once, lazily, and bottomMenus hands out that same list. Changes made by
 * updateMaikefengItem are therefore seen by anyone already holding it.
 */
package com.valbevo.live.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.bean.BottomMenuBean

/**
 * 房间底部常用的弹出菜单
 */
class RoomBottomMenuHelper {
    /**
     * Read only on the first access to result, so assigning a new value afterwards does not change
     * the parsed list. A key that getIconRes does not know gets the icon "0".
     */
    var menuJson =
            "[{\"text\":\"画面品质\",\"key\":\"huamianpinzhi\"},{\"text\":\"私信\",\"key\":\"sixin\"},{\"text\":\"管理员\",\"key\":\"guanliyuan\"},{\"text\":\"切换摄像头\",\"key\":\"shexiangtou\"},{\"text\":\"美颜参数\",\"key\":\"meiyan\"},{\"text\":\"运镜\",\"key\":\"yj\"},{\"text\":\"虚拟背景\",\"key\":\"xnbj\"},{\"text\":\"闪光灯\",\"key\":\"flashmodel\"},{\"text\":\"麦克风\",\"key\":\"maikefeng\"},{\"text\":\"视频镜像\",\"key\":\"jingxiang\"},{\"text\":\"录屏\",\"key\":\"luping\"},{\"text\":\"连麦类型\",\"key\":\"lianmaileixing\"},{\"text\":\"字体大小\",\"key\":\"text_size\"},{\"text\":\"设置密码房\",\"key\":\"mimafang\"},{\"text\":\"神秘人\",\"key\":\"mystery_set\"}]"
    val result: ArrayList<BottomMenuBean> by lazy {
        // The TypeToken subclass keeps the generic element type, so Gson builds BottomMenuBean
        // objects rather than maps.
        val result = Gson().fromJson<ArrayList<BottomMenuBean>>(menuJson, BottomMenuListToken().type)
        result.onEach { item ->
            item.icon = getIconRes(item.key).toString()
        }
        result
    }

    /**
     * Returns the same list instance every time, not a copy, and the first access triggers the
     * JSON parse.
     */
    val bottomMenus:ArrayList<BottomMenuBean> get() {
        return result
    }

    private class BottomMenuListToken : TypeToken<ArrayList<BottomMenuBean>>() {}

    /**
     * Maps a menu key to a mipmap resource id. Any key not listed, including a mistyped one,
     * yields 0.
     */
    fun getIconRes(key: String): Int {
        return when (key) {
            //麦克风
            "maikefeng" -> {
                R.mipmap.room_more_microphone_1
            }
            //切换摄像头
            "shexiangtou" -> {
                R.mipmap.room_more_camera_icon
            }
            //美颜参数
            "meiyan" -> {
                R.mipmap.room_more_mm_icon
            }
            //画面品质
            "huamianpinzhi" -> {
                R.mipmap.room_more_quality_icon
            }
            //连麦类型
            "lianmaileixing" -> {
                R.mipmap.room_more_mic_icon
            }
            //录屏
            "luping" -> {
                R.mipmap.room_more_screen_recording_icon
            }
            //视频镜像
            "jingxiang" -> {
                R.mipmap.room_more_video_mirror_icon
            }
            //私信
            "sixin" -> {
                R.mipmap.room_more_private_letter_icon
            }
            //虚拟背景
            "xnbj" -> {
               R.mipmap.room_more_xnbj_icon
            }

            //管理员
            "guanliyuan" -> {
               R.mipmap.room_more_manager_icon
            }
            //运镜
            "yj" -> {
                R.mipmap.room_more_yj_icon
            }
            //设置密码房
            "mimafang" -> {
               R.mipmap.room_more_set_password_icon
            }
            //闪光灯
            "flashmodel" -> {
                R.mipmap.icon_flash_light
            }
            "text_size" -> {
                R.mipmap.icon_text_size
            }
            //神秘人
            "mystery_set" -> {
                R.mipmap.icon_mystery_status_1
            }
            else -> {
                 0
            }
        }
    }

    /**
     * 更新麦克风的状态，然后改变文字
     */
    fun updateMaikefengItem(position: Int,isOpening: Boolean) {
        // position is an index into the shared list and is not looked up by key. The caller must
        // pass the microphone item's index, and an index outside the list throws. When isOpening
        // is true, the item shows the close text and the first microphone icon; otherwise it shows
        // the open text and the second icon.
        bottomMenus[position].text = if(isOpening) ResourceUtils.getString(R.string.s_close_maikefeng) else ResourceUtils.getString(com.valbevo.live.R.string.s_open_maikefeng)
        bottomMenus[position].icon = if(isOpening) R.mipmap.room_more_microphone_1.toString() else R.mipmap.room_more_microphone_2.toString()
    }

    fun release() {
    }
}
