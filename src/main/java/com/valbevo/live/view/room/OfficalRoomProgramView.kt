/*
 * Shows a collapsible panel for an official live room: a small program icon that, when tapped,
 * swaps to a detail layout sliding in from the right, filled with the anchor and top supporter
 * taken from an OfficalRoomInfo. bindRoomInfo stores the info in roomInfo, and the click handlers
 * read it later to open the program or rank web page or the anchor's details, so they do nothing
 * useful until it has been called. The last web dialog opened is kept in h5Dialog so dismissDialog
 * can close it. Every constructor attaches the inflated layout at 119 by 184 dp and wires the same
 * listeners.
 */
package com.valbevo.live.view.room

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.bean.OfficalRoomInfo
import com.valbevo.live.databinding.IncludeOfficalRoomProgramViewBinding
import com.valbevo.live.util.ImageLoader
import com.valbevo.live.util.ViewAnimator
import com.valbevo.live.view.popup.CommonH5Dialog
import com.valbevo.live.view.popup.PopupHelper

import org.jetbrains.anko.dip

class OfficalRoomProgramView : RelativeLayout {

    /**
     * Inflated with no parent, so nothing shows until a constructor adds binding.root through
     * addView.
     */
    private val binding = IncludeOfficalRoomProgramViewBinding.inflate(LayoutInflater.from(context))
    private var roomInfo: OfficalRoomInfo? = null
    private var h5Dialog: CommonH5Dialog? = null

    constructor(context: Context) : super(context) {
        this.addView(binding.root, context.dip(119), context.dip(184))
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(
            binding.root,
            context.dip(119),
            context.dip(184)
        )
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(
            binding.root,
            context.dip(119),
            context.dip(184)
        )
        bindClickListeners()
    }

    /**
     * Slides the detail layout right by its full 119 dp width over 250 ms, and only in
     * onAnimationEnd swaps back to the icon, so the layout stays visible while it moves out.
     */
    private fun hideProgramDetail() {
        val animator = ObjectAnimator.ofFloat(
            binding.mProgramDetailLayout,
            "translationX", 0f, context.dip(119).toFloat()
        )
        animator.duration = 250L
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.mProgramIv.visibility = View.VISIBLE
                binding.mProgramDetailLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    /**
     * Visibility is swapped before the slide, so the detail layout is already shown when
     * ViewAnimator moves it from 119 dp back to 0.
     */
    private fun showProgramDetail() {
        binding.mProgramIv.visibility = View.GONE
        binding.mProgramDetailLayout.visibility = View.VISIBLE
        ViewAnimator.slideX(
            binding.mProgramDetailLayout,
            context.dip(119).toFloat(),
            0f
        )
    }

    private fun bindClickListeners() {
        binding.mProgramIv.setOnClickListener { onProgramIconClick(it) }
        binding.mPickUpBtnTv.setOnClickListener { onPickUpClick(it) }
        binding.mPgogramListBtnIv.setOnClickListener { onProgramListClick(it) }
        binding.mSupportUserRl.setOnClickListener { onRankClick(it) }
        binding.mAnchorPicIv.setOnClickListener { onAnchorClick(it) }
    }

    private fun onProgramIconClick(view: View) {
        showProgramDetail()
    }

    private fun onPickUpClick(view: View) {
        hideProgramDetail()
    }

    private fun onProgramListClick(view: View) {
        // With no room info or an empty program_url, openWebDialog returns and the tap does
        // nothing.
        openWebDialog(roomInfo?.program_url)
    }

    private fun onRankClick(view: View) {
        openWebDialog(roomInfo?.rank_url)
    }

    private fun onAnchorClick(view: View) {
        // The view's context must be a LiveBroadcastRoomActivity, or this cast throws; the avatar
        // is hidden when userid is empty, so this guard is a second check.
        if (isNonEmpty(roomInfo?.userid)) {
            (context as LiveBroadcastRoomActivity).showUserDetails(roomInfo?.userid, null)
        }
    }

    /**
     * Each call builds a new dialog and overwrites h5Dialog, so dismissDialog can only reach the
     * most recent one.
     */
    private fun openWebDialog(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val attr = WebAttr("", url, 0.6f, 0, true)
        h5Dialog = CommonH5Dialog(context, attr)
        PopupHelper.getPopBuilder(context).asCustom(h5Dialog).show()
    }

    /**
     * Leaves the dialog untouched when none was opened or it is no longer showing.
     */
    fun dismissDialog() {
        if (h5Dialog?.isShow == true) {
            h5Dialog?.dismiss()
        }
    }

    /**
     * A null info is accepted: the anchor name falls back to text_xwyd, the anchor slot shows the
     * empty icon with no avatar, and the supporter slot shows the default name and picture.
     */
    fun bindRoomInfo(info: OfficalRoomInfo?) {
        this.roomInfo = info
        binding.mAnchorNameTv.text = if (info?.nickname.isNullOrEmpty()) getString3(
            this,
            R.string.text_xwyd
        ) else roomInfo?.nickname
        // Without a userid the avatar view is hidden, so onAnchorClick cannot fire for an empty
        // anchor.
        if (roomInfo?.userid.isNullOrEmpty()) {
            binding.mAnchorBackIv.setImageResource(R.mipmap.ic_offical_empty_anchor_icon)
            binding.mAnchorPicIv.visibility = View.GONE
        } else {
            binding.mAnchorBackIv.setImageResource(R.mipmap.ic_offical_anchor_bg_icon)
            binding.mAnchorPicIv.visibility = View.VISIBLE
            ImageLoader.loadImageWithPlaceholder(
                context, ApiUrls.getAvatarUrl(
                    roomInfo?.userid ?: "",
                    null
                ), binding.mAnchorPicIv, cornerRadius = 0
            )
        }
        // The first entry of rank_list is shown as the supporter; isEmpty is true for a null or
        // empty list, so the forced read of index 0 only runs on a list with at least one item.
        val rankList = roomInfo?.rank_list
        val isEmpty = rankList.isNullOrEmpty() || roomInfo == null || rankList == null
        val user = if (isEmpty) null else rankList!![0]
        if (user?.userid.isNullOrEmpty()) {
            binding.mSupportUserNameTv.text = getString3(this, R.string.text_xwyd)
            binding.mSupportUserPicIv.setImageResource(R.mipmap.ic_support_user_default)
        } else {
            binding.mSupportUserNameTv.text = user?.nickname ?: ""
            ImageLoader.loadImageWithPlaceholder(
                context,
                ApiUrls.getAvatarUrl(user?.userid ?: "", user?.update_avatar_time),
                binding.mSupportUserPicIv,
                cornerRadius = 0
            )
        }
        // The panel is reset to the collapsed icon only when it was not already visible; rebinding
        // a visible panel keeps whether it is expanded or collapsed.
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            binding.mProgramIv.visibility = View.VISIBLE
            binding.mProgramDetailLayout.visibility = View.GONE
        }
    }


}
