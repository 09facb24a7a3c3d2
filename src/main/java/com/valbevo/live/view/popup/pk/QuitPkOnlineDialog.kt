/*
 * Shows a bottom popup for leaving an online PK, with a quit button and a cancel button attached
 * to the base container through the inflated binding. Both buttons end in dismiss, and this class
 * sends no request.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valbevo.live.databinding.PopupPkOnlineQuitLayoutBinding

@SuppressLint("ViewConstructor")
class QuitPkOnlineDialog(context: Context) : BasePkBottomPopView(context) {

    private val binding = PopupPkOnlineQuitLayoutBinding.inflate(LayoutInflater.from(context))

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
        binding.mQuitOnlineTv.setOnClickListener(::onQuitClick)
        binding.mCancelTv.setOnClickListener(::onCancelClick)
    }

    private fun onQuitClick(view: View) {
        quitPk()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Only closes the popup; unlike QuitPkDialog, no disconnect call is made here.
     */
    private fun quitPk() {
        dismiss()
    }
}
