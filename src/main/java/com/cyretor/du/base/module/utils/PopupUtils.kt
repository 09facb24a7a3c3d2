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
        // Only an Activity has a bar to read, so other contexts are treated as light mode.
        val isLightMode = if (context is Activity) {
            val ib = ImmersionBar.with(context)
            ib.barParams.statusBarDarkFont
        } else {
            true
        }
        return XPopup.Builder(context)
            .N(true)
            .M(true)
            .j0(true)
            .S(true)
            .k0(BaseApplication.getInstance().getCompatColor(R.color.black))
            .b0(isLightMode)
            .isDestroyOnDismiss(true)
    }

    @JvmStatic
    fun createViewModeBuilder(context: Context?): XPopup.Builder {
        // Starts from the dialog defaults, then overrides S and switches to view mode.
        return createDialogBuilder(context)
            .S(false)
            .isViewMode(true)
    }

    fun XPopup.Builder.showPopup(basePopupView: BasePopupView) {
        // This resets j0 to false, overriding the true set in createDialogBuilder.
        j0(false).asCustom(basePopupView).show()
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
