/*
 * Opens and closes the PK popups of a live room. Each popup kind has its own field holding the
 * last instance shown. Every show method first closes and untracks that instance through
 * dismissAndUntrack, then builds a new one through PopupHelper or the XPopup builder, and
 * registers it with trackPopup. The popupViews list gathers the registered popups so
 * dismissTracked, clearAll and reset can close them all at once. The update methods reach a popup
 * only while it is showing, casting it to its concrete class to push new data into it.
 */
package com.valbevo.live.view.room.helper

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkInviteEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkStartEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkUserEvent
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkLiveAnchor
import com.valbevo.live.bean.pk.PkRuleBean
import com.valbevo.live.bean.pk.PkUserInfo
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.pk.BasePkBottomPopView
import com.valbevo.live.view.popup.pk.PkCancelDialog
import com.valbevo.live.view.popup.pk.PkH5Dialog
import com.valbevo.live.view.popup.pk.PkPrepareActionDialog
import com.valbevo.live.view.popup.pk.PkPrepareInvitePopup
import com.valbevo.live.view.popup.pk.PkPrepareTipPopView
import com.valbevo.live.view.popup.pk.PkRecordListDialog
import com.valbevo.live.view.popup.pk.PkRuleDialog
import com.valbevo.live.view.popup.pk.PkSearchAnchorDialog
import com.valbevo.live.view.popup.pk.PkSetDialog
import com.valbevo.live.view.popup.pk.PkStartInvitePopup
import com.valbevo.live.view.popup.pk.PkStartTipDialog
import com.valbevo.live.view.popup.pk.PkTeamInvitePopup
import com.valbevo.live.view.popup.pk.Prepare2StartPkDialog
import com.valbevo.live.view.popup.pk.QuitPkDialog
import com.valbevo.live.view.popup.pk.ReStartPkDialog
import com.valbevo.live.view.popup.pk.ReStartPkRevengeDialog
import com.valbevo.live.view.popup.pk.ReStartPkWaitingDialog
import com.valbevo.live.view.popup.pk.ReceiveOnLineInviteDialog
import com.valbevo.live.view.popup.pk.ReceivePKDialog
import com.valbevo.live.view.popup.pk.TeamFormationAndExchangeDialog

class PkPopupHelper(private val context: Context) : BasePkHelper() {

    /**
     * Each of these fields holds the most recently shown popup of its kind. A later show of the
     * same kind replaces it, and only reset sets it back to null, so a field may still point to a
     * popup that has already been dismissed.
     */
    private var setPopup: BasePopupView? = null
    private var quitPkPopup: BasePopupView? = null
    private var h5Popup: BasePopupView? = null
    private var rulePopup: BasePopupView? = null
    private var cancelPopup: BasePopupView? = null
    private var receivePkPopup: BasePopupView? = null
    private var reStartPkPopup: BasePopupView? = null
    private var teamInvitePopup: BasePopupView? = null
    private var recordListPopup: BasePopupView? = null
    private var startInvitePopup: BasePopupView? = null
    private var searchAnchorPopup: BasePopupView? = null
    private var startTipPopup: BasePopupView? = null
    private var receiveOnlineInvitePopup: BasePopupView? = null
    private var prepareInvitePopup: BasePopupView? = null
    private var prepareActionPopup: BasePopupView? = null
    private var reStartWaitingPopup: BasePopupView? = null
    private var revengePopup: BasePopupView? = null
    private var prepare2StartPopup: BasePopupView? = null
    private var tipPopup: BasePopupView? = null
    private var teamFormationPopup: BasePopupView? = null

    /**
     * Holds the popups registered by trackPopup, in the order they were shown. dismissAndUntrack
     * removes an entry, and clearAll empties the list. Popups closed by dismissIfShowing stay in
     * the list until one of those two runs.
     */
    private val popupViews = mutableListOf<BasePopupView>()

    fun showSetPk(userInfo: PkUserInfo?) {
        dismissAndUntrack(setPopup)
        setPopup = PopupHelper.showDismissablePopup(context, PkSetDialog(context, userInfo))
        trackPopup(setPopup)
    }

    fun showPkRuleTip(attachView: ImageView) {
        // The tip is shown only when the "pk_rule" resource has a non-empty src. If the resource
        // is missing or its src is empty, nothing happens, and an earlier tip stays as it was.
        val ruleBean = AppStateManager.getInstance().getResource("pk_rule")
        val imgUrl = ruleBean?.src
        if (!imgUrl.isNullOrEmpty()) {
            dismissAndUntrack(tipPopup)
            // The tip is placed above attachView and shifted 90dp to the left, so it does not open
            // centred on the icon.
            tipPopup = PopupHelper.getBasePopBuilder2(context)
                .popupPosition(PopupPosition.Top)
                .atView(attachView)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .offsetX(-XPopupUtils.dp2px(context, 90f))
                .asCustom(PkPrepareTipPopView(context, ruleBean))
                .show()
            trackPopup(tipPopup)
        }
    }

    fun showRandomMatchToast(@Suppress("UNUSED_PARAMETER") attachView: ImageView, str: String?, type: Int = 2) {
        // Only type 9 asks for two anchors. For example, str "A" with type 9 gives "【A】", the
        // match text, "2", and then the two unit strings. Any other type puts "1" in that place. A
        // null str leaves the brackets empty.
        val num = if (type == 9) 2 else 1
        showContextToast(
            context,
            "【${str ?: ""}】${context.getString(R.string.s_faqi_suiji_match)}${num}${context.getString(R.string.s_wei)}${context.getString(R.string.s_anchor)}"
        )
    }

    fun showQuitPk(from: String?) {
        // An empty or null source makes the call do nothing, so a quit dialog that is already open
        // stays as it is.
        if (from.isNullOrEmpty()) {
            return
        }
        dismissAndUntrack(quitPkPopup)
        quitPkPopup = PopupHelper.showDismissablePopup(context, QuitPkDialog(context, from))
        trackPopup(quitPkPopup)
    }

    fun showReStartPk(pkId: String) {
        dismissAndUntrack(reStartPkPopup)
        reStartPkPopup = PopupHelper.showDismissablePopup(context, ReStartPkDialog(context, pkId))
        trackPopup(reStartPkPopup)
    }

    fun showCancelPk(type: Int = 2) {
        dismissAndUntrack(cancelPopup)
        cancelPopup = PopupHelper.showDismissablePopup(context, PkCancelDialog(context, type))
        trackPopup(cancelPopup)
    }

    fun showH5Pk(webAttr: WebAttr) {
        dismissAndUntrack(h5Popup)
        h5Popup = PopupHelper.showDismissablePopup(context, PkH5Dialog(context, webAttr))
        trackPopup(h5Popup)
    }

    fun showRules(rules: List<PkRuleBean>?) {
        // A null or empty rule list opens nothing. Otherwise the rules are copied into a new
        // mutable list for the dialog.
        if (rules.isNullOrEmpty()) {
            return
        }
        dismissAndUntrack(rulePopup)
        rulePopup = PopupHelper.showDismissablePopup(context, PkRuleDialog(context, rules.toMutableList()))
        trackPopup(rulePopup)
    }

    fun showRecordList() {
        dismissAndUntrack(recordListPopup)
        recordListPopup = PopupHelper.showDismissablePopup(context, PkRecordListDialog(context))
        trackPopup(recordListPopup)
    }

    fun handleInviteEvent(event: ShowPkInviteEvent) {
        // A restart invite opens a waiting dialog that neither an outside touch nor the back key
        // can close, so only dismissRestartWaiting or a bulk dismiss closes it. Any other invite
        // opens the online invite popup in view mode, which ignores outside touches.
        if (event.isReStartPkType) {
            dismissAndUntrack(reStartWaitingPopup)
            reStartWaitingPopup = PopupHelper.getBasePopBuilder2(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isViewMode(false)
                .asCustom(ReStartPkWaitingDialog(context, event))
                .show()
            trackPopup(reStartWaitingPopup)
        } else {
            dismissAndUntrack(receiveOnlineInvitePopup)
            receiveOnlineInvitePopup = PopupHelper.showViewModePopup(
                context,
                ReceiveOnLineInviteDialog(context, event),
                dismissOnTouchOutside = false
            )
            trackPopup(receiveOnlineInvitePopup)
        }
    }

    fun showReceivePk(
        actionMode: String,
        anchor: PkLiveAnchor,
        inviteType: String,
        inviteId: String,
        time: String
    ) {
        // Unlike the other show methods, this one keeps a receive dialog that is already showing
        // and drops the new invite. It also drops an invite whose anchor is the current user.
        if (isPopupShowing(receivePkPopup)) {
            return
        }
        if (anchor.userid == AppStateManager.getInstance().getUserInfo()?.id) {
            return
        }
        dismissAndUntrack(receivePkPopup)
        receivePkPopup = PopupHelper.showViewModePopup(
            context,
            ReceivePKDialog(context, actionMode, anchor, inviteType, inviteId, time.toInt()),
            dismissOnTouchOutside = false
        )
        trackPopup(receivePkPopup)
    }

    fun showStartInvite() {
        dismissAndUntrack(startInvitePopup)
        startInvitePopup = PopupHelper.showDismissablePopup(context, PkStartInvitePopup(context))
        trackPopup(startInvitePopup)
    }

    /**
     * An empty or null source does nothing. The popup is built here and shown through
     * showInvitePopup. The non-null assertion holds because the field was assigned on the line
     * just before it.
     */
    fun showTeamInvite(actionMode: String, from: String?, anchors: List<PkLiveAnchor>?, isMatching: Boolean = false) {
        if (from.isNullOrEmpty()) {
            return
        }
        dismissAndUntrack(teamInvitePopup)
        teamInvitePopup = PkTeamInvitePopup(context, actionMode, from, isMatching, anchors)
        PopupHelper.showInvitePopup(context, teamInvitePopup!!)
        trackPopup(teamInvitePopup)
    }

    fun updateTeamInvite() {
        // The cast holds in this class because showTeamInvite is the only place that assigns a
        // value to this field. The match is cancelled only while the popup is showing.
        if (isPopupShowing(teamInvitePopup)) {
            (teamInvitePopup as PkTeamInvitePopup).cancelMatchIfLoading()
        }
    }

    fun updateStartInvite(userInfo: PkUserInfo?) {
        // Passes the invite_fav and invite_stranger flags on to the open popup. Both flags are
        // null when userInfo is null. Nothing happens when the popup is closed.
        if (isPopupShowing(startInvitePopup)) {
            (startInvitePopup as PkStartInvitePopup).setInviteSettings(userInfo?.invite_fav, userInfo?.invite_stranger)
        }
    }

    fun updateTeamInviteAnchors(anchors: List<PkLiveAnchor>?) {
        if (isPopupShowing(teamInvitePopup)) {
            (teamInvitePopup as PkTeamInvitePopup).setAnchorList(anchors)
        }
    }

    fun showSearchAnchor(title: String? = null) {
        dismissAndUntrack(searchAnchorPopup)
        searchAnchorPopup = PopupHelper.showViewModePopup(
            context,
            PkSearchAnchorDialog(context, title),
            dismissOnTouchOutside = false
        )
        trackPopup(searchAnchorPopup)
    }

    fun showStartTip() {
        // The start tip stays hidden while team formation or the prepare-to-start dialog is open.
        // Otherwise dismissAll first closes the ten popups it covers, including an earlier start
        // tip, and then the new tip opens alone.
        if (teamFormationPopup?.isShow == true || prepare2StartPopup?.isShow == true) {
            return
        }
        dismissAll()
        dismissAndUntrack(startTipPopup)
        startTipPopup = PopupHelper.showThemedPopup(context, PkStartTipDialog(context), false)
        trackPopup(startTipPopup)
    }

    fun showReStartRevenge() {
        dismissAndUntrack(revengePopup)
        revengePopup = PopupHelper.showDismissablePopup(context, ReStartPkRevengeDialog(context))
        trackPopup(revengePopup)
    }

    fun showPrepareAction(from: String?, pkType: Int) {
        if (from.isNullOrEmpty()) {
            return
        }
        dismissAndUntrack(prepareActionPopup)
        prepareActionPopup = PopupHelper.showDismissablePopup(context, PkPrepareActionDialog(context, from, pkType))
        trackPopup(prepareActionPopup)
    }

    fun showPrepareInvite(from: String?) {
        if (from.isNullOrEmpty()) {
            return
        }
        dismissAndUntrack(prepareInvitePopup)
        prepareInvitePopup = PopupHelper.showDismissablePopup(context, PkPrepareInvitePopup(context, from))
        trackPopup(prepareInvitePopup)
    }

    fun showPrepare2StartPk(actionMode: String, event: ShowPkStartEvent) {
        // Team formation is closed before the prepare-to-start dialog opens, but it stays in
        // popupViews. Like the restart waiting dialog, this dialog cannot be closed by an outside
        // touch or the back key.
        if (teamFormationPopup?.isShow == true) {
            teamFormationPopup?.dismiss()
        }
        dismissAndUntrack(prepare2StartPopup)
        prepare2StartPopup = PopupHelper.getBasePopBuilder2(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isViewMode(false)
            .asCustom(Prepare2StartPkDialog(context, actionMode, event))
            .show()
        trackPopup(prepare2StartPopup)
    }

    fun showTeamFormation(event: ShowPkUserEvent) {
        dismissAndUntrack(teamFormationPopup)
        teamFormationPopup = PopupHelper.showThemedPopup(context, TeamFormationAndExchangeDialog(context, event), false)
        trackPopup(teamFormationPopup)
    }

    fun updateTeamFormation(event: ShowPkUserEvent) {
        // Passes the event to the open team formation dialog. Nothing happens when that dialog is
        // closed or its field is null.
        if (teamFormationPopup?.isShow == true) {
            (teamFormationPopup as TeamFormationAndExchangeDialog).updateEvent(event)
        }
    }

    fun dismissTeamInvite() {
        // The search anchor popup is closed only when the team invite was showing. A search popup
        // opened on its own survives this call.
        if (teamInvitePopup?.isShow == true) {
            teamInvitePopup?.dismiss()
            dismissSearchAnchor()
        }
    }

    fun dismissStartInvite() {
        // Works like dismissTeamInvite. The search anchor popup closes only along with a start
        // invite that was showing.
        if (startInvitePopup?.isShow == true) {
            startInvitePopup?.dismiss()
            dismissSearchAnchor()
        }
    }

    fun dismissSearchAnchor() {
        dismissIfShowing(searchAnchorPopup)
    }

    fun dismissRestartWaiting() {
        dismissIfShowing(reStartWaitingPopup)
    }

    fun dismissTip() {
        dismissIfShowing(tipPopup)
    }

    fun dismissTeamFormation() {
        dismissIfShowing(teamFormationPopup)
    }

    /** The anchor left matching (the prepare screen's PK state): the team invite popup's match animation stops. */
    fun stopPkAnimation() {
        (teamInvitePopup as? PkTeamInvitePopup)?.stopMatchLoading()
    }

    /** The anchor left matching (or the fight started): the prepare-to-start dialog closes, its dismiss stopping its countdown. */
    fun stopCountdown() {
        // Also used for cases where the fight has begun.
        dismissIfShowing(prepare2StartPopup)
    }

    /** States 1 and 7 (no match running): the team invite popup offers its match button again. */
    fun showPkButton() {
        (teamInvitePopup as? PkTeamInvitePopup)?.showMatchButton()
    }

    /** The PK icon in state 7 (linked, not started): the prepare sheet, to invite more anchors (up to 8) or go to the start. */
    fun showPkProgress(pkId: String?, pkNum: Int) {
        // pkId is passed as the source argument of showPrepareAction, so a null or empty id opens
        // nothing.
        showPrepareAction(pkId, pkNum)
    }

    fun dismissCancel() {
        dismissIfShowing(cancelPopup)
    }

    /**
     * Closes ten of the twenty popup kinds. The set, quit, H5, rule, receive, restart, team
     * invite, record, start invite and search popups are left untouched. The closed popups stay in
     * popupViews.
     */
    fun dismissAll() {
        dismissIfShowing(prepareInvitePopup)
        dismissIfShowing(prepareActionPopup)
        dismissIfShowing(receiveOnlineInvitePopup)
        dismissIfShowing(prepare2StartPopup)
        dismissIfShowing(teamFormationPopup)
        dismissIfShowing(tipPopup)
        dismissIfShowing(cancelPopup)
        dismissIfShowing(startTipPopup)
        dismissIfShowing(revengePopup)
        dismissIfShowing(reStartWaitingPopup)
    }

    fun dismissTracked() {
        // Closes every registered popup that is still showing. The list itself is left unchanged.
        popupViews.forEach { popup ->
            if (popup.isShow) {
                popup.dismiss()
            }
        }
    }

    /**
     * After this runs, the fields still point to their old popups, but dismissAndUntrack no longer
     * finds them in the list, so it will not dismiss them again.
     */
    fun clearAll() {
        dismissTracked()
        popupViews.clear()
    }

    /**
     * Clearing every field makes the update methods do nothing until a new popup is shown. It also
     * lets the old popups be garbage collected.
     */
    fun reset() {
        clearAll()
        setPopup = null
        quitPkPopup = null
        cancelPopup = null
        h5Popup = null
        rulePopup = null
        receivePkPopup = null
        reStartPkPopup = null
        teamInvitePopup = null
        recordListPopup = null
        startInvitePopup = null
        searchAnchorPopup = null
        startTipPopup = null
        receiveOnlineInvitePopup = null
        prepareInvitePopup = null
        prepareActionPopup = null
        reStartWaitingPopup = null
        revengePopup = null
        tipPopup = null
        prepare2StartPopup = null
        teamFormationPopup = null
    }

    /**
     * Null is ignored. Bottom-sheet PK popups get a reference to this helper so they can call back
     * into it. Every non-null popup is appended to popupViews.
     */
    private fun trackPopup(popup: BasePopupView?) {
        if (popup != null) {
            if (popup is BasePkBottomPopView) {
                popup.setPkHelper(this)
            }
            popupViews.add(popup)
        }
    }

    /**
     * Closes the popup without removing it from popupViews. Passing null or a popup that is not
     * showing does nothing.
     */
    private fun dismissIfShowing(popup: BasePopupView?) {
        if (popup != null && popup.isShow) {
            popup.dismiss()
        }
    }

    /**
     * Acts only on a popup that is still registered. It dismisses that popup and removes one
     * matching entry from the list. A popup already dropped by clearAll is left alone.
     */
    private fun dismissAndUntrack(popup: BasePopupView?) {
        if (popup != null && popupViews.contains(popup)) {
            popup.dismiss()
            popupViews.remove(popup)
        }
    }

    private fun isPopupShowing(popup: BasePopupView?): Boolean {
        return popup != null && popup.isShow
    }
}
