/*
 * Configures XPopup builders with shared defaults and shows custom popup views.
 * createDialogBuilder sets dismissal, keyboard, shadow, navigation bar and destroy-on-dismiss
 * options, and matches the status bar font to the host Activity. The view-mode builder and the
 * alias builders all start from it. showPopup finishes a builder by attaching a BasePopupView and
 * showing it.
 */
package com.cyretor.du.base.module.utils

import android.app.Activity
import android.content.Context
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.cyretor.du.base.module.BaseApplication
import com.cyretor.du.base.module.R

object PopupUtils {

    @JvmStatic
    fun createDialogBuilder(context: Context?): XPopup.Builder {
        // For an Activity, reads ImmersionBar's dark-font flag so the popup's status bar matches
        // the screen. A null or non-Activity context falls back to light status bar mode.
        val isLightMode = if (context is Activity) {
            val ib = ImmersionBar.with(context)
            ib.barParams.statusBarDarkFont
        } else {
            true
        }
        // The navigation bar colour always comes from the application's resources, not from the
        // passed context.
        return XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .moveUpToKeyboard(true)
            .hasShadowBg(true)
            .navigationBarColor(BaseApplication.getInstance().getCompatColor(R.color.black))
            .isLightStatusBar(isLightMode)
            .isDestroyOnDismiss(true)
    }

    @JvmStatic
    fun createViewModeBuilder(context: Context?): XPopup.Builder {
        // Starts from the dialog defaults, then overrides hasShadowBg and switches to view mode.
        return createDialogBuilder(context)
            .hasShadowBg(false)
            .isViewMode(true)
    }

    fun XPopup.Builder.showPopup(basePopupView: BasePopupView) {
        // This resets moveUpToKeyboard to false, overriding the true set in createDialogBuilder.
        moveUpToKeyboard(false).asCustom(basePopupView).show()
    }

    /** The names some screens use for createDialogBuilder and showPopup. */
    @JvmStatic
    fun dialogBuilder(context: Context?): XPopup.Builder = createDialogBuilder(context)

    @JvmStatic
    fun builder(context: Context?): XPopup.Builder = createDialogBuilder(context)

    @JvmStatic
    fun createScreenDialogBuilder(context: Context?): XPopup.Builder = createDialogBuilder(context)

    @JvmStatic
    @JvmName("showPopupWith")
    fun showPopup(builder: XPopup.Builder, basePopupView: BasePopupView) = builder.showPopup(basePopupView)
}
