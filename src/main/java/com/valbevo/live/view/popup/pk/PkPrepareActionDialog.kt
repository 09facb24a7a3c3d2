/*
 * Bottom sheet for the PK preparation step, with two actions. Tapping start closes the sheet and
 * posts an EventBus EventMessage tagged "pk_user_exchange_dialog" for a subscriber elsewhere to
 * handle. Tapping invite asks mPkHelper to show the invite flow for pkId and then closes. userNum
 * is checked against 8 in two places: when bindListeners styles the invite row, and on each invite
 * tap. A full session therefore both looks disabled and ignores taps.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupPkPrepareActionLayoutBinding
import com.valbevo.live.event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.textColor

/**
 * PK 准备阶段弹窗
 */
@SuppressLint("ViewConstructor")
class PkPrepareActionDialog(
    context: Context, private val pkId: String,
    private var userNum: Int
) : BasePkBottomPopView(context) {

    private val binding: PopupPkPrepareActionLayoutBinding =
        PopupPkPrepareActionLayoutBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        // The width fills the container. The height sizes this sheet to its content,
        // unlike the sheets that use getCommonBottomHeight().
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate() {
        super.onCreate()
        bindListeners()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroy() {super.onDestroy()}

    /**
     * Runs once, from bindListeners, and nothing in this class reassigns userNum, so the row keeps
     * the look it had when the sheet was created.
     */
    private fun updateInviteMoreAnchor() {
        // 连线主播已满 8 人时不能再邀请
        if (userNum == 8) {
            binding.mInviteMoreAnchorIv.visibility = View.GONE
            binding.mInviteMoreAnchorTv.text =
                getString3(R.string.s_has_too_more_lianxian_anchor)
            binding.mInviteMoreAnchorTv.textColor =
                getColor(R.color.color_50_white)
            // Passing zeros removes all compound drawables, which drops the arrow that the other
            // branch adds.
            binding.mInviteMoreAnchorTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            // The test is equality, so any count other than 8, such as 7, takes this branch and
            // shows the active row with its arrow on the end side.
            binding.mInviteMoreAnchorIv.visibility = View.VISIBLE
            binding.mInviteMoreAnchorTv.text =
                getString3(R.string.s_invite_more_anchor)
            binding.mInviteMoreAnchorTv.textColor =
                getColor(R.color.white)
            binding.mInviteMoreAnchorTv.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.icon_arrow_group, 0
            )
        }
    }

    private fun bindListeners() {
        updateInviteMoreAnchor()
        binding.mPkPreStartLayout.setOnClickListener {
            dismiss()
            EventBus.getDefault().post(EventMessage("pk_user_exchange_dialog"))
        }
        binding.mPkInviteLayout.setOnClickListener {
            if (userNum == 8) {
                // Returns without dismissing, so the sheet stays open when the session is full.
                return@setOnClickListener
            }
            // If mPkHelper is null, the safe call does nothing and only the dismiss below runs.
            mPkHelper?.showPrepareInvite(pkId)
            dismiss()
        }
    }
}
