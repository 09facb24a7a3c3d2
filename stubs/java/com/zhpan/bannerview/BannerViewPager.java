/*
 * Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager, not served here): a ViewPager2 over a
 * BaseBannerAdapter (e_2) that pages on its own every interval, wrapping to the first page, stops with the
 * lifecycle's pause and resumes with its resume, and drives an external indicator. The callers use the
 * obfuscated setters: N = registerLifecycleObserver, V = setAdapter, E0 = setScrollDuration, n0 = setInterval,
 * k0 = setIndicatorSliderGap, m0 = setIndicatorSliderRadius, l0 = setIndicatorView, e0 = setIndicatorSliderColor,
 * q0 = setOnPageClickListener, s0 = setOffScreenPageLimit (inferred), k = create, L = refreshData, y = insertItem,
 * Q = setCurrentItem.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.a_2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private e_2<T> adapter;
    private a_2 indicator;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private int scrollDuration;
    private int sliderGap = -1;
    private int sliderRadius = -1;
    private int normalColor;
    private int checkedColor;
    private boolean colorsSet;
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T> N(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> V(e_2<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        viewPager.setAdapter(adapter);
        return this;
    }

    /** Kept as a setting: ViewPager2 scrolls with its own duration. */
    public BannerViewPager<T> E0(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> n0(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> k0(int sliderGap) {
        this.sliderGap = sliderGap;
        return this;
    }

    public BannerViewPager<T> m0(int sliderRadius) {
        this.sliderRadius = sliderRadius;
        return this;
    }

    public BannerViewPager<T> l0(a_2 indicator) {
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T> e0(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        colorsSet = true;
        return this;
    }

    public BannerViewPager<T> q0(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    public BannerViewPager<T> s0(int offScreenPageLimit) {
        viewPager.setOffscreenPageLimit(offScreenPageLimit);
        return this;
    }

    /** Ends the setup: the adapter is already attached by V, so only the indicator is brought in step. */
    public void k() {
        if (adapter != null) {
            updateIndicator();
        }
    }

    /** Replaces the pages with a copy of list and restarts the loop from the first page. */
    public void L(List<T> list) {
        if (adapter == null) {
            return;
        }
        adapter.b.clear();
        if (list != null) {
            adapter.b.addAll(list);
        }
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        updateIndicator();
        if (looping) {
            startLoop();
        }
    }

    public void y(int position, T item) {
        if (adapter == null || position < 0 || position > adapter.b.size()) {
            return;
        }
        adapter.b.add(position, item);
        adapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void removeItem(int position) {
        if (adapter == null || position < 0 || position >= adapter.b.size()) {
            return;
        }
        adapter.b.remove(position);
        adapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void Q(int item) {
        viewPager.setCurrentItem(item, true);
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.b;
    }

    public e_2<T> getAdapter() {
        return adapter;
    }

    public void startLoop() {
        removeCallbacks(loopTask);
        looping = true;
        postDelayed(loopTask, interval);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
    }

    private void updateIndicator() {
        if (indicator == null) {
            return;
        }
        n4.b_2 options = indicator.getIndicatorOptions();
        if (sliderGap >= 0) {
            options.B(sliderGap);
        }
        if (sliderRadius >= 0) {
            options.C(sliderRadius * 2);
            options.A(sliderRadius * 2);
        }
        if (colorsSet) {
            options.setSliderColor(normalColor, checkedColor);
        }
        options.setPageSize(adapter.getItemCount());
        options.setCurrentPosition(viewPager.getCurrentItem());
        indicator.notifyDataChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }
}
