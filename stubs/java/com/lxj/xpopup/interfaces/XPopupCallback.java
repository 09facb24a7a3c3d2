// Stand-in for XPopup (not served here): popup life callback. The popup calls the obfuscated
// names c (shown) and h (dismissed), which hand on to onShow and onDismiss, so callers override
// either name.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void c(BasePopupView popupView);

    void h(BasePopupView popupView);
}
