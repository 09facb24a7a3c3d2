/*
 * Management screen with two tabs: a manager list built for the current user's unique id, taken
 * from AppStateManager, and a black list. applyThemeMode uses the views bound in initData to build
 * the lists and adapter. The page listener then keeps the selected tab title large in the first
 * colour and the others small in the second.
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
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.fragment.live.BlackListFragment;
import com.valbevo.live.fragment.live.ManagerListFragment;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;
import java.util.List;

public class LiveManageActivity extends BasicImmerseTitleActivity {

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
        return R.layout.activity_live_manage;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_live_manager), true, false, false);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        titles = new ArrayList<>();
        titles.add(getString(R.string.s_user_manager));
        titles.add(getString(R.string.s_user_black));

        fragments = new ArrayList<>();
        // getUserInfo must return a UserInfo here, because its unique id is read on the next line.
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        // The manager list receives the id through its constructor; the black list takes no
        // arguments.
        fragments.add(new ManagerListFragment(userInfo.getUnique_id()));
        fragments.add(new BlackListFragment());

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        vpViewpager.setAdapter(pagerAdapter);
        stTablayout.setViewPager(vpViewpager);
        // Sets only the first title's size before the listener exists, since page 0 shows first.
        stTablayout.getTitleView(0).setTextSize(22);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, with two tabs, selecting 1 gives tab 1 size 22 in the first colour
                // and tab 0 size 14 in the second.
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
