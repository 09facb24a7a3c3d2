/*
 * Models a ranking response as a ResultKtBean subclass that carries a mutable list of per-user
 * rows, and both classes override toString to print every field.
 */
package com.valbevo.live.bean

import com.valbevo.live.bean.voice.ResultKtBean

class PartyRankInnerFragmentBean : ResultKtBean() {
    /**
     * Starts as an empty ArrayList rather than null, but the nullable type still lets callers
     * assign null, in which case toString prints "data=null".
     */
    var data: MutableList<PartyRankInnerFragmentBeanData>? = ArrayList()

    override fun toString(): String {
        return "PartyRankInnerFragmentBean(`data`=" + data + ")"
    }

    /**
     * Every field defaults to an empty string or 0, so a row built with no arguments is still
     * complete; total and the level fields are Strings, not numbers.
     */
    data class PartyRankInnerFragmentBeanData(
        var gender: String = "",
        var guizhu: String = "",
        var is_follow: Int = 0,
        var is_live: Int = 0,
        var nickname: String = "",
        var richlevel: String = "",
        var starlevel: String = "",
        var total: String = "",
        var update_avatar_time: String = "",
        var user_head_id: String = "",
        var userid: String = "",
        var usernumber: String = ""
    ) {
        /**
         * Replaces the generated data-class toString, putting single quotes around each string
         * field while is_follow and is_live print bare.
         */
        override fun toString(): String {
            return "PartyRankInnerFragmentBeanData(gender='" + gender + "', guizhu='" + guizhu + "', is_follow=" +
                is_follow + ", is_live=" + is_live + ", nickname='" + nickname + "', richlevel='" + richlevel +
                "', starlevel='" + starlevel + "', total='" + total + "', update_avatar_time='" +
                update_avatar_time + "', user_head_id='" + user_head_id + "', userid='" + userid +
                "', usernumber='" + usernumber + "')"
        }
    }
}
