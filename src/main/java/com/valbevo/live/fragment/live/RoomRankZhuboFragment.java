/*
 * Hosts a two-page ranking screen: a segment tab bar showing hour and day titles is kept in step
 * with a ViewPager whose two pages are RoomRankListZhuboFragment instances for the current user.
 * bindViews fills the two view fields, initData loads the app config, builds the tabs and pages
 * and wires sync in both directions, and onDestroy releases the bindings. Each page change also
 * informs a hosting RoomRankZhuboActivity. The title-right button opens the rules for the visible
 * page.
 */
package com.valbevo.live.fragment.live;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cyretor.du.base.module.base.BaseFragment;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.RoomRankZhuboActivity;
import com.valbevo.live.adapter.FragmentListPagerAdapter;
import com.valbevo.live.bean.Config;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.RankPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomRankZhuboFragment extends BaseFragment {

    @BindView(R.id.vp_viewpager_zhubo)
    ViewPager vpViewpagerZhubo;
    @BindView(R.id.stl_segment_tab_layout)
    SegmentTabLayout stlSegmentTabLayout;
    private Unbinder unbinder;
    /**
     * Set in initData; onClick reads both rule URLs from it.
     */
    private Config config;

    @Override
    protected void initData() {
        config = AppStateManager.getInstance().getConfig(getContext());
        // Title order must match the fragment order below: index 0 is hours and index 1 is day,
        // and onClick depends on index 1 being the day page.
        String[] mTitles = {
                ResourceUtils.getString(getContext(), R.string.s_hour_rank),
                ResourceUtils.getString(getContext(), R.string.s_day_rank)};
        stlSegmentTabLayout.setTabData(mTitles);
        List<Fragment> mFragments = new ArrayList<>();
        // Both pages are built with the id of the user held by AppStateManager.
        String uid = AppStateManager.getInstance().getUserInfo(getContext()).getId();
        mFragments.add(new RoomRankListZhuboFragment("zhubo", "hours", uid, false));
        mFragments.add(new RoomRankListZhuboFragment("zhubo", "day", uid, false));

        // The child fragment manager makes the pages children of this fragment.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), mFragments);

        vpViewpagerZhubo.setAdapter(pagerAdapter);
        vpViewpagerZhubo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the tab highlight; only a host of type RoomRankZhuboActivity is
                // told the new position, and under any other activity just the tab changes.
                stlSegmentTabLayout.setCurrentTab(position);
                //通知RoomRankZhuboActivity当前选中的页
                if (getActivity() != null && getActivity() instanceof RoomRankZhuboActivity) {
                    ((RoomRankZhuboActivity) getActivity()).updateRankDisplay(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        stlSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps drive the pager, so with onPageSelected both controls show the same
                // index whichever one the user touches.
                vpViewpagerZhubo.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_ranklist_zhubo;
    }

    @Override
    protected void bindViews(View view) {
        // The unbinder is kept so onDestroy can release the bound fields.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void setListeners() {

    }


    @OnClick(R.id.fl_title_right)
    public void onClick(View view) {

        if (view.getId() == R.id.fl_title_right) {
            // Example: on the day page (item 1) a RankPopup shows rank_rule_url; on the hour page
            // (item 0) WebViewActivity gets rank_hours_rule_url plus "&token=" and the current
            // token, so the configured hour URL must already contain a query string.
            if (vpViewpagerZhubo.getCurrentItem() == 1) {
                PopupHelper.builder(getContext())
                        .asCustom(new RankPopup(getContext(), 0, config.rank_rule_url))
                        .show();
            } else {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", config.rank_hours_rule_url + "&token=" + AppStateManager.getInstance().getUserToken());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Guards against a destroy before bindViews ran; the unbinder itself throws if unbound
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

}
