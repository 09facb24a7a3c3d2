/*
 * Shows an invitation to go on the mic in a voice room and sends the user's answer back through
 * RoomCommands.api.agreeInvite. The event supplies the room number, the inviter's avatar id and an
 * optional message. Refusing closes the popup first and then sends "-1", while agreeing waits for
 * audio permission before sending "1". updateEvent lets a popup that is already showing switch to
 * a newer invitation and redraw.
 */
package com.valbevo.live.view.popup.voice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomInfoEvent
import com.valbevo.live.R
import com.valbevo.live.databinding.PopviewVoiceMicInviteBinding
import com.valbevo.live.util.PermissionUtil
import com.valbevo.live.util.RoomCommands
import v2.HttpCallback

class VoiceRoomMicInvitePopView(
    context: Context,
    var event: VoiceRoomInfoEvent?
) : BaseVoiceCenterPopView(context) {

    /**
     * Inflated without a parent when the object is constructed; getLayoutView hands this root to
     * the base popup.
     */
    var viewBinding: PopviewVoiceMicInviteBinding =
        PopviewVoiceMicInviteBinding.inflate(LayoutInflater.from(context))

    /**
     * Runs from onCreate and again from every updateEvent, so listeners are reassigned rather than
     * added. A null event or null msg falls back to the default invite tip.
     */
    private fun initView() {
        viewBinding.mRefuseTv.setOnClickListener(::onRefuseClick)
        viewBinding.mAgreeTv.setOnClickListener(::onAgreeClick)
        viewBinding.mDesTv.text = event?.msg ?: getString3(R.string.s_manager_invite_onmic_tip)
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getAvatarUrl(event?.userid, null), viewBinding.mCiv, -1, -1)
    }

    /**
     * The popup closes before the request finishes, so a failed refusal can only be reported
     * through InviteRefuseCallback's toast.
     */
    private fun onRefuseClick(view: View) {
        dismiss()
        RoomCommands.api.agreeInvite(
            context,
            event?.roomnumber,
            "-1",
            InviteRefuseCallback(this)
        )
    }

    /**
     * Holds the popup so a failure toast can still be shown through it after dismissal; success
     * needs no action.
     */
    private class InviteRefuseCallback(val view: VoiceRoomMicInvitePopView) : HttpCallback {
        override fun onSuccess(successJson: String?) {
        }

        override fun onFailed(errmsg: String?) {
            view.showViewToast(errmsg ?: view.getString3(R.string.s_deal_fail))
        }

    }

    /**
     * The accept request is sent only from onContinue, which is the only method this callback
     * overrides.
     */
    private fun onAgreeClick(view: View) {
        PermissionUtil.requestAudioPermission(
            context,
            object : PermissionUtil.PermissionCallback {
                override fun onContinue() {
                    this@VoiceRoomMicInvitePopView.sendAcceptRequest()
                }

            })
    }

    private fun sendAcceptRequest() {
        // Disabled while the request is in flight to block duplicate accepts, and re-enabled on
        // both outcomes. On failure the popup stays open so the user can try again.
        viewBinding.mAgreeTv.isEnabled = false
        RoomCommands.api.agreeInvite(
            context, this.event?.roomnumber, "1", object : HttpCallback {
                override fun onSuccess(successJson: String?) {
                    viewBinding.mAgreeTv.isEnabled = true
                    dismiss()
                }

                override fun onFailed(errmsg: String?) {
                    viewBinding.mAgreeTv.isEnabled = true
                    showViewToast(errmsg ?: getString3(R.string.s_deal_fail))
                }
            }
        )
    }

    /**
     * A null event keeps the previous invitation, but the views are still rebound.
     */
    fun updateEvent(event: VoiceRoomInfoEvent?) {
        event?.let {
            this.event = it
        }
        initView()
    }

    override fun getLayoutView(): View? {
        return viewBinding.root
    }

    override fun onCreate() {
        // Touching outside closes the popup without sending any answer.
        popupInfo?.isDismissOnTouchOutside = true
        super.onCreate()
        initView()
    }

}
