/*
 * Shows a love group ranking screen with two pages: a day ranking and a month ranking, each a
 * LoveGroupRankFragment given its period key. initData binds the views and sets the title.
 * applyThemeMode then builds the tab titles, the fragments and the pager adapter, and only after
 * that wires the tab strip, which reads tabTitles. Swiping is turned off, so tab clicks are the
 * only way to change page. A page-change callback keeps the indicator line and title colors in
 * step with the pager.
 */
package com.valbevo.live.activity.personal;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentListAdapter4;
import com.valbevo.live.fragment.personal.LoveGroupRankFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import lib.util.ScreenUtils;

public class LoveGroupRankActivity extends BasicImmerseTitleActivity {

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewpager)
    ViewPager2 vp_viewpager;


    /**
     * Filled in applyThemeMode; entry i labels the tab for entry i of fragments.
     */
    private String[] tabTitles;
    private Unbinder unbinder;
    /**
     * Order matters: position 0 is the day page and position 1 the month page, matching tabTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initData() {
        // Binding must happen before applyThemeMode touches vp_viewpager or mMagicIndicator, or
        // those fields are still null.
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_love_group_rank), true, false, false);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The titles are set before initMagicIndicator runs, because the navigator adapter reads
        // tabTitles for both its count and its labels.
        tabTitles = new String[]{  getString(R.string.s_day_rank), getString(R.string.s_month_rank)};
        fragments.add(new LoveGroupRankFragment("day"));
        fragments.add(new LoveGroupRankFragment("month"));
        FragmentListAdapter4 pager2Adapter = new FragmentListAdapter4(fragments, getSupportFragmentManager(), getLifecycle());
        vp_viewpager.setAdapter(pager2Adapter);
        // With swiping off, the pager moves only through setCurrentItem from a tab click.
        vp_viewpager.setUserInputEnabled(false);
        initMagicIndicator();
    }

    @Override
    protected void initListeners() {

    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while tabTitles is null, so the navigator draws no tabs instead of
                // failing.
                return tabTitles == null ? 0 : tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below (14dp) instead of the
                // title's width; at a screen density of 3 that is 42px wide and 12px high.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtils.dip2px(context, 4));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 14));
                indicator.setRoundRadius(ScreenUtils.dip2px(context, 3));
                // The leading edge speeds up and the trailing edge slows down, so the line
                // stretches while it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#8744FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context);
                // index runs from 0 to getCount() - 1, so it always falls inside tabTitles.
                commonPagerTitleView.setText(tabTitles[index]);
                commonPagerTitleView.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10), 0);
                commonPagerTitleView.setNormalColor(Color.parseColor("#919199"));
                commonPagerTitleView.setSelectedColor(Color.BLACK);
                commonPagerTitleView.setTextSize(14);
                // The click only changes the pager page; the callback registered below then moves
                // the indicator and recolors the titles.
                commonPagerTitleView.setOnClickListener(v -> selectTab(index, v));

                return commonPagerTitleView;
            }

            private void selectTab(int index, View v) {
                vp_viewpager.setCurrentItem(index);
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // MagicIndicator does not follow a ViewPager2 by itself, so each of the three pager events
        // is forwarded to it; dropping one leaves the line or the selected title out of step.
        vp_viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mMagicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mMagicIndicator.onPageSelected(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the bound views; unbinder is set in initData, so initData must have run first.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_love_group_rank;
    }
}
