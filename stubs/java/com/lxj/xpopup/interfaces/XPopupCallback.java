// Stand-in for XPopup (not served here): popup life callback: onShow once the popup is shown,
// onDismiss once it is dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
