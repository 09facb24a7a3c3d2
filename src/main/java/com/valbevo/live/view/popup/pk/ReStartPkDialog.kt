/*
 * Offers to start the PK again from a bottom popup whose title and button labels are set from
 * string resources in onCreate. The left button closes the popup, and the right one asks the
 * server through PkApi to reissue the start. The popup stays open while the request runs. It
 * closes only on success, followed by a toast saying the invite was sent and awaits agreement.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupPkRestartLayoutBinding
import com.valbevo.live.util.PkApi
import v2.InviteCallback

@SuppressLint("ViewConstructor")
class ReStartPkDialog(context: Context, pkId: String) : BasePkBottomPopView(context) {

    private val binding = PopupPkRestartLayoutBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate() {
        super.onCreate()
        setupViews()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupViews() {
        binding.mPkStatusTitleTv.text = getString3(R.string.s_hudongzhong)
        binding.mLeftActionTv.text = getString3(R.string.s_action_cancel)
        binding.mRightActionTv.text = getString3(R.string.s_again_start_pk)
    }

    private fun bindClickListeners() {
        binding.mLeftActionTv.setOnClickListener(::onCancelClick)
        binding.mRightActionTv.setOnClickListener(::onAgainClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onAgainClick(view: View) {
        restartPk()
    }

    private fun restartPk() {
        PkApi.requests.reissueStart(context, object : InviteCallback {
            override fun onSuccess(msg: String?) {
                dismiss()
                showViewToast(getString3(R.string.s_invite_success_wait_agree))
            }

            override fun onFail(msg: String?) {
                // On failure the popup stays open so the button can be pressed again. The label
                // makes the dialog the receiver of the toast call, since a bare this inside the
                // anonymous callback would name the callback object.
                this@ReStartPkDialog.showViewToast(msg ?: getString3(R.string.s_invite_fail))
            }
        })
    }
}
