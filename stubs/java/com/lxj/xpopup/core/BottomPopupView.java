// Stand-in for XPopup (not served here): popup whose content sits at the bottom of the screen,
// full width, in bottomPopupContainer, whose floor is the theme's colour with the popup's corner
// radius at its top.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = createContainer();
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Inflates getImplLayoutId() into the container. */
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false);
        bottomPopupContainer.addView(contentView);
    }

    @Override
    protected void applyTheme() {
        float r = popupInfo.borderRadius;
        bottomPopupContainer.setBackground(XPopupUtils.createDrawable(popupInfo.isDarkTheme ? XPopupUtils.DARK_COLOR : XPopupUtils.LIGHT_COLOR, r, r, 0, 0));
    }

    @Override
    protected void initPopupContent() {
        if (bottomPopupContainer.getChildCount() == 0) addInnerContent();
    }
}
