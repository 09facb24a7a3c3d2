/*
 * A bottom popup that shows info for a mystery user on an SVGA-animated background.
 * addInnerContent inflates and attaches the layout. onCreate sizes the background image to the
 * screen width and loads the SVGA from GiftResourceManager into svgaImageview. On dismiss, the
 * same view is handed to SvgaLoader.startSvga.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.valbevo.live.databinding.PopupRoomUserinfoMysteryLayoutBinding
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.util.SvgaLoader

/**
 * 神秘人用户信息弹窗
 */
class RoomUserInfoMysteryPopup (context:Context
) : BottomPopupView(context) {
    lateinit var binding:PopupRoomUserinfoMysteryLayoutBinding
    override fun addInnerContent() {
        binding = PopupRoomUserinfoMysteryLayoutBinding.inflate(
            LayoutInflater.from(context), bottomPopupContainer, false
        )
        bottomPopupContainer.addView(binding.root)
    }

    override fun dismiss() {
        super.dismiss()
        // This runs after the parent dismiss and relies on the binding set in addInnerContent.
        SvgaLoader.startSvga(binding.svgaImageview)
    }

    override fun onCreate() {
        super.onCreate()
        val width  = ScreenUtils.getAppScreenWidth()
        // The width is multiplied before the division to keep integer precision. For example, 1080
        // × 233 / 377 gives 667.
        val height = (ScreenUtils.getAppScreenWidth())*233/377 //图片的宽高比是 377:233
        binding.mIvBg.layoutParams.width=width
        binding.mIvBg.layoutParams.height=height
        binding.run {
            SvgaLoader.loadImage(activity,svgaImageview, GiftResourceManager.getInstance().mysteryInfoBgSvga,null)
        }
    }


}
