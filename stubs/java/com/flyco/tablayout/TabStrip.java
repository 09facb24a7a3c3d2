/*
 * Part of the FlycoTabLayout stand-in (not served here): the row of title views shared by SlidingTabLayout,
 * SegmentTabLayout and CommonTabLayout1. The current tab's title shows the select colour and a line under it,
 * the others the unselect colour; a tap on another tab selects it and reports onTabSelect, a tap on the
 * current one reports onTabReselect.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valbevo.live.R;

public abstract class TabStrip extends HorizontalScrollView {

    final LinearLayout container;
    final List<FrameLayout> tabs = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final boolean equalWidth;
    private int currentTab;
    /* Without tl_textSelectColor / tl_textUnselectColor in the layout, the colours the project uses on its light screens. */
    private int textSelectColor;
    private int textUnselectColor;
    private OnTabSelectListener listener;

    TabStrip(Context context, AttributeSet attrs, boolean equalWidth) {
        super(context, attrs);
        this.equalWidth = equalWidth;
        density = context.getResources().getDisplayMetrics().density;
        // Only the two text colours are read from the layout. The library's other tl_ attributes,
        // such as indicator colour and height, text size and padding, have no effect on this
        // strip.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabStrip);
        textSelectColor = a.getColor(R.styleable.TabStrip_tl_textSelectColor, Color.parseColor("#242433"));
        textUnselectColor = a.getColor(R.styleable.TabStrip_tl_textUnselectColor, Color.parseColor("#919199"));
        a.recycle();
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.WHITE);
        container = new LinearLayout(context);
        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void setTitles(List<? extends CharSequence> titles) {
        container.removeAllViews();
        tabs.clear();
        titleViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            int padding = (int) (20 * density);
            title.setPadding(equalWidth ? 0 : padding, 0, equalWidth ? 0 : padding, 0);
            tab.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setOnClickListener(v -> onTabClick(position));
            LinearLayout.LayoutParams lp = equalWidth
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(tab, lp);
            tabs.add(tab);
            titleViews.add(title);
        }
        if (currentTab >= titles.size()) {
            currentTab = 0;
        }
        updateTabSelection();
    }

    void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
        if (currentTab >= 0 && currentTab < tabs.size()) {
            View tab = tabs.get(currentTab);
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TextView getTitleView(int tab) {
        return titleViews.get(tab);
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabSelection();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabSelection();
    }

    private void updateTabSelection() {
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
            tabs.get(i).setSelected(i == currentTab);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTab < 0 || currentTab >= tabs.size()) {
            return;
        }
        View tab = tabs.get(currentTab);
        float height = 2 * density;
        // The library draws the indicator in its own tl_indicator_color. Here the line always
        // takes the selected text colour, so setTextSelectColor recolours it too, and it jumps
        // straight to the new tab instead of following a page drag.
        indicatorPaint.setColor(textSelectColor);
        canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
    }
}
