/*
 * Shows a bottom sheet holding a WebView for the page in the given WebAttr, sized by its
 * heightRatio, with an optional title bar and a back icon that dismisses it. The inner content is
 * added in addInnerContent, styled and loaded in onCreate, and the WebView is stopped and
 * destroyed in onDestroy after the base teardown.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupRoomCommonH5Binding
import com.valbevo.live.util.GiftResourceManager
import org.jetbrains.anko.textColor

@SuppressLint("ViewConstructor")
class CommonH5Dialog(context: Context,val mWebAttr: WebAttr) : BaseBottomPopView(context) {

    private var binding = PopupRoomCommonH5Binding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        // The width fills the container, while the height comes from getHeightByRatio applied to
        // the attr's heightRatio.
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, getHeightByRatio(mWebAttr.heightRatio))
    }

    override fun onCreate() {
        super.onCreate()
        setupContent()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mWebview.stopLoading()
        binding.mWebview.destroy()
    }

    private fun setupContent() {
        // isTransBack clears both the WebView background and the container background so the
        // content behind shows through.
        if (mWebAttr.isTransBack) binding.mWebview.setBackgroundColor(Color.TRANSPARENT)
        if (mWebAttr.isTransBack) binding.mContainerRl.helper.setBackgroundColorNormal(getColor(R.color.transparent))

        if(mWebAttr.title.isNullOrEmpty()) {
            binding.mTitleLayout.visibility = GONE
        } else {
            binding.mTitleLayout.visibility = VISIBLE
            binding.mTitleTv.setText(mWebAttr.title)
        }

        // This runs after the isTransBack step, so for the gift_hall scene the tips drawable
        // replaces any transparent container background, and the title and back icon turn white.
        if (mWebAttr.scene.isNonEmpty() && mWebAttr.scene == "gift_hall") {
            binding.mContainerRl.helper.setBackgroundDrawableNormal(resources.getDrawable(R.mipmap.gift_hall_tips_bg, null))
            binding.mWebview.setBackgroundColor(Color.TRANSPARENT)
            binding.mTitleTv.textColor = getColor(R.color.white)
            // mutate gives this drawable its own state, so the white tint is not shared with other
            // uses of the same icon resource.
            binding.mBackIv.drawable.mutate().setTint(Color.WHITE)
        }
        binding.mWebview.loadUrl(GiftResourceManager.getInstance().buildWebUrl(mWebAttr.webUrl) ?: "")
    }

    private fun setupListeners() {
        binding.mBackIv.setOnClickListener {
            dismiss()
        }
    }

}
