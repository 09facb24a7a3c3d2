/*
 * Shows a bottom popup at a fixed 416dp height that holds a wish-setting card, and closes itself
 * once the card reports a submission. The binding is inflated at construction and the listener is
 * registered in onCreate.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.valbevo.live.databinding.PopviewAnchorWishSetLayoutBinding
import com.valbevo.live.view.card.CardAnchorWishSetView
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class AnchorWishSetPopView(context: Context) : BaseLiveBottomPopView(context) {

    private var binding = PopviewAnchorWishSetLayoutBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        // dip converts 416 density-independent pixels to pixels for the current screen.
        bottomPopupContainer.addView(binding.root, LayoutParams.MATCH_PARENT, context.dip(416))
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        initData()
        binding.mAnchorSetView.setActionListener(object : CardAnchorWishSetView.ActionListener2 {
            // A submission from the card closes the whole popup.
            override fun onSubmitted() {
                dismiss()
            }
        })
    }

    private fun initData() {

    }
}
