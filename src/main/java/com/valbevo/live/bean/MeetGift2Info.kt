/*
 * Mutable model of a day-based task list: Data holds current and total day counts plus Tasks, and
 * each Task holds its Prize entries.
 */
package com.valbevo.live.bean

class MeetGift2Info {
    var data = Data()

    data class Data(
        var now_day: Int = 0,
        var task: MutableList<Task> = mutableListOf(),
        var total_day: Int = 0
    )
    data class Task(
        var active: Int = 0,
        var id: Int = 0,
        var name: String = "",
        var prize: MutableList<Prize> = mutableListOf()
    )
    /**
     * Every field has a default, so an empty Prize can be built without arguments.
     */
    data class Prize(
        var icon: String = "",
        var id: Int = 0,
        var info: String = "",
        var name: String = "",
        var status: Int = 0
    )
}
