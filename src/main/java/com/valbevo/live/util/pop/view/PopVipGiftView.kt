/*
 * A centered XPopup dialog that shows a VIP gift from a VipGiftInfo: its title, label, an optional
 * time line and an icon. A single OK button dismisses it. The binding is inflated at construction,
 * attached in addInnerContent and filled in onCreate.
 */
package com.valbevo.live.util.pop.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ImageLoader2
import com.valbevo.live.R
import com.valbevo.live.bean.VipGiftInfo
import com.valbevo.live.databinding.LayoutVipGiftBinding

class PopVipGiftView(
    context: Context,
    var info: VipGiftInfo?
) : CenterPopupView(context) {

    var binding: LayoutVipGiftBinding = LayoutVipGiftBinding.inflate(LayoutInflater.from(context))

    private fun bindClickListeners() {
        binding.ivOk.setOnClickListener { view: View -> onOkClick(this,view) }
    }

    private fun onOkClick(popup: PopVipGiftView, view: View) {
        popup.dismiss()
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate() {
        super.onCreate()
        bindClickListeners()

        // If info is null, or any single field is null, that view keeps whatever the layout gave
        // it.
        info?.let {
            it.title?.let { title -> binding.tvPrice.text = title }
            it.label?.let { label -> binding.tvTips.text = label }

            it.time?.let { time ->
                if (TextUtils.isEmpty(time)) {
                    binding.tvGiftTips.visibility = View.GONE
                } else {
                    binding.tvGiftTips.visibility = View.VISIBLE
                    binding.tvGiftTips.text = time
                }
            }

            // A gift mipmap is passed as errorImgID alongside the icon URL.
            it.icon?.let { icon -> ImageLoader2
                .load(icon, binding.ivGift, errorImgID = R.mipmap.gift_hall_detail_icon5) }
        }
    }

}
