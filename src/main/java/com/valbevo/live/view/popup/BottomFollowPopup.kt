/*
 * Shows a bottom sheet with an anchor's avatar, their name and a follow button whose taps go to
 * OnFollowListener. addInnerContent inflates the layout into the bottom container. onCreate then
 * fills it from the constructor values.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupBottomFollowBinding

class BottomFollowPopup(
    var mContext: Context,
    var anchorId: String,
    var anchorTag: String,
    var anchorName: String,
    var listener: OnFollowListener
) : BottomPopupView(mContext) {

    /**
     * Assigned in addInnerContent and read by bindData from onCreate, so it must be set before
     * onCreate runs.
     */
    lateinit var binding: PopupBottomFollowBinding

    interface OnFollowListener {
        fun onFollowClick()
    }

    override fun addInnerContent() {
        binding = PopupBottomFollowBinding.inflate(
            LayoutInflater.from(mContext),
            bottomPopupContainer,
            false
        )
        bottomPopupContainer.addView(binding.root)
    }

    /**
     * Every finger release or cancel dismisses the popup, wherever it lands. The event still
     * reaches super, so a tap on the follow button also fires its click handler.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            dismiss()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate() {
        super.onCreate()
        bindData(anchorId, anchorTag, anchorName, listener)
    }

    private fun bindData(id: String, tag: String, name: String, listener: OnFollowListener) {
        // default_headpic is passed for both image slots, next to the URL that ApiUrls builds from
        // id and tag.
        ImageLoader.getInstance().loadUrlResized(
            mContext,
            ApiUrls.getAvatarUrl(id, tag),
            binding.mRivFollowAvatar,
            R.mipmap.default_headpic,
            R.mipmap.default_headpic
        )
        binding.mTvFollowName.text = name

        binding.mRtvFollow.setOnClickListener { it ->
            dismiss()
            listener.onFollowClick()
        }
    }
}
