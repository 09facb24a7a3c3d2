/*
 * Shows a fixed list of ready-made views as ViewPager pages, titled from a second list indexed the
 * same way, and remembers which page the pager last made primary.
 */
package com.valbevo.live.ttsdk.effect.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the effect dialog: one view per tab, titled by the tab names.
 */
public class EffectPagerAdapter extends PagerAdapter {

    private final List<String> titles;
    private final List<View> views;
    private View currentView;

    public EffectPagerAdapter(List<String> titles, List<View> views) {
        // Both lists are kept by reference; titles needs at least as many entries as views, or
        // getPageTitle fails for the extra pages.
        this.titles = titles;
        this.views = views;
    }

    public View getCurrentView() {
        return currentView;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // destroyItem removes the view again, so the same view can be added back when the pager
        // revisits its page.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Null until the pager first sets a primary page.
        currentView = (View) object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
