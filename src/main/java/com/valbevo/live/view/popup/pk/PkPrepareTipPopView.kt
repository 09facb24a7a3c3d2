/*
 * Attached popup that shows one image from a ResourceBean and closes when its root layout is
 * tapped. The image is a fixed 246dp wide, and its height comes from the bean's ratio.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.lxj.xpopup.core.AttachPopupView
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.ResourceBean
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class PkPrepareTipPopView(
    context: Context,
    val resourceBean: ResourceBean
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_pk_prepare_tip_layout

    override fun onCreate() {
        super.onCreate()
        // The size is applied before the image request, so the ImageView already has its final
        // width and height when loading starts.
        applyImageSize()
        ImageLoader.getInstance().loadUrlWithContext(
            context,
            resourceBean.src ?: "",
            findViewById<ImageView>(R.id.mResourceIv),
            0,
            0
        )
        findViewById<LinearLayout>(R.id.mRootView).setOnClickListener {
            dismiss()
        }
    }

    private fun applyImageSize() {
        val widthPx = context.dip(246)
        val ratio = resourceBean.getFloatRatio()
        // Height is width times ratio, truncated. At density 2 the width is 492px, and a ratio of
        // 0.75 gives 369px.
        val heightPx = (widthPx * ratio).toInt()
        val params = LinearLayout.LayoutParams(widthPx, heightPx)
        findViewById<ImageView>(R.id.mResourceIv).layoutParams = params
    }
}
