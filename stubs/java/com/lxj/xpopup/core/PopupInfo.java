// Stand-in for XPopup (not served here): a popup's options, set by XPopup.Builder.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    /** Dismiss on a touch outside the content. */
    public boolean isDismissOnTouchOutside = true;
    /** Dim the screen behind the content. */
    public boolean hasShadowBg = true;
    public int shadowBgColor;
    public View atView;
    /** Max width in px (0: the popup's own). */
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    /** Open the keyboard for the content's first text field when shown. */
    public boolean autoOpenSoftInput;
    /** Let bottom popups be dragged. */
    public boolean enableDrag = true;
    /** Offsets in px from where the popup would sit. */
    public int offsetX;
    public int offsetY;
    /** Take focus when shown. */
    public boolean isRequestFocus = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean isDestroyOnDismiss;
    public boolean isCenterHorizontal;
    /** View mode: the popup sits in the page rather than over it as a dialog. */
    public boolean isViewMode;
    public boolean isLightStatusBar;
    public boolean isDarkTheme;
    /** Corner radius in px of the container's floor (the library's default). */
    public float borderRadius = 15;
    public boolean isClickThrough;
    public boolean hasStatusBarShadow;
    public boolean hasBlurBg;
    public boolean autoFocusEditText = true;
    public int navigationBarColor;
    public int animationDuration = 300;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
