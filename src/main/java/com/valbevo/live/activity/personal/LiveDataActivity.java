/*
 * Tabbed statistics screen. A ViewPager holds three LiveDataFragment pages created with the keys
 * "day", "week" and "month", and a SlidingTabLayout is attached to it. Each page is titled by a
 * string resource given in the same order. applyThemeMode uses the views bound in initData to
 * build the lists and adapter. It then adds a page listener that enlarges and recolours the
 * selected tab title and shrinks the others.
 */
package com.valbevo.live.activity.personal;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.fragment.personal.LiveDataFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveDataActivity extends BasicImmerseTitleActivity {

    @BindView(R.id.st_tablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    private Unbinder unbinder;
    private FragmentTabAdapter pagerAdapter;
    private List<Fragment> fragments;

    List<String> titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_data;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_live_data), true, false, false);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Titles and fragments are built in matching order, index 0 to 2, and must stay that way
        // when pages are added.
        titles = new ArrayList<>();
        titles.add(getString(R.string.s_single_live_data));
        titles.add(getString(R.string.s_week_data));
        titles.add(getString(R.string.s_month_data));

        fragments = new ArrayList<>();
        fragments.add(LiveDataFragment.newInstance("day"));
        fragments.add(LiveDataFragment.newInstance("week"));
        fragments.add(LiveDataFragment.newInstance("month"));

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        vpViewpager.setAdapter(pagerAdapter);
        stTablayout.setViewPager(vpViewpager);
        // Only the first title's size is set up front, because page 0 shows first and the listener
        // runs only on later page changes.
        stTablayout.getTitleView(0).setTextSize(22);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, selecting position 2 gives tab 2 size 22 in the first colour, while
                // tabs 0 and 1 get size 14 in the second colour.
                for (int i = 0; i < stTablayout.getTabCount(); i++) {
                    if (position == i) {
                        stTablayout.getTitleView(position).setTextColor(Color.parseColor("#242433"));
                        stTablayout.getTitleView(position).setTextSize(22);
                    } else {
                        stTablayout.getTitleView(i).setTextColor(Color.parseColor("#5C5C66"));
                        stTablayout.getTitleView(i).setTextSize(14);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
