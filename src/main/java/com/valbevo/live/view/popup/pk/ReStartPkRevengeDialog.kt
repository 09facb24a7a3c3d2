/*
 * Bottom popup that sends a PK invite again, built from a layout id rather than a binding. Both
 * buttons share one click listener, which tells them apart by comparing the clicked view with
 * findViewById results. The right button is disabled while the reissue request runs and enabled
 * again when either callback arrives. Success closes the popup, and failure shows the server
 * message or a fallback toast.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.view.View
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.util.PkApi
import v2.InviteCallback

/**
 * PK邀约弹窗
 */
class ReStartPkRevengeDialog(mContext: Context) :
    BasePkBottomPopView(mContext), View.OnClickListener {

    var mContext: Context = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_restart_pk_revenge
    }


    override fun onCreate() {
        super.onCreate()

        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<View>(R.id.rtvRight).setOnClickListener(this)
        findViewById<View>(R.id.rtvLeft).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<View>(R.id.rtvRight) -> {
                sendRevengeInvite()
            }

            findViewById<View>(R.id.rtvLeft) -> dismiss()
        }
    }

    /**
     * 发送发起PK邀约请求
     */
    private fun sendRevengeInvite() {
        // Disabling the button first keeps repeated taps from sending more requests while one is
        // pending.
        findViewById<View>(R.id.rtvRight).isEnabled = false
        PkApi.requests.reissueStart(context, object : InviteCallback {
            override fun onSuccess(msg: String?) {
                // 邀约成功，关闭弹窗
                dismiss()
                findViewById<View>(R.id.rtvRight).isEnabled = true
            }

            override fun onFail(msg: String?) {
                findViewById<View>(R.id.rtvRight).isEnabled = true
                showViewToast(msg ?: getString3(R.string.s_invite_fail))
            }
        })
    }
}
