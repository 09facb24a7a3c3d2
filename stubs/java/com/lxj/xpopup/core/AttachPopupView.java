// Stand-in for XPopup (not served here): popup placed next to the view given to the builder's
// atView: below it, or above when there is no room below or PopupPosition.Top is asked
// (beside it for Left/Right), moved by the builder's offsets; with no view it sits at the
// offsets from the top left. Content goes in attachPopupContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    /** Extra gap (px) between the anchor and the popup, set by subclasses. */
    protected int defaultOffsetY;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = createContainer();
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false);
        attachPopupContainer.addView(contentView);
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0) addInnerContent();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        doMeasure();
    }

    /** Puts the content next to the anchor view. */
    protected void doMeasure() {
        if (popupInfo == null) return;
        View content = attachPopupContainer;
        float x = popupInfo.offsetX;
        float y = popupInfo.offsetY;
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] origin = new int[2];
            getLocationOnScreen(origin);
            int[] at = new int[2];
            atView.getLocationOnScreen(at);
            int atLeft = at[0] - origin[0];
            int atTop = at[1] - origin[1];
            PopupPosition position = popupInfo.popupPosition;
            if (position == PopupPosition.Left || position == PopupPosition.Right) {
                x += position == PopupPosition.Left ? atLeft - content.getMeasuredWidth() : atLeft + atView.getWidth();
                y += atTop + (atView.getHeight() - content.getMeasuredHeight()) / 2f;
            } else {
                x += popupInfo.isCenterHorizontal
                        ? atLeft + (atView.getWidth() - content.getMeasuredWidth()) / 2f : atLeft;
                boolean above = position == PopupPosition.Top || (position == null
                        && atTop + atView.getHeight() + content.getMeasuredHeight() > getHeight()
                        && atTop > content.getMeasuredHeight());
                float gap = popupInfo.offsetY + defaultOffsetY;
                y = above ? atTop - content.getMeasuredHeight() - gap : atTop + atView.getHeight() + gap;
            }
            x = Math.max(0, Math.min(x, getWidth() - content.getMeasuredWidth()));
        }
        content.setTranslationX(x);
        content.setTranslationY(y);
    }
}
