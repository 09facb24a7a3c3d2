/*
 * Shows a centered popup for one RoomRedPacketBean with a value line, the room user's avatar and
 * an image button that moves the viewer to that bean's room. addInnerContent inflates the binding
 * and adds its root to the center container, and onCreate then calls setupViews, so viewBinding is
 * always set before any view is filled or wired. The jump goes through the hosting
 * LiveBroadcastRoomActivity; with any other context, tapping the button only closes the popup.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getString
import com.cyretor.du.base.module.utils.isActivityFinished
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.databinding.PopupBlessBagJumpRoomBinding

class BlessBagJumpRoomPopup(
    context: Context,
    var bagBean: RoomRedPacketBean?
) : CenterPopupView(context) {

    lateinit var viewBinding: PopupBlessBagJumpRoomBinding

    private fun setupViews() {
        // Builds "label：price + unit" from two string resources; a null bagBean or null price
        // leaves an empty slot between them.
        viewBinding.mTvValue.text =
            "${getString(R.string.s_jiazhi)}：${bagBean?.getPrice() ?: ""}${getString(R.string.s_diamond)}"

        // The avatar URL comes from the room user id with an empty second argument, and
        // default_occupy_bitmap serves as both the placeholder and the error image.
        ImageLoader.getInstance().loadImageResized(
            context,
            ApiUrls.getAvatarUrl(bagBean?.getRoomuserid(), ""),
            viewBinding.mCivUserAvatar,
            R.mipmap.default_occupy_bitmap,
            R.mipmap.default_occupy_bitmap
        )

        viewBinding.mIvJumpRoom.setOnClickListener {
            // The jump runs only when the popup's context is the live room activity and that
            // activity is not finishing.
            if (!isActivityFinished(context) && context is LiveBroadcastRoomActivity) {
                with(context as LiveBroadcastRoomActivity) {
                    jumpToRoom(bagBean?.getRoomnumber(), false)
                }
            }
            // Dismiss runs whether or not the jump happened.
            dismiss()
        }

        viewBinding.mIvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun addInnerContent() {
        viewBinding =
            PopupBlessBagJumpRoomBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        contentView = viewBinding.root
        // The cast relies on inflating with centerPopupContainer as parent, which gives the root
        // that container's layout params type.
        val lp = contentView.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, lp)
    }

    override fun getMaxWidth(): Int {
        val info = popupInfo ?: return 0
        // A maxWidth of 0 falls back to the full screen width; a missing popupInfo yields 0.
        return if (info.maxWidth == 0) (ScreenUtils.getScreenWidth() * 1f).toInt() else info.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }
}
