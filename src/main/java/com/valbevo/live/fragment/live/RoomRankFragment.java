/*
 * Hosts two ranking lists in a ViewPager2, with a tab indicator above them and a title button that
 * opens the rules for the page on screen. initData2 reads the app config and the user id, builds
 * both RoomRankListFragment pages and the tab titles, then calls initMagicIndicator, which needs
 * titles to be set already. Pager changes are passed on to the indicator, and when the host is
 * RoomRankActivity, to its showRank. onClick depends on the config and on the page order set up in
 * initData2.
 */
package com.valbevo.live.fragment.live;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.RoomRankActivity;
import com.valbevo.live.adapter.FragmentListAdapter4;
import com.valbevo.live.adapter.TabNavigatorAdapter;
import com.valbevo.live.bean.Config;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RankPopup;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RoomRankFragment extends BaseFragment2 {
    private Unbinder unbinder;

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.vp_viewpager_zhubo)
    ViewPager2 vpViewpagerZhubo;

    /**
     * Read once in initData2. onClick takes both rule URLs from it, so a click before initData2
     * would find it null.
     */
    private Config config;

    /**
     * Two entries, one per pager page and in the same order. The tab adapter builds its tabs from
     * this array.
     */
    private String[] titles;

    private void initMagicIndicator(MagicIndicator magicIndicator, ViewPager2 viewPager) {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.25f);
        TabNavigatorAdapter navigatorAdapter = new TabNavigatorAdapter(titles, viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // ViewPager2 does not drive the indicator by itself, so each callback is passed on to keep
        // the tab highlight and its scrolling in step with the pager.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);

                // The type check lets this fragment sit in other activities. Only a
                // RoomRankActivity host is told the newly selected position.
                if (getActivity() != null && getActivity() instanceof RoomRankActivity) {
                    ((RoomRankActivity) getActivity()).showRank(position);
                }
            }
        });
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_rank;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData2() {
        config = AppStateManager.getInstance().getConfigForContext(getContext());
        titles = new String[]{ResourceUtils.getString(getContext(), R.string.s_mlxsb), ResourceUtils.getString(getContext(), R.string.s_mlrb)};
        List<Fragment> fragmentListPager = new ArrayList<>();
        String id = AppStateManager.getInstance().getUserInfo().getId();
        // The two pages differ only in the period, "hours" at index 0 and "day" at index 1, and
        // onClick relies on that order.
        fragmentListPager.add(new RoomRankListFragment("zhubo", "hours", id, false));
        fragmentListPager.add(new RoomRankListFragment("zhubo", "day", id, false));
        FragmentListAdapter4 fragmentListAdapter = new FragmentListAdapter4(fragmentListPager, getChildFragmentManager(), getLifecycle());
        vpViewpagerZhubo.setAdapter(fragmentListAdapter);
        // Swiping is disabled, so the pager moves only when code sets its current item.
        vpViewpagerZhubo.setUserInputEnabled(false);
        initMagicIndicator(mMagicIndicator, vpViewpagerZhubo);
    }

    @OnClick({R.id.fl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_title_right:
                // Index 1, the "day" page, shows the rules in a popup built from rank_rule_url.
                // Any other index, here only 0, opens rank_hours_rule_url in WebViewActivity.
                if (vpViewpagerZhubo.getCurrentItem() == 1) {
                    RankPopup rankPopup = new RankPopup(getContext(), ResourceUtils.getString(R.string.s_mlbgz), config.rank_rule_url);
                    PopupHelper.getPopBuilder(getContext()).asCustom(rankPopup).show();
                } else {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);

                    // The token is joined with "&", so rank_hours_rule_url must already carry a
                    // query string for the result to stay a valid URL.
                    intent.putExtra("url", config.rank_hours_rule_url + "&token=" + getUserToken());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unbinding clears the view fields and detaches the title button's click listener. The
        // null check covers a destroy that comes before initViews.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
