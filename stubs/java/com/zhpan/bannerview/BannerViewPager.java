/*
 * Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager, not served here): a ViewPager2 over a
 * BaseBannerAdapter that pages on its own every interval, wrapping to the first page, stops with the
 * lifecycle's pause and resumes with its resume, and drives an external indicator.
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

import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private IIndicator indicator;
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
                // When the last page is showing, this scrolls back to page 0. The library, in its
                // default loop mode, keeps moving forward onto a repeated first page instead.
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

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        viewPager.setAdapter(adapter);
        return this;
    }

    /** Kept as a setting: ViewPager2 scrolls with its own duration. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int sliderRadius) {
        this.sliderRadius = sliderRadius;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        colorsSet = true;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        viewPager.setOffscreenPageLimit(offScreenPageLimit);
        return this;
    }

    /** Ends the setup: the adapter is already attached by setAdapter, so only the indicator is brought in step. */
    public void create() {
        if (adapter != null) {
            updateIndicator();
        }
    }

    /** Replaces the pages with a copy of list and restarts the loop from the first page. */
    public void refreshData(List<T> list) {
        if (adapter == null) {
            return;
        }
        adapter.mList.clear();
        if (list != null) {
            adapter.mList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        updateIndicator();
        if (looping) {
            startLoop();
        }
    }

    public void insertItem(int position, T item) {
        if (adapter == null || position < 0 || position > adapter.mList.size()) {
            return;
        }
        adapter.mList.add(position, item);
        adapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void removeItem(int position) {
        if (adapter == null || position < 0 || position >= adapter.mList.size()) {
            return;
        }
        adapter.mList.remove(position);
        adapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, true);
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.mList;
    }

    public BaseBannerAdapter<T> getAdapter() {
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
        IndicatorOptions options = indicator.getIndicatorOptions();
        if (sliderGap >= 0) {
            options.setSliderGap(sliderGap);
        }
        if (sliderRadius >= 0) {
            options.setSliderWidth(sliderRadius * 2);
            options.setSliderHeight(sliderRadius * 2);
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
