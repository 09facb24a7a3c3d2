/*
 * Shows a three-tab contribution ranking for one user, whose id arrives as the "userid" intent
 * extra. initView binds the views, then builds one RankListFragment per period (day, week, month)
 * and a matching list of titles. Both lists go to a FragmentListPagerAdapter, and the sliding tab
 * strip is linked to the pager. onDestroy releases the view bindings before the base class tears
 * down.
 */
package com.valbevo.live.activity.live;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentListPagerAdapter;
import com.valbevo.live.fragment.live.RankListFragment;

import java.util.ArrayList;
import java.util.List;

public class ContributionActivity extends BasicTitleActivity {


    @BindView(R.id.stl_tablayout)
    SlidingTabLayout stlTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    /**
     * Handle from ButterKnife.bind, kept so onDestroy can clear the bound fields; it stays null if
     * initView never ran.
     */
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contribution;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {

    }

    @Override
    protected void initView() {
        // Binding is what fills stlTablayout and vpViewpager, so it must happen before either is
        // used below.
        unbinder = ButterKnife.bind(this);
        setTitleWithLeftVisible(getString(R.string.s_fans_help_rank), true);
        // Null when the extra is absent; the value goes to each fragment as it is.
        String anchorId = getIntent().getStringExtra("userid");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new RankListFragment("contribution", "day", anchorId, false));
        fragmentList.add(new RankListFragment("contribution", "week", anchorId, false));
        fragmentList.add(new RankListFragment("contribution", "month", anchorId, false));
        // The adapter matches titles to fragments by position, so this order must follow the
        // fragment list above.
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.s_day_rank));
        titleList.add(getString(R.string.s_week_rank));
        titleList.add(getString(R.string.s_month_rank));
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // With three pages, a limit of two keeps every page alive, so moving between tabs does not
        // rebuild a fragment.
        vpViewpager.setOffscreenPageLimit(2);
        vpViewpager.setAdapter(adapter);
        stlTablayout.setViewPager(vpViewpager);
        stlTablayout.setCurrentTab(0);
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void onDestroy() {
        // The check skips unbinding when initView never ran; unbinding twice would throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
