package com.valbevo.live.view.popup.pk

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkLiveAnchor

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
) : BasePkReceivePopView(mContext, inviteId, time) {

    override fun getImplLayoutId(): Int = R.layout.popup_pk_receive_layout

    override fun onCreate() {
        super.onCreate()
        ImageLoader.getInstance().loadImageResized(context, anchor.avatorUrl,
            findViewById<ImageView>(R.id.mUserPicIv), R.mipmap.default_headpic, R.mipmap.default_headpic)
        findViewById<TextView>(R.id.mUserNameTv).text = anchor.nickname ?: ""
        findViewById<ImageView>(R.id.mUserGenderIv).setImageResource(anchor.gendeImg)
        // Mode "4" is the team fight, whose invitation carries the team tip.
        findViewById<View>(R.id.mTeamInviteTipTv).visibility = if (actionMode == "4") View.VISIBLE else View.GONE
    }
}
