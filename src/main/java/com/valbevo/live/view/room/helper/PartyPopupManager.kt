/*
 * Keeps one process-wide popup manager, created lazily by the synchronized obtain() and cleared by
 * release(), that opens the party room's info, invite, management, mic-invite, notice and rank
 * popups through PopupHelper. Most show methods return silently when their required input is
 * missing: a room id, seat id, room info, room number or fragment manager. The mic-invite popup is
 * the only one held in a field, so a second request while it is showing updates that popup instead
 * of stacking another. popupShowing is written by the show and dismiss callbacks of popupListener,
 * through whichever instance obtain() returns at that moment, and is cleared by release().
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

/**
 * Shows the party room popups and tracks whether a popup is showing.
 */
class PartyPopupManager private constructor() {

    /**
     * Set by PopupStateListener on show and dismiss, and reset to false by release(); none of the
     * show methods here change it.
     */
    private var popupShowing: Boolean = false

    fun isPopupShowing(): Boolean = popupShowing

    fun setPopupShowing(showing: Boolean) {
        popupShowing = showing
    }
    private var popupView: BasePopupView? = null
    private var micInvitePopView: VoiceRoomMicInvitePopView? = null

    /**
     * Listener to determine whether popups are open or not.
     */
    var popupListener: SimpleCallback = PopupStateListener()

    /**
     * Clearing current first makes the next obtain() build a new manager; this object keeps its
     * popup references after the onDestroy calls.
     */
    fun release() {
        current = null
        popupShowing = false
        micInvitePopView?.onDestroy()
        popupView?.onDestroy()
    }

    fun showPartyInfo(context: Context, roomId: String?) {
        // roomId?.isEmpty() != false holds for both null and empty ids, so either case returns
        // without showing anything.
        if (roomId?.isEmpty() != false) {
            return
        }
        val view = PartyInfoPopView(context, roomId)
        PopupHelper.showViewModePopup(context, view, destroyOnDismiss = false)
    }

    /**
     * Inviting users to mic
     */
    fun showInviteUserList(context: Context, seat: Seat?) {
        // A null seat returns first; otherwise the seat id gets the same null-or-empty check as
        // the room id in showPartyInfo.
        if (seat == null || seat.id?.isEmpty() != false) {
            return
        }
        PopupHelper.showPopup(context, PartyRoomInviteUserListView(context, seat))
    }

    /**
     * Displays the room management pop up
     */
    fun showManager(context: Context, info: PartyRoomInfo?) {
        if (info == null) {
            return
        }
        PopupHelper.showViewModePopup(context, PartyRoomManagerPopView(context, info), destroyOnDismiss = false)
    }

    /**
     * Invite user menu to a mic seat
     */
    fun showMicInvite(
        context: Context,
        roomInfoEvent: VoiceRoomInfoEvent?,
        callback: XPopupCallback?
    ) {
        // While the stored popup is showing, the new event is pushed into it. If no popup exists
        // yet or it was dismissed, a new one replaces the field and is shown with the caller's
        // callback.
        if (micInvitePopView != null && micInvitePopView!!.isShow) {
            micInvitePopView?.updateEvent(roomInfoEvent)
        } else {
            micInvitePopView = VoiceRoomMicInvitePopView(context, roomInfoEvent)
            PopupHelper.showPopupWithCallback(context, micInvitePopView!!, callback, true)
        }
    }

    /**
     * Room notices
     */
    fun showNotice(atView: View, x: Int, context: Context) {
        val screenWidth = XPopupUtils.getAppWidth(context)
        val offsetY: Int
        // If the anchor's centre (x + width / 2) lies right of half of screenWidth, the offset is
        // measured from the right edge, otherwise from x. With screenWidth 1080, x 900, width 100
        // and margin m from XPopupUtils.dp2px: 950 > 540, so -(80 - m).
        offsetY = if (x + atView.width / 2 > screenWidth / 2) {
            -(screenWidth - x - atView.width - XPopupUtils.dp2px(context, 10.0f))
        } else {
            -x + XPopupUtils.dp2px(context, 10.0f)
        }
        // The popup spans the screen width less 20 dp and sits below atView. The value computed
        // above goes to offsetX, and x is also handed to PartyNoticePopView.
        PopupHelper.getPopBuilder(context)
            .atView(atView)
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .popupWidth(screenWidth - XPopupUtils.dp2px(context, 20.0f))
            .hasShadowBg(false)
            .autoFocusEditText(false)
            .offsetX(offsetY)
            .asCustom(PartyNoticePopView(context, x))
            .show()
    }

    /**
     * Popup display of the room's ranking
     */
    fun showRank(
        context: Context,
        userId: String,
        manager: FragmentManager?
    ) {
        // Opens only when the voice room manager holds room info with a non-empty room number and
        // a fragment manager is given; userId is passed through unchecked.
        val roomNumber = VoiceRoomManager.obtain().getRoomInfo()?.roomnumber
        if (roomNumber?.isEmpty() == false && manager != null) {
            PopupHelper.showPopup(context, PartyRoomRankPopView(context, userId, manager))
        }
    }

    fun prepare(context: Context) {
    }

    /**
     * Reaches the flag through obtain() rather than an outer instance, so after release() the
     * callbacks update a newly created manager.
     */
    private class PopupStateListener : SimpleCallback() {
        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            PartyPopupManager.obtain().popupShowing = true
        }

        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            PartyPopupManager.obtain().popupShowing = false
        }
    }

    companion object {
        private var current: PartyPopupManager? = null

        @JvmStatic
        @Synchronized
        fun obtain(): PartyPopupManager {
            if (current == null) {
                current = PartyPopupManager()
            }
            return current!!
        }

        /**
         * The current PartyPopupManager, as callers that only use it name it.
         */
        @JvmStatic
        fun peekInstance(): PartyPopupManager = obtain()

        /**
         * Like peekInstance and instance, this creates the manager when none exists, because each
         * one delegates to obtain().
         */
        @JvmStatic
        fun getInstance(): PartyPopupManager = obtain()

        /** The same manager, for the Kotlin callers that read it as a property. */
        val instance: PartyPopupManager
            /**
             * The property getter would otherwise compile to getInstance(), clashing with the
             * function above, so Java sees it as currentInstance().
             */
            @JvmName("currentInstance") get() = obtain()
    }
}
