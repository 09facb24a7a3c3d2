/*
 * Shows a three-tab ranking for one anchor, whose id comes from the "userid" intent extra, and
 * reuses the activity_contribution layout. initView binds the views, then creates one
 * AnchorRankListFragment per period ("day", "week", "total") with titles in the same order. It
 * hands both lists to a FragmentListPagerAdapter and links the tab strip to the pager, starting on
 * the first tab. onDestroy clears the bindings.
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
import com.valbevo.live.fragment.live.AnchorRankListFragment;

import java.util.ArrayList;
import java.util.List;

public class ContributionAnchorActivity extends BasicTitleActivity {


    @BindView(R.id.stl_tablayout)
    SlidingTabLayout stlTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    /**
     * Set by ButterKnife.bind in initView and read in onDestroy; null if binding never happened.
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
        // Must run first, because the tab strip and pager fields are empty until binding fills
        // them.
        unbinder = ButterKnife.bind(this);

        setTitleWithLeftVisible(getString(R.string.s_dupiao_contribute_rank), true);
        // May be null if the caller left the extra out; each fragment receives it unchanged.
        String anchorId = getIntent().getStringExtra("userid");

        ArrayList<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(new AnchorRankListFragment( "day", anchorId, false));
        fragmentList.add(new AnchorRankListFragment("week", anchorId, false));
        fragmentList.add(new AnchorRankListFragment("total", anchorId, false));
        // Third title is the total rank, matching the "total" fragment at the same index.
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.s_day_rank));
        titleList.add(getString(R.string.s_week_rank));
        titleList.add(getString(R.string.s_total_rank));
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // Three pages with a limit of two means none is ever destroyed while this screen is open.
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
        // Guards against onDestroy running before initView.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
