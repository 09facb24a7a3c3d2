/*
 * Manages the PK popups of one context. Each show method drops the previous popup of its kind from
 * the tracked list, shows a fresh one and records it. Tracked popups that are
 * BaseDmGameBottomPopView get this helper injected. dismissAll and reset close every tracked
 * popup, and reset also clears the list and the per-kind references. The invite popup is a single
 * lazily built instance that is reused across shows and updated through setInviteConfig and
 * refreshInvitePopup, while the other popups are rebuilt each time. PkState supplies the invite
 * stage and the PK id that result popups must match.
 */
package com.valbevo.live.view.room.helper

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkInviteEvent
import com.valbevo.live.bean.pk.DmPkConfigBean
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.pk.BaseDmGameBottomPopView
import com.valbevo.live.view.popup.pk.DmGamePkAcceptPopup
import com.valbevo.live.view.popup.pk.DmGamePkInvitePopup
import com.valbevo.live.view.popup.pk.DmGamePkRecordListDialog
import com.valbevo.live.view.popup.pk.DmGamePkRulePopup
import com.valbevo.live.view.popup.pk.DmGamePkSearchAnchorDialog
import com.valbevo.live.view.popup.pk.DmGamePkSetDialog
import com.valbevo.live.view.popup.pk.DmGameRankPopup
import com.valbevo.live.view.popup.pk.DmGameResultPopup

class DmPkPopHelper(var context: Context) {
    private var invitePopup: BasePopupView? = null
    private var recordListPopup: BasePopupView? = null
    private var acceptPopup : BasePopupView? = null
    private var rulePopup : BasePopupView? = null
    private var setPopup : BasePopupView? = null
    private var rankPopup : BasePopupView? = null
    private var resultPopup : BasePopupView? = null
    private var searchAnchorPopup : BasePopupView? = null


    /**
     * Built once per helper on first access, so config and stage updates reach the same invite
     * popup whether or not it is showing.
     */
    private val invitePopupLazy = lazy {
      DmGamePkInvitePopup(context)
    }
 var popups = mutableListOf<BasePopupView>()
    /**
     * A null popup is ignored, so a show call that yields null adds nothing to the list.
     */
    fun addPopup(popup: BasePopupView?) {
        if (popup != null){
            if (popup is BaseDmGameBottomPopView) {
                popup.setDmPkHelper(this)
            }
            popups.add(popup)
        }

    }
    fun  getInvitePopup(): DmGamePkInvitePopup {
        return invitePopupLazy.value
    }
    fun  refuseResultPopup(){
        // Acts only on a showing result popup. The cast holds because resultPopup is only ever
        // assigned a DmGameResultPopup.
        if (resultPopup != null && resultPopup?.isShow == true) {
            (resultPopup as DmGameResultPopup).getRefuse()
        }
    }
    fun  dismissAll(){
        popups.forEach {
            it.dismiss()
        }
    }
    fun  setInviteConfig (bean: DmPkConfigBean?){
        getInvitePopup().assignPkConfigBean(bean)
    }
    fun  refreshInvitePopup(){
        getInvitePopup().updateStage(PkState.state)
    }

    fun reset(){
        // Dismissing before clearing closes any popups that are still open instead of merely
        // forgetting them.
        dismissAll()
        popups.clear()
        invitePopup = null
        recordListPopup = null
        acceptPopup = null
        rulePopup = null
        setPopup = null
        rankPopup = null
        resultPopup = null
        searchAnchorPopup = null
    }
    fun removePopup(popup: BasePopupView?) {
       if (popup != null) popups.remove(popup)
    }
    /**
     * 显示PK邀请弹窗
     */
    fun showInvitePopup(){
        // Removes only the stale list entry; the old popup itself is not dismissed here.
        removePopup(invitePopup)
        invitePopup = PopupHelper.showDismissablePopup(context, getInvitePopup())
        addPopup(invitePopup)
    }

    /**
     * 显示对方邀请并接受pk的弹窗
     * */
    fun showAcceptPopup(event: DmPkInviteEvent){
        removePopup(acceptPopup)
        acceptPopup = PopupHelper.showDismissablePopup(context,DmGamePkAcceptPopup(context,event))
        addPopup(acceptPopup)
    }

    /**显示比拼记录*/
    fun showRecordList(){
        removePopup(recordListPopup)
        recordListPopup = PopupHelper.showDismissablePopup(context,DmGamePkRecordListDialog(context))
        addPopup(recordListPopup)
    }

    /**显示规则*/
    fun showRulePopup(type: String?){
        removePopup(rulePopup)
        rulePopup =  PopupHelper.showDismissablePopup(context, DmGamePkRulePopup(context,type))
        addPopup(rulePopup)
    }
    /**显示搜索主播*/
    fun showSearchAnchor(pkType: String?){
        if (pkType == null) return
        removePopup(searchAnchorPopup)
        // Shown with dismissOnTouchOutside set to false.
        searchAnchorPopup = PopupHelper.showViewModePopup(context, DmGamePkSearchAnchorDialog(context, pkType), dismissOnTouchOutside = false)
        addPopup(searchAnchorPopup)
    }

    /**显示设置*/
    fun showSetPopup(bean: DmPkConfigBean?){
        removePopup(setPopup)
        setPopup =  PopupHelper.showDismissablePopup(context, DmGamePkSetDialog(context,bean))
        addPopup(setPopup)
    }

    /**显示排行榜*/
    fun showRankPopup(){
        removePopup(rankPopup)
        rankPopup =  PopupHelper.getPopBuilder(context).asCustom(DmGameRankPopup(context)).show()
        addPopup(rankPopup)
    }
    /**显示PK结果popup*/
    fun showResultPopup(isSelf:Boolean,pkid:String,linkid:String?){
        // A result whose id differs from PkState.pkId is dropped, so results for any other PK are
        // not shown.
        if (PkState.pkId != pkid) return
        removePopup(resultPopup)
        // Stored before showing so that refuseResultPopup can reach it while it is open.
        resultPopup =   DmGameResultPopup(context, isSelf,pkid,linkid)
        PopupHelper.getPopBuilder(context).asCustom(resultPopup).show()
        addPopup(resultPopup)
    }
}
