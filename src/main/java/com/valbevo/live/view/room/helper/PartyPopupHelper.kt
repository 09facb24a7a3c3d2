/*
 * Shows the voice room's popups through one shared instance. Most methods check their input,
 * return quietly if it is missing, then build a popup view and pass it to PopupHelper or an XPopup
 * builder. The mic invite popup is kept in a field, so a second request updates the open one
 * instead of stacking another. popupListener lets callers track whether a popup is visible, and
 * destroy drops the shared instance so the next getInstance starts fresh.
 */
package com.valbevo.live.view.room.helper

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomInfoEvent
import com.valbevo.live.bean.voice.PartyRoomInfo
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.voice.PartyInfoPopView
import com.valbevo.live.view.popup.voice.PartyNoticePopView
import com.valbevo.live.view.popup.voice.PartyRoomInviteUserListView
import com.valbevo.live.view.popup.voice.PartyRoomManagerPopView
import com.valbevo.live.view.popup.voice.PartyRoomRankPopView
import com.valbevo.live.view.popup.voice.VoiceRoomMicInvitePopView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.interfaces.SimpleCallback

/** 语音房弹窗助手 */
class PartyPopupHelper private constructor() {

    /**
     * Lazy singleton; destroy clears current, so a later getInstance builds a new, empty helper.
     */
    companion object {
        private var current: PartyPopupHelper? = null

        /**
         * Synchronized so two threads calling at once cannot each create an instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): PartyPopupHelper {
            if (current == null) {
                current = PartyPopupHelper()
            }
            return current!!
        }
    }

    /**
     * 是否显示有弹窗
     */
    var isPopupShowing: Boolean = false


    /**
     * 此弹窗应该只允许存在一个
     */
    private var micInvitePopup: VoiceRoomMicInvitePopView? = null

    private var popup: BasePopupView? = null

    /**
     * Callers attach this to their own popups. It writes the flag on whatever getInstance returns
     * at that moment, which after destroy is a new instance rather than this one.
     */
    var popupListener: SimpleCallback = object : SimpleCallback() {
        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            getInstance().isPopupShowing = true
        }

        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            getInstance().isPopupShowing = false
        }
    }

    /**
     * Clearing current first means this object is no longer handed out, even while its popups are
     * torn down.
     */
    fun destroy() {
        current = null
        isPopupShowing = false
        micInvitePopup?.onDestroy()
        popup?.onDestroy()
    }

    fun prepare(context: Context) {
    }

    fun showPartyInfo(context: Context, roomId: String?) {
        // A null or empty room id shows nothing.
        if (roomId.isNullOrEmpty()) {
            return
        }
        PopupHelper.showCenterPopup(
            context, PartyInfoPopView(context, roomId), autoRef = false
        )
    }

    fun showInviteUserList(context: Context, seat: Seat?) {
        // A missing seat or one with a blank id shows nothing.
        if (seat == null || seat.id.isNullOrEmpty()) {
            return
        }
        PopupHelper.showPopup(
            context, PartyRoomInviteUserListView(context, seat)
        )
    }

    fun showRoomManager(context: Context, roomInfo: PartyRoomInfo?) {
        if (roomInfo == null) {
            return
        }
        PopupHelper.showCenterPopup(context, PartyRoomManagerPopView(context, roomInfo), autoRef = false)
    }

    /**
     * 显示上麦邀请弹窗
     */
    fun showMicInvite(
        context: Context, event: VoiceRoomInfoEvent?, listener: XPopupCallback?
    ) {
        // Builds a new popup only if none exists or the old one is no longer shown. Otherwise it
        // pushes the new event into the open one, and the listener passed on that call is not
        // attached.
        if (micInvitePopup == null || !micInvitePopup!!.isShow) {
            micInvitePopup = VoiceRoomMicInvitePopView(context, event)
            // No shadow and dismissible by an outside touch, so the invite does not block the room
            // underneath.
            PopupHelper.getPopBuilder(context).dismissOnTouchOutside(true).hasShadowBg(false).setPopupCallback(listener).asCustom(micInvitePopup!!).show()
        } else {
            micInvitePopup?.updateEvent(event)
        }
    }

    /**
     * The popup is anchored below atView and shifted left so its right edge lines up with the
     * anchor. width is the content width and is also passed to PartyNoticePopView.
     */
    fun showNoticePopup(atView: View, width: Int, context: Context) {
        val screenWidth = XPopupUtils.getAppWidth(context)
        // Example with screenWidth 1080, atView.width 100 and 10dp = 30px: width 600 gives 50+600
        // > 540, so offset = -(1080-600-100-30) = -350. Width 400 gives 450 ≤ 540, so offset =
        // -400+30 = -370.
        var offset =
            if (atView.width / 2 + width > screenWidth / 2) -(
                    screenWidth - width - atView.width - XPopupUtils.dp2px(
                        context, 10f
                    )
            )
            else -width + XPopupUtils.dp2px(context, 10f)

        // The popup spans the screen less 20dp (1020px in the example), and the scale animation
        // grows from the top right, near the anchor.
        PopupHelper.createBuilder(context).atView(atView).popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .popupWidth(screenWidth - XPopupUtils.dp2px(context, 20f)).hasShadowBg(false).autoFocusEditText(false)
            .offsetX(offset).asCustom(PartyNoticePopView(context, width))
            .show()
    }

    fun showRoomRank(
        context: Context, userId: String, manager: FragmentManager?
    ) {
        // The room number only gates the popup and is not passed on; nothing is shown without a
        // current room or a FragmentManager.
        var roomId = RoomStateManager.getInstance().getRoomInfo()?.roomnumber
        if (!roomId.isNullOrEmpty() && manager != null) {
            PopupHelper.showPopup(
                context, PartyRoomRankPopView(context, userId, manager)
            )
        }
    }
}
