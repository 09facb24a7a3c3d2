package com.valbevo.live.view.popup.pk

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.util.PkApi
import v2.InviteCallback

/**
 * An anchor's PK invitation to this anchor: who invites, accept or refuse, and a countdown after
 * which the popup closes without an answer.
 */
class ReceivePKDialog(
    mContext: Context,
    val actionMode: String,
    val anchor: PkLiveAnchor,
    val inviteType: String,
    val inviteId: String,
    val time: Int
) : BasePkBottomPopView(mContext), View.OnClickListener {

    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int = R.layout.popup_pk_receive_layout

    override fun onCreate() {
        super.onCreate()
        ImageLoader.getInstance().loadImageResized(context, anchor.avatorUrl,
            findViewById<ImageView>(R.id.mUserPicIv), R.mipmap.default_headpic, R.mipmap.default_headpic)
        findViewById<TextView>(R.id.mUserNameTv).text = anchor.nickname ?: ""
        findViewById<ImageView>(R.id.mUserGenderIv).setImageResource(anchor.gendeImg)
        // Mode "4" is the team fight, whose invitation carries the team tip.
        findViewById<View>(R.id.mTeamInviteTipTv).visibility = if (actionMode == "4") View.VISIBLE else View.GONE
        findViewById<View>(R.id.mAgreePkTv).setOnClickListener(this)
        findViewById<View>(R.id.mRefusePkTv).setOnClickListener(this)
        countDownTimer = object : CountDownTimer(time * 1000L, 1000L) {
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
                PkApi.agreeInvite(context, inviteId, object : InviteCallback {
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
                PkApi.refuse(context, inviteId, object : InviteCallback {})
            }
        }
    }

    override fun onDismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDismiss()
    }
}
