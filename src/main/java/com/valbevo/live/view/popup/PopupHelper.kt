/*
 * Shows popups through XPopup builders obtained from PopupUtils. Each show helper starts from
 * getPopBuilder or getBasePopBuilder3, sets its dismissal, keyboard, shadow or destroy options,
 * binds the given BasePopupView with asCustom and calls show. Most helpers return the shown view
 * so callers can dismiss it later. showThemedPopup, showCenterPopup by default and
 * showUserReportPopup with useListener attach the PartyPopupManager listener as the popup
 * callback. The object keeps no state of its own, and the alias functions only forward to
 * getPopBuilder, showPopup or showDismissablePopup.
 */
package com.valbevo.live.view.popup

import android.content.Context
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.cyretor.du.base.module.popup.UserReportActionPopView
import com.cyretor.du.base.module.utils.PopupUtils
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.room.helper.PartyPopupManager
import kotlin.jvm.JvmStatic

object PopupHelper {

    @JvmStatic
    fun prepare(context: Context) {
    }

    /**
     * Builder behind showPopup, showPopupWithOptions, showIdentifyCodePopup, showUserReportPopup,
     * showInvitePopup and every alias builder function; context is passed on unchanged, null
     * included.
     */
    @JvmStatic
    fun getPopBuilder(context: Context?): XPopup.Builder {
      return PopupUtils.createDialogBuilder(context)
    }

    /**
     * Builder behind showDismissablePopup, showViewModePopup, showInputPopup, showThemedPopup,
     * showAutoInputPopup and showSimplePopup.
     */
    @JvmStatic
    fun getBasePopBuilder3(context: Context?): XPopup.Builder {
      return PopupUtils.createViewModeBuilder(context)
    }

    @JvmStatic
    fun showPopup(
      context: Context,
      bindPopupView: BasePopupView,
      callback: XPopupCallback? = null,
      clickOtherDismiss: Boolean = true
    ) {
      // hasShadowBg always gets false here. showPopupWithOptions exposes it as destroyOnDismiss and
      // also feeds clickOtherDismiss to dismissOnBackPressed.
      getPopBuilder(context)
        .dismissOnTouchOutside(clickOtherDismiss)
        .hasShadowBg(false)
        .setPopupCallback(callback)
        .asCustom(bindPopupView)
        .show()
    }

    fun showPopupWithOptions(
      context: Context,
      bindPopupView: BasePopupView,
      callback: XPopupCallback? = null,
      dismissOnTouchOutside: Boolean = true,
      destroyOnDismiss: Boolean = true
    ) {
      getPopBuilder(context)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .dismissOnBackPressed(dismissOnTouchOutside)
        .hasShadowBg(destroyOnDismiss)
        .setPopupCallback(callback)
        .asCustom(bindPopupView)
        .show()
    }

    /**
     * clickOtherDismiss covers both outside touch and back press. With false, the popup closes
     * only through its own controls or a dismiss call on the returned view.
     */
    @JvmStatic
    fun showDismissablePopup(
      context: Context,
      bindPopupView: BasePopupView,
      clickOtherDismiss: Boolean = true
    ): BasePopupView {
      return getBasePopBuilder3(context)
        .dismissOnTouchOutside(clickOtherDismiss)
        .dismissOnBackPressed(clickOtherDismiss)
        .asCustom(bindPopupView)
        .show()
    }

    /**
     * Callers passing arguments by position must follow this order: destroyOnDismiss, isViewMode,
     * dismissOnTouchOutside. Back-press dismissal keeps the builder default.
     */
    @JvmStatic
    fun showViewModePopup(
      context: Context,
      bindPopupView: BasePopupView,
      destroyOnDismiss: Boolean = true,
      isViewMode: Boolean = true,
      dismissOnTouchOutside: Boolean = true
    ): BasePopupView {
      return getBasePopBuilder3(context)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .isDestroyOnDismiss(destroyOnDismiss)
        .isViewMode(isViewMode)
        .asCustom(bindPopupView)
        .show()
    }

    /**
     * Both keyboard flags default to false, so a call with only context and view opens no
     * keyboard. onceTime feeds isDestroyOnDismiss.
     */
    @JvmStatic
    fun showInputPopup(
      context: Context,
      bindPopupView: BasePopupView,
      autoShowSoftInput: Boolean = false,
      moveUpToKeyboard: Boolean = false,
      onceTime: Boolean = true
    ): BasePopupView {
      return getBasePopBuilder3(context)
        .autoOpenSoftInput(autoShowSoftInput)
        .moveUpToKeyboard(moveUpToKeyboard)
        .isDestroyOnDismiss(onceTime)
        .asCustom(bindPopupView)
        .show()
    }

    /**
     * peekInstance is read on every call, so the popup gets the listener present at that moment.
     */
    @JvmStatic
    fun showThemedPopup(
      context: Context,
      bindPopupView: BasePopupView,
      clickOtherDismiss: Boolean = true
    ): BasePopupView {
      return getBasePopBuilder3(context)
        .setPopupCallback(PartyPopupManager.peekInstance().popupListener)
        .dismissOnTouchOutside(clickOtherDismiss)
        .dismissOnBackPressed(clickOtherDismiss)
        .asCustom(bindPopupView)
        .show()
    }

    @JvmStatic
    fun showIdentifyCodePopup(context: Context, bindPopupView: IdentifyCodePopView?) {
      // A null view shows nothing. Both dismissOnBackPressed and dismissOnTouchOutside are false here,
      // unlike the other helpers, which take them from clickOtherDismiss.
      bindPopupView ?: return
      getPopBuilder(context)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .autoOpenSoftInput(true)
        .moveUpToKeyboard(true)
        .asCustom(bindPopupView)
        .show()
    }

    /**
     * Unlike showInputPopup, moveUpToKeyboard is not set here and keeps the builder default.
     */
    @JvmStatic
    fun showAutoInputPopup(
      context: Context,
      bindPopupView: BasePopupView,
      onceTime: Boolean = true
    ): BasePopupView {
      return getBasePopBuilder3(context)
        .autoOpenSoftInput(true)    // Auto FocusEdit
        .isDestroyOnDismiss(onceTime)
        .asCustom(bindPopupView)
        .show()
    }

    /**
     * Sets no option, so every behaviour comes from the getBasePopBuilder3 defaults.
     */
    @JvmStatic
    fun showSimplePopup(
      context: Context,
      bindPopupView: BasePopupView
    ): BasePopupView = getBasePopBuilder3(context)
        .asCustom(bindPopupView)
        .show()

    @JvmStatic
    fun showUserReportPopup(context: Context?, reportUid: String?, useListener: Boolean = false) {
      // A null context shows nothing. The two branches differ only in whether the
      // PartyPopupManager listener is passed to setPopupCallback. The report view receives the current session
      // user's id alongside reportUid.
      context ?: return
      if (useListener) {
        // All three keyboard flags are false, so the report view opens without focusing any edit
        // field. A new UserReportActionPopView is built on each call.
        getPopBuilder(context)
          .moveUpToKeyboard(false)
          .autoOpenSoftInput(false)
          .autoFocusEditText(false)
          .setPopupCallback(PartyPopupManager.peekInstance().popupListener)
          .asCustom(UserReportActionPopView(context, reportUid, AppStateManager.getInstance().user.id))
          .show()
      } else {
        getPopBuilder(context)
          .moveUpToKeyboard(false)
          .autoOpenSoftInput(false)
          .autoFocusEditText(false)
          .asCustom(UserReportActionPopView(context, reportUid, AppStateManager.getInstance().user.id))
          .show()
      }
    }

    // The builder under the other names callers use.
    @JvmStatic
    fun getBasePopBuilder2(context: Context?): XPopup.Builder = getPopBuilder(context)

    @JvmStatic
    fun with(context: Context?): XPopup.Builder = getPopBuilder(context)

    @JvmStatic
    fun builder(context: Context?): XPopup.Builder = getPopBuilder(context)

    @JvmStatic
    fun createBuilder(context: Context?): XPopup.Builder = getPopBuilder(context)

    @JvmStatic
    fun create(context: Context?): XPopup.Builder = getPopBuilder(context)

    @JvmStatic
    fun newBuilder(context: Context?): XPopup.Builder = getPopBuilder(context)

    @JvmStatic
    fun newPopBuilder(context: Context?): XPopup.Builder = getPopBuilder(context)

    /**
     * Relies on showPopup's defaults: no callback, dismissal on outside touch, and no shadow.
     */
    @JvmStatic
    fun show(context: Context, bindPopupView: BasePopupView) = showPopup(context, bindPopupView)

    /**
     * Same options as show, but returns the shown view. Back-press dismissal keeps the builder
     * default.
     */
    @JvmStatic
    fun showInvitePopup(context: Context, bindPopupView: BasePopupView): BasePopupView =
      getPopBuilder(context).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(bindPopupView).show()

    /**
     * Here callback and clickOtherDismiss have no defaults and must both be given.
     */
    @JvmStatic
    fun showPopupWithCallback(
      context: Context,
      bindPopupView: BasePopupView,
      callback: XPopupCallback?,
      clickOtherDismiss: Boolean
    ) = showPopup(context, bindPopupView, callback, clickOtherDismiss)

    /**
     * Through showDismissablePopup, clickOtherDismiss governs both outside touch and back press.
     */
    @JvmStatic
    fun showCustomPopup(context: Context, bindPopupView: BasePopupView, clickOtherDismiss: Boolean): BasePopupView =
      showDismissablePopup(context, bindPopupView, clickOtherDismiss)

    /**
     * A centre popup; autoRef hands its events to the party popup listener as showThemedPopup does.
     */
    @JvmStatic
    fun showCenterPopup(context: Context, bindPopupView: BasePopupView, autoRef: Boolean = true): BasePopupView =
      if (autoRef) showThemedPopup(context, bindPopupView) else showSimplePopup(context, bindPopupView)
}
