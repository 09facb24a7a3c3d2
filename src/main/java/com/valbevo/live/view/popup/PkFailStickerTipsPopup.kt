/*
 * Shows a centered PK tips popup whose single button closes it. If the checkbox is ticked, it
 * first stores false for "pk_fail_tips" in the "pk" preferences. The binding is created in
 * addInnerContent and read by the listener set up in onCreate.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.PrefsHelper
import com.valbevo.live.databinding.PopupPkFailStickerTipsBinding

class PkFailStickerTipsPopup(context: Context) : CenterPopupView(context) {

    /**
     * Assigned only in addInnerContent, so setupListeners throws if it runs before that.
     */
    lateinit var viewBinding: PopupPkFailStickerTipsBinding

    private fun setupListeners() {
        viewBinding.mRtvNext.setOnClickListener {
            // An unchecked box writes nothing, so any earlier stored value stays as it was.
            if (viewBinding.mCb.isChecked) {
                PrefsHelper.putBooleanPref("pk_fail_tips", false, "pk")
            }
            dismiss()
        }
    }

    override fun addInnerContent() {
        viewBinding = PopupPkFailStickerTipsBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
        contentView = viewBinding.root
        centerPopupContainer.addView(
            contentView,
            (contentView.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER
            })
    }

    override fun onCreate() {
        super.onCreate()
        setupListeners()
    }
}
