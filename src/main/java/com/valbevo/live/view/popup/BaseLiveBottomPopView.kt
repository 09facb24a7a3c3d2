/*
 * Provides a base bottom popup for live views. show() sets PartyPopupManager's popup-showing flag
 * and onDismiss() clears it, in both cases only when popupInfo?.isViewMode is true. showH5Dialog
 * opens a separate web dialog at 70% width, and findViewCached is open so subclasses can override
 * the cached lookup.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.cyretor.du.base.module.utils.PopupUtils
import com.valbevo.live.view.room.helper.PartyPopupManager

open class BaseLiveBottomPopView(context: Context) : BaseBottomPopView(context) {

    override fun onCreate() {
        super.onCreate()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss() {
        // This pairs with show(). The manager flag is cleared only under the same popupInfo?.isViewMode
        // check that set it, which keeps the two calls balanced.
        if (popupInfo?.isViewMode == true) {
            PartyPopupManager.peekInstance().setPopupShowing(false)
        }
        super.onDismiss()
    }

    /**
     * 显示H5弹窗：宽70%
     */
    fun showH5Dialog(
        url: String?,
        title: String?,
    ) {
        // A null or empty url shows nothing.
        if (url.isNullOrEmpty()) return
        // A null title is passed on as an empty string.
        val webAttr = WebAttr(
            title ?: "",
            url,
            0.7f,  // 宽 70%
            0,
            false
        )
        PopupUtils.showPopup(PopupUtils.createDialogBuilder(context), CommonH5Dialog(context, webAttr))
    }

    override fun show(): BasePopupView {
        // The flag is set before super.show() runs.
        if (popupInfo?.isViewMode == true) {
            PartyPopupManager.peekInstance().setPopupShowing(true)
        }
        return super.show()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    open fun findViewCached(resId: Int): View? {
        // A miss falls back to findViewById and caches only a non-null result.
        return viewCache[resId] ?: findViewById<View>(resId)?.also {
            viewCache[resId] = it
        }
    }
}
