package com.cyretor.du.base.module.utils.websocket

/**
 * action2:
show_pk_task_start 开始
show_pk_task_critical_start 关键一分钟开始
show_pk_task_critical_end 关键一分钟结束
show_pk_task_update_point pk任务进展中
show_pk_task_finish  已结束，胜利
show_pk_task_failed  已结束， 失败
 * */
data class ShowPkStageEvent(
    var action2: String="",
    var label: String = "",
    var diff_time: String = "",//剩余时间 秒
    var diff_value:String  = "",//跟排行榜第一的差值
    var diff_point:String = "",//任务点/任务值

    private var state:Int  = 0,//0 默认或异常数据   1任务开始 2任务进展中（跟diff_point配合）3任务结束胜利 4：任务结束失败 5关键一分钟开始 6关键一分钟结束
)   {

    fun getState(): Int = state

    /**
     * Maps an action2 string to a state code. It takes a parameter and never reads the action2
     * property, so callers must pass it in. The critical-minute codes are 5 and 6, after the
     * finish codes.
     */
    fun  setState(action2: String) {
        when (action2) {
            "show_pk_task_start" -> {
                this.state = 1

            }

            "show_pk_task_update_point" -> {
                this.state = 2

            }

            "show_pk_task_finish" -> {
                this.state = 3

            }

            "show_pk_task_failed" -> {
                this.state = 4

            }

            "show_pk_task_critical_start" -> {
                this.state = 5

            }

            "show_pk_task_critical_end" -> {
                this.state = 6

            }



            else -> {
                // Any unknown or empty action2 resets state to 0.
                this.state = 0

            }
        }
    }
}
