// Stand-in for XPopup (not served here): attached popup whose content sits in a bubble with an
// arrow (bubbleContainer).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends AttachPopupView {
    protected BubbleLayout bubbleContainer;

    /**
     * Nothing in this stub turns the bubble's arrow toward the anchor or moves it along the edge;
     * XPopup does that when it places the popup above or below the view.
     */
    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        attachPopupContainer.addView(bubbleContainer);
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, false);
        bubbleContainer.addView(contentView);
    }

    @Override
    protected void initPopupContent() {
        if (bubbleContainer.getChildCount() == 0) addInnerContent();
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubbleContainer.setArrowWidth(width);
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubbleContainer.setArrowHeight(height);
        return this;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        bubbleContainer.setShadowColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleContainer.setBubbleRadius(radius);
        return this;
    }
}
