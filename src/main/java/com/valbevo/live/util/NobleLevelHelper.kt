/*
 * Maps a noble level to drawable resources and gradient colors. Levels 4 to 7 each have their own
 * entries. Every other value, including 1 to 3, 0 and negatives, falls to a shared default:
 * juewei_icon_3, the bojue tip icon and its color pair. The String variant parses first and reuses
 * the Int lookup.
 */
package com.valbevo.live.util

import android.graphics.Color
import com.valbevo.live.R

/**
 * 爵位等级辅助工具类
 * 统一管理爵位等级对应的资源和颜色
 */
object NobleLevelHelper {

    // 爵位等级常量
    const val LEVEL_1 = 1
    const val LEVEL_2 = 2
    const val LEVEL_3 = 3
    const val LEVEL_4 = 4
    const val LEVEL_5 = 5
    const val LEVEL_6 = 6
    const val LEVEL_7 = 7

    /**
     * 根据爵位等级获取聊天提示图标资源
     */
    fun getNobleChatTipIcon(level: Int): Int {
        // Example: 5 gives ic_chat_gongjue_tip, while 2 or 9 give the default bojue tip.
        return when (level) {
            LEVEL_4 -> R.mipmap.ic_chat_houjue_tip
            LEVEL_5 -> R.mipmap.ic_chat_gongjue_tip
            LEVEL_6 -> R.mipmap.ic_chat_dihuang_tip
            LEVEL_7 -> R.mipmap.ic_chat_chaoshen_tip
            else -> R.mipmap.ic_chat_bojue_tip
        }
    }

    /**
     * 根据爵位等级获取图标资源
     */
    fun getNobleIcon(level: Int): Int {
        return when (level) {
            LEVEL_4 -> R.mipmap.juewei_icon_4
            LEVEL_5 -> R.mipmap.juewei_icon_5
            LEVEL_6 -> R.mipmap.juewei_icon_6
            LEVEL_7 -> R.mipmap.juewei_icon_7
            else -> R.mipmap.juewei_icon_3
        }
    }

    /**
     * 根据爵位等级获取图标和颜色资源
     * @return Pair<图标资源ID, 颜色数组[起始色, 结束色]>
     */
    fun getNobleIconAndColors(level: Int): Pair<Int, IntArray> {
        // The first color is #AARRGGBB with alpha 0x66, so the gradient starts partly transparent;
        // the second has six digits and is fully opaque. Each call parses the strings again and
        // builds a new array.
        return when (level) {
            LEVEL_4 -> Pair(
                R.mipmap.juewei_icon_4,
                intArrayOf(
                    Color.parseColor("#6646B3FF"),
                    Color.parseColor("#3E47D2")
                )
            )

            LEVEL_5 -> Pair(
                R.mipmap.juewei_icon_5,
                intArrayOf(
                    Color.parseColor("#667022DC"),
                    Color.parseColor("#FF4675")
                )
            )

            LEVEL_6 -> Pair(
                R.mipmap.juewei_icon_6,
                intArrayOf(
                    Color.parseColor("#66FED848"),
                    Color.parseColor("#E1221D")
                )
            )

            LEVEL_7 -> Pair(
                R.mipmap.juewei_icon_7,
                intArrayOf(
                    Color.parseColor("#66D92CFF"),
                    Color.parseColor("#FF995E")
                )
            )

            else -> Pair(
                R.mipmap.juewei_icon_3,
                intArrayOf(
                    Color.parseColor("#66FFC146"),
                    Color.parseColor("#E1652D")
                )
            )
        }
    }

    /**
     * 根据字符串等级获取图标和颜色资源
     */
    fun getNobleIconAndColorsByText(level: String): Pair<Int, IntArray> {
        // toInt accepts only a plain decimal integer. So "6" maps to level 6, while "6.0" or " 6"
        // throw NumberFormatException and fall back to level 0, which gets the default pair.
        return try {
            getNobleIconAndColors(level.toInt())
        } catch (_: Exception) {
            getNobleIconAndColors(0)
        }
    }
}
