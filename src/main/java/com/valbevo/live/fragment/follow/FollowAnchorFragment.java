/*
 * Shows two tabs, live now and not live, backed by FollowLiveFragment and FollowNoLiveFragment in
 * a ViewPager linked to a SlidingTabLayout. initData2 uses the pager and tab views, so it needs
 * the binding done in initViews to have happened first. It builds titles and fragments in matching
 * order, then restyles the tab titles on every page change so only the selected one is bold.
 * refreshData forwards to whichever page is current when that page is a BaseFragment2.
 */
package com.valbevo.live.fragment.follow;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.TabPagerAdapter;

import java.util.ArrayList;

/**
 * @description 关注主播
 */
public class FollowAnchorFragment extends BaseFragment2 {

    @BindView(R.id.tl_2)
    SlidingTabLayout tl_2;
    @BindView(R.id.vp_viewpager)
    ViewPager vp_viewpager;
    /**
     * titles and fragments are index-aligned: index 0 is live, index 1 is not live. The adapter
     * pairs them by position.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Unbinder unbinder;

    public static FollowAnchorFragment newInstance() {
        Bundle args = new Bundle();
        FollowAnchorFragment fragment = new FollowAnchorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData2() {
        titles.add(ResourceUtils.getString(getContext(), R.string.s_zhengzai_live));
        titles.add(ResourceUtils.getString(getContext(), R.string.text_zwkb));
        fragments.add(new FollowLiveFragment());
        fragments.add(new FollowNoLiveFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        vp_viewpager.setAdapter(adapter);
        tl_2.setViewPager(vp_viewpager);
        vp_viewpager.setCurrentItem(0);
        // onPageSelected fires only on a change, so the initial first tab is made bold here by
        // hand.
        tl_2.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tl_2.getTitleView(0).setTextSize(13);
        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab is restyled: the selected one bold, the rest normal, all at size 13
                // and the same color, so weight alone marks the selection. For example, selecting
                // page 1 makes title 1 bold and title 0 normal.
                for (int i = 0; i < tl_2.getTabCount(); i++) {

                    if (position == i) {
                        tl_2.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tl_2.getTitleView(position).setTextColor(Color.parseColor(ResourceUtils.getColorString(R.color.color_2F314A)));
                        tl_2.getTitleView(position).setTextSize(13);
                    } else {
                        tl_2.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tl_2.getTitleView(i).setTextColor(Color.parseColor(ResourceUtils.getColorString(R.color.color_2F314A)));
                        tl_2.getTitleView(i).setTextSize(13);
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Nulling the Unbinder after use keeps a repeated onDestroyView from unbinding twice,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshData() {
        // Guards against an unbound pager and an index past the list before forwarding refreshData
        // to the current page.
        if (vp_viewpager != null && vp_viewpager.getCurrentItem() < fragments.size()) {
            Fragment fragment = fragments.get(vp_viewpager.getCurrentItem());
            if (fragment instanceof BaseFragment2) {
                ((BaseFragment2) fragment).refreshData();
            }
        }
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_anchor;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
