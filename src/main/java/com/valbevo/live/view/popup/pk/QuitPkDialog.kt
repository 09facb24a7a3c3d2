/*
 * Shows a bottom popup asking whether to leave the PK session identified by pkId. The binding is
 * inflated when the object is built and attached to the base container in addInnerContent, and
 * onCreate then wires both buttons. Quit closes the popup and sends a disconnect request, while
 * cancel only closes it.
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
import com.valbevo.live.databinding.PopupPkQuitLayoutBinding
import com.valbevo.live.util.PkApi
import v2.InviteCallback

@SuppressLint("ViewConstructor")
class QuitPkDialog(context: Context, private val pkId: String) : BasePkBottomPopView(context) {

    private val binding = PopupPkQuitLayoutBinding.inflate(LayoutInflater.from(context))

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
    }

    private fun bindClickListeners() {
        binding.mQuitPkTv.setOnClickListener(::onQuitClick)
        binding.mCancelTv.setOnClickListener(::onCancelClick)
    }

    private fun onQuitClick(view: View) {
        quitPk()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun quitPk() {
        // The popup closes before the request is sent, so it is gone whatever the outcome. A
        // failure shows only as a toast, which uses a local string when the server message is
        // null.
        dismiss()
        PkApi.requests.disconnect(context, pkId, object : InviteCallback {
            override fun onSuccess(msg: String?) {}

            override fun onFail(msg: String?) {
                showViewToast(msg ?: getString3(R.string.s_quit_fail))
            }
        })
    }
}
