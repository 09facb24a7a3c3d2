/*
 * One process-wide Observable for group changes. setAdministrators marks it changed and passes an
 * OpenImGroupUpdateInfo to every registered observer; the info's type tells which of its fields is
 * filled.
 */
package com.cyretor.du.im.util.observable

import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo
import java.util.Observable

class OpenImGroupUpdateObservable : Observable() {

    /**
     * 群信息变化或成员退群的通知
     */
    fun setAdministrators(info: OpenImGroupUpdateInfo) {
        // notifyObservers does nothing unless the changed flag is set.
        setChanged()
        notifyObservers(info)
    }

    /**
     * TYPE_GROUP_CHANGE carries the group, TYPE_GROUP_QUIT the member who left.
     */
    class OpenImGroupUpdateInfo(val type: Int, val info: GroupInfo?, val memberInfo: GroupMembersInfo?) {
        companion object {
            val TYPE_GROUP_CHANGE = 0
            val TYPE_GROUP_QUIT = 1
        }
    }

    companion object {
        @JvmField
        val instance = OpenImGroupUpdateObservable()

        fun getInstance(): OpenImGroupUpdateObservable {
            return instance
        }
    }
}
