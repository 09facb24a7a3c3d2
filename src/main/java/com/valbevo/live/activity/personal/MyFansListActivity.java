/*
 * Shows a three-tab screen (fans, follows and today's new fans) in a ViewPager, with a
 * SlidingTabLayout above it. initData binds the views with ButterKnife and sets the title.
 * applyThemeMode reads the bound views, so it depends on that binding having happened. It builds
 * the tab titles and the fragments in matching order and hands both to a FragmentTabAdapter. A
 * page-change listener then restyles every tab title so that only the selected one is large and
 * dark. onDestroy releases the binding.
 */
package com.valbevo.live.activity.personal;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.fragment.personal.FansListFragment;
import com.valbevo.live.fragment.personal.FollowListFragment;
import com.valbevo.live.fragment.personal.ToadyFansFragment;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;
import java.util.List;

public class MyFansListActivity extends BasicTitleActivity {
    @BindView(R.id.st_tablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    private Unbinder unbinder;
    /**
     * Entry i labels the fragment at index i in fragments, so the two lists must keep the same
     * order.
     */
    List<String> titles;

    private FragmentTabAdapter adapter;
    private List<Fragment> fragments;
    private String userId;

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleText(getString(R.string.s_my_fans));

    }



    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The logged-in user's id is passed to the fans and follows fragments. The
        // today's-new-fans fragment is created without one.
        userId = AppStateManager.getInstance().getUserInfo().getId();
        titles = new ArrayList<>();
        titles.add(getString(R.string.text_fensi));
        titles.add(getString(R.string.text_guanzhu));
        titles.add(getString(R.string.s_today_new_add_fans));


        fragments = new ArrayList<Fragment>();
        fragments.add(FansListFragment.newInstance(userId));
        fragments.add(FollowListFragment.newInstance(userId));
        fragments.add(new ToadyFansFragment());

        // The adapter pairs fragments and titles by position.
        adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        vpViewpager.setAdapter(adapter);
        stTablayout.setViewPager(vpViewpager);
        // Only the first tab is enlarged here, because the listener added below reacts only to
        // later page changes.
        stTablayout.getTitleView(0).setTextSize(18);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab is restyled on each change. For example, selecting position 2 sets tab
                // 2 to #242433 at size 18, and tabs 0 and 1 to #5C5C66 at size 14.
                for (int i = 0; i < stTablayout.getTabCount(); i++) {
                    if (position == i) {
                        stTablayout.getTitleView(position)
                                .setTextColor(Color.parseColor("#242433"));
                        stTablayout.getTitleView(position).setTextSize(18);

                    } else {
                        stTablayout.getTitleView(i).setTextColor(Color
                                .parseColor("#5C5C66"));
                        stTablayout.getTitleView(i).setTextSize(14);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The unbinder is null if initData never ran, so the check keeps onDestroy from failing.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
