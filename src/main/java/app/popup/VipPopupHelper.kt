/*
 * Opens the VIP popups through XPopup. Each show method gets a new builder from createBuilder,
 * wraps one custom view built from its own arguments, and shows it at once; the object keeps no
 * state between calls. The builder sets what all these popups share: no dragging, no automatic
 * focus on text fields, dismissal by outside touch or back press, a shadow background, moving up
 * for the keyboard, and destruction after dismissal.
 */
package app.popup

import android.app.Activity
import android.content.Context
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.valbevo.live.bean.Price
import com.valbevo.live.bean.VipGiftInfo
import com.valbevo.live.bean.VipUserInfo
import com.valbevo.live.util.pop.view.PopVipAgreementView
import com.valbevo.live.util.pop.view.PopVipGiftView
import com.valbevo.live.util.pop.view.PopVipPresentView
import com.valbevo.live.util.pop.view.PopVipRechargeSuccessView
import com.valbevo.live.util.pop.view.PopVipRechargeView

/**
 * 功能： 所有Vip会员弹窗的初始化创建
 **/
object VipPopupHelper {

    /**
     * Public and returned unshown, so a caller can add options before asCustom and show.
     */
    fun createBuilder(context: Context): XPopup.Builder {
       // The value given to isLightStatusBar follows the Activity's status bar dark-font setting; a context that
       // is not an Activity always gets true.
       return XPopup.Builder(context)
            .enableDrag(false)
            .isViewMode(false)
            .autoFocusEditText(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .moveUpToKeyboard(true)
            .hasShadowBg(true)
            .isLightStatusBar(if (context is Activity) ImmersionBar.with(context).barParams.statusBarDarkFont else true)
            .isDestroyOnDismiss(true)
    }

    /**
     * The arguments pass to the view untouched; this helper does no validation or formatting of
     * its own.
     */
    fun showAgreementPopup(context: Context,title: String,des: String,url: String){
        createBuilder(context)
            .asCustom(PopVipAgreementView(context,title,des,url))
            .show()
    }

    fun showGiftPopup(context: Context,info: VipGiftInfo){
        createBuilder(context)
            .asCustom(PopVipGiftView(context,info))
            .show()
    }

    fun showPresentPopup(context: Context, vipUser: VipUserInfo){
        createBuilder(context)
            .asCustom(PopVipPresentView(context,vipUser))
            .show()
    }

    fun showRechargeSuccessPopup(context: Context,type: Int,time: String){
        createBuilder(context)
            .asCustom(PopVipRechargeSuccessView(context,type,time))
            .show()
    }

    fun showRechargePopup(context: Context,type: Int,open_agreement: String,info: List<Price>){
        createBuilder(context)
            .asCustom(PopVipRechargeView(context,type,open_agreement,info as MutableList<Price>))
            .show()
    }

}
