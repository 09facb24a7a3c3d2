/*
 * The PK invitation popup for a websocket ShowPkInviteEvent. It passes the event's invite id and
 * countdown to BasePkReceivePopView, then shows the inviter's nickname as the title and a one-item
 * horizontal list built from the event. A countdown that is missing or not a whole number becomes
 * 0, so the popup closes as soon as it is created.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkInviteEvent
import com.valbevo.live.R
import com.valbevo.live.adapter.ReceiveInviteAdapter

/**
 * A PK invitation that arrives on the room websocket while live: the inviting anchor, accept or
 * refuse, closed when the event's countdown runs out.
 */
class ReceiveOnLineInviteDialog(mContext: Context, val event: ShowPkInviteEvent) :
    BasePkReceivePopView(mContext, event.inviteId, event.countdown?.toIntOrNull() ?: 0) {

    override fun getImplLayoutId(): Int = R.layout.popup_pk_invite_online_layout

    override fun onCreate() {
        // The base onCreate has to run first, as it sets up the buttons and starts the countdown.
        super.onCreate()
        findViewById<TextView>(R.id.mInviteTitleTv).text = event.nickname ?: ""
        // Only the user id and nickname are copied from the event; the bean's other fields keep
        // their defaults.
        val inviter = PkUserBean().apply {
            userid = event.userid
            nickname = event.nickname
        }
        findViewById<RecyclerView>(R.id.mRvHorizontal).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ReceiveInviteAdapter(mutableListOf(inviter))
        }
    }
}
