/*
 * Group screen with three tabs, in order members, management and rank, reusing the live-data
 * layout. The "userid" extra goes to the member and management fragments, and the rank fragment is
 * built with no arguments. The management fragment is also kept in a field so activity results
 * that arrive here can be passed on to it. Tab titles are styled on page change: the selected one
 * large in the first colour, the rest small in the second.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.fragment.personal.GroupRankFragment;
import com.valbevo.live.fragment.personal.LiveGroupManageFragment;
import com.valbevo.live.fragment.personal.LiveGroupMemberFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveLoveGroupActivity extends BasicImmerseTitleActivity {

    @BindView(R.id.st_tablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    private Unbinder unbinder;
    private FragmentTabAdapter pagerAdapter;
    private List<Fragment> fragments;

    List<String> titles;

    /**
     * Held apart from the list only so onActivityResult can reach it; it is null until
     * applyThemeMode runs.
     */
    LiveGroupManageFragment manageFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_data;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_my_love_group), true, false, false);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // May be null when the extra is absent; it is handed to both fragments unchanged.
        String userId = getIntent().getStringExtra("userid");
        titles = new ArrayList<>();
        titles.add(getString(R.string.s_love_group_members));
        titles.add(getString(R.string.s_love_group_manager));
        titles.add(getString(R.string.s_love_group_rank));

        fragments = new ArrayList<>();
        fragments.add(LiveGroupMemberFragment.newInstance(userId));
        manageFragment = LiveGroupManageFragment.newInstance(userId);
        fragments.add(manageFragment);
        // Unlike the other two pages, this one gets no user id.
        GroupRankFragment groupRankFragment = new GroupRankFragment();
        fragments.add(groupRankFragment);

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        vpViewpager.setAdapter(pagerAdapter);
        stTablayout.setViewPager(vpViewpager);
        // Page 0 is shown first and the listener fires only on later changes, so the first title
        // is enlarged here by hand.
        stTablayout.getTitleView(0).setTextSize(22);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles every tab on each change; for example, selecting 1 makes tab 1 size 22
                // and tabs 0 and 2 size 14.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, then only the management fragment receives it;
        // before applyThemeMode runs, nothing is forwarded.
        if(manageFragment!=null){
            manageFragment.onActivityResult(requestCode,resultCode,data);
        }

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
