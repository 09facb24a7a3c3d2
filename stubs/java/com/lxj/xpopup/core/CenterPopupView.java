// Stand-in for XPopup (not served here): popup whose content sits in the middle of the screen,
// in centerPopupContainer, at most 80% of the screen wide unless getMaxWidth says otherwise; the
// container's floor is the theme's colour with the popup's corner radius.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = createContainer();
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Inflates getImplLayoutId() into the container, centred. */
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        centerPopupContainer.addView(contentView, params);
    }

    @Override
    protected void initPopupContent() {
        if (centerPopupContainer.getChildCount() == 0) addInnerContent();
    }

    @Override
    protected void applyTheme() {
        float r = popupInfo.borderRadius;
        centerPopupContainer.setBackground(XPopupUtils.createDrawable(popupInfo.isDarkTheme ? XPopupUtils.DARK_COLOR : XPopupUtils.LIGHT_COLOR, r, r, r, r));
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = super.getMaxWidth();
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f) : maxWidth;
    }
}
