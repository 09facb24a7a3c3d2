package com.valbevo.live.view.popup.pk

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkInviteEvent
import com.valbevo.live.R
import com.valbevo.live.adapter.ReceiveInviteAdapter
import com.valbevo.live.util.PkApi
import v2.InviteCallback

/**
 * A PK invitation that arrives on the room websocket while live: the inviting anchor, accept or
 * refuse, closed when the event's countdown runs out.
 */
class ReceiveOnLineInviteDialog(mContext: Context, val event: ShowPkInviteEvent) :
    BasePkBottomPopView(mContext), View.OnClickListener {

    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int = R.layout.popup_pk_invite_online_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.mInviteTitleTv).text = event.nickname ?: ""
        val inviter = PkUserBean().apply {
            userid = event.userid
            nickname = event.nickname
        }
        findViewById<RecyclerView>(R.id.mRvHorizontal).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ReceiveInviteAdapter(mutableListOf(inviter))
        }
        findViewById<View>(R.id.mAgreePkTv).setOnClickListener(this)
        findViewById<View>(R.id.mRefusePkTv).setOnClickListener(this)
        val seconds = event.countdown?.toIntOrNull() ?: 0
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.mRefusePkTv).text =
                    "${getString3(R.string.s_wan_ju)}（${millisUntilFinished / 1000}s）"
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.mAgreePkTv -> {
                v.isEnabled = false
                PkApi.agreeInvite(context, event.inviteId, object : InviteCallback {
                    override fun onSuccess(message: String?) {
                        dismiss()
                    }

                    override fun onFail(message: String?) {
                        v.isEnabled = true
                        showViewToast(message ?: getString3(R.string.s_deal_fail))
                    }
                })
            }
            R.id.mRefusePkTv -> {
                dismiss()
                PkApi.refuse(context, event.inviteId, object : InviteCallback {})
            }
        }
    }

    override fun onDismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDismiss()
    }
}
