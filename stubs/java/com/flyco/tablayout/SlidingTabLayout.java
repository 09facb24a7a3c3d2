/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout (not served here): one tab per page of a ViewPager, titled by
 * the adapter's page titles. A tap or setCurrentTab switches the pager; the pager's page changes select the
 * tab. showMsg puts a count badge on a tab.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends TabStrip {

    private ViewPager viewPager;
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = viewPager;
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = viewPager.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title);
        }
        setTitles(titles);
        setCurrentTab(viewPager.getCurrentItem());
    }

    /** Selects the tab and moves the pager to its page, as a tap does; the pager's page change then finds it selected. */
    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    /** Shows num in a red dot at the tab's top right; 0 or less hides it. */
    public void showMsg(int position, int num) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        FrameLayout tab = tabs.get(position);
        TextView msg = tab.findViewWithTag("msg");
        if (msg == null) {
            msg = new TextView(getContext());
            msg.setTag("msg");
            msg.setTextColor(Color.WHITE);
            msg.setTextSize(10);
            msg.setGravity(Gravity.CENTER);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.parseColor("#FD481F"));
            dot.setCornerRadius(100);
            msg.setBackground(dot);
            int padding = (int) (4 * getResources().getDisplayMetrics().density);
            msg.setPadding(padding, 0, padding, 0);
            tab.addView(msg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        msg.setText(String.valueOf(num));
        msg.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
