// Stand-in for XPopup (not served here): popup whose content fills the screen's height at its
// left edge (right edge with PopupPosition.Right), in drawerContentContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;
    /** The drawer's whole area under its obfuscated name: here the popup itself. */
    protected View c = this;

    public DrawerPopupView(Context context) {
        super(context);
        drawerContentContainer = createContainer();
        addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), drawerContentContainer, false);
        drawerContentContainer.addView(contentView);
    }

    @Override
    protected void initPopupContent() {
        if (drawerContentContainer.getChildCount() == 0) addInnerContent();
        if (popupInfo != null && popupInfo.popupPosition == PopupPosition.Right) {
            ((LayoutParams) drawerContentContainer.getLayoutParams()).gravity = Gravity.END;
        }
    }
}
