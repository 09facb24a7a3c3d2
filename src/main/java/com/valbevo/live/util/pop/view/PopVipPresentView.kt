/*
 * A centered XPopup dialog that shows a VIP user's avatar, nickname and user number from a
 * VipUserInfo, and closes on its OK button. The binding is inflated at construction, attached in
 * addInnerContent and filled in onCreate.
 */
package com.valbevo.live.util.pop.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ImageLoader2
import com.valbevo.live.R
import com.valbevo.live.bean.VipUserInfo
import com.valbevo.live.databinding.LayoutVipPresentBinding

class PopVipPresentView(
    context: Context,
    var vipUser: VipUserInfo?
) : CenterPopupView(context) {

    var binding: LayoutVipPresentBinding = LayoutVipPresentBinding.inflate(LayoutInflater.from(context))

    private fun onOkClick(popup: PopVipPresentView, view: View) {
        popup.dismiss()
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivOk.setOnClickListener { view: View -> onOkClick(this, view) }

        // If the user or any single field is null, that view keeps its layout content. The avatar
        // load passes a gift mipmap as errorImgID.
        vipUser?.let {
            it.avatar?.let { avatar -> ImageLoader2
                .load(avatar, binding.ivIcon, errorImgID = R.mipmap.gift_hall_detail_icon5) }

            it.nickname?.let { nickname -> binding.tvName.text = nickname }
            it.usernumber?.let { usernumber -> binding.tvId.text = usernumber }
        }
    }

}
