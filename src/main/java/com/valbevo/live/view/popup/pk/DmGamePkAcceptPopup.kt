/*
 * Shows an incoming game invite from event, with the sender's name and avatar, an accept button
 * and a reject button that counts down from 10 seconds. The layout is inflated in addInnerContent
 * before onCreate wires the buttons, fills the views and starts the countdown last. Tapping accept
 * or reject, or the timer running out, dismisses the popup and sends one response through
 * PkViewModel for event.invite_id. The countdown is keyed by "dm-accept" and is cancelled both in
 * dismiss and in onDismiss.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkInviteEvent
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupDmGameAcceptLayoutBinding
import com.valbevo.live.view.room.helper.CountDownUtil
import com.valbevo.live.viewmodel.PkViewModel

class DmGamePkAcceptPopup(var mContext: Context,
                          var event: DmPkInviteEvent
) : BaseDmGameBottomPopView(mContext) {

    /**
     * Built lazily on the first response, so a popup that is never answered creates no view model.
     */
    val mViewModel: PkViewModel by lazy { PkViewModel() }
    /**
     * Assigned in addInnerContent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: PopupDmGameAcceptLayoutBinding



    override fun addInnerContent() {
        viewBinding = PopupDmGameAcceptLayoutBinding.inflate(
            LayoutInflater.from(mContext),
            bottomPopupContainer,
            false
        )
        // Width matches the container and height wraps the content, so the sheet is as tall as the
        // layout.
        bottomPopupContainer.addView(viewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun startTime() {
        // The id "dm-accept" is the key stopCountdown cancels. Each tick rewrites the reject label
        // with the seconds left, for example 7 gives "(7s)" at its end.
        CountDownUtil.startCountDown(
            countdownID = "dm-accept",
            sec = 10,
            tick = { time ->
                viewBinding.mRtvNo.text = "婉拒(${time}s)"
            },
            complete = {
                dismiss()
                mViewModel.rejectInvite(event.invite_id) {

                }
            }
        )
    }

    fun stopCountdown() {
        CountDownUtil.cancelCountDown("dm-accept")
    }

    /**
     * Cancelling here stops the timer's complete block from sending a second reject after the user
     * has already answered.
     */
    override fun dismiss() {
        super.dismiss()
        stopCountdown()
    }

    override fun onCreate() {
        super.onCreate()

        viewBinding.mRtvNo.setOnClickListener {
            // Taps too close together are dropped, so one reject is sent per real tap.
            if (ClickUtils.isViewFastClick(it)) {
                return@setOnClickListener
            }
            dismiss()
            mViewModel.rejectInvite(event.invite_id) {

            }
        }
        viewBinding.mRtvYes.setOnClickListener {
            if (ClickUtils.isViewFastClick(it)) {
                return@setOnClickListener
            }
            dismiss()
            // The accept path also dismisses first, which stops the countdown before the response
            // is sent.
            mViewModel.respondInvite(event.invite_id) {

            }
        }

        viewBinding.mTvName.text = event.nickname
        ImageLoader.getInstance().loadUrlResized(
            mContext,
            ApiUrls.getAvatarUrl(event.userid, event.update_avatar_time),
            viewBinding.mRivAvatar,
            R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap
        )


        startTime()
    }

    /**
     * Stops the timer again once closing finishes, whichever way dismissal began.
     */
    override fun onDismiss() {
        super.onDismiss()
        stopCountdown()
    }




    public override fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a view by id and keeps it for later calls
    public override fun findCachedView(resId: Int): View? {
        // Hits come from viewCache, and a null lookup is never stored.
        return viewCache[resId] ?: findViewById<View?>(resId)?.also {
            viewCache[resId] = it
        }
    }
}
