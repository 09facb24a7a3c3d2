/*
 * Holds compile-time constants in a companion object, so they are read as EventConstant.X with no
 * instance; six are string event keys and one is an integer code.
 */
package com.valbevo.live.event

class EventConstant {
    companion object {
        const val UPDATE_REWARD_GIFT_COUNT = "update_reward_gift_count"//更新打赏礼物界面的数据
        const val OPEN_GIFT_PANNEL = "open_gift_pannel"  //点击打赏礼物按钮打开礼物界面
        /**
         * The only Int here, so it cannot match any of the string keys.
         */
        const val WHAT_EVENT_VOICE_COMMON = 1000
        const val UPDATE_DOUBLE_INTEGRAL_LEFT_TIME = "update_double_integral_left_time" //双倍积分的倒计时
        const val OPEN_ZHENAI_TASK = "open_zhenai_task"   // 点击真爱任务打开Dialog
        const val SHOW_SELECT_GIFT_ID = "show_select_gift_id"   // 显示已经选中某个礼物
        const val SHOW_ZHENAI_PANEL = "show_zhenai_panel"   // 打开真爱任务
    }
}
