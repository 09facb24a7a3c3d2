/*
 * Contribution ranking screen for the user id passed as the "userid" extra. It shows three list
 * fragments, for the day, week and total periods, in a ViewPager2 with swiping turned off.
 * bindIndicator builds a MagicIndicator strip with one title per fragment. Tapping a title
 * switches the page. Page callbacks are forwarded to the indicator so it can track the current
 * page and any scroll. titles must be filled before bindIndicator, because the navigator reads its
 * length and entries.
 */
package com.valbevo.live.activity.live;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentListAdapter;
import com.valbevo.live.fragment.live.RankDpContributionListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import lib.util.ScreenUtils;

public class RankDpContributionActivity extends BasicImmerseTitleActivity {

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.vp_viewpager)
    ViewPager2 vpViewpager;

    /**
     * 顶部菜单名称
     */
    private String[] titles;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_dp_contribution;
    }

    /**
     * 设置指示器 与viewpager2间的关系
     */
    private void bindIndicator(MagicIndicator magicIndicator, ViewPager2 viewPager) {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The 0.35 pivot sets where the selected title is placed along the strip's width when the
        // strip scrolls.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads titles when the navigator asks, so titles must not be null by then.
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator dataPagerIndicator = new LinePagerIndicator(context);
                float height = ScreenUtils.dpToPx(context, 30.0);
                float offsetY = ScreenUtils.dpToPx(context, 1.0);
                // Example: 30dp minus two 1dp offsets gives a 28dp bar with a 14dp radius, so the
                // ends are fully rounded.
                float rectHeight = height - offsetY * 2;
                dataPagerIndicator.setLineHeight(rectHeight);
                dataPagerIndicator.setRoundRadius(rectHeight / 2);
                dataPagerIndicator.setYOffset(offsetY);
                dataPagerIndicator.setColors(Color.parseColor("#8658FF"));
                return dataPagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(titles[index]);
                // The value passed is already converted from 12dp to pixels by ConvertUtils.
                titleView.setTextSize(ConvertUtils.dp2px(12.0F));
                titleView.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_992F314A)));
                // Text under the indicator bar is drawn white, and the rest uses the muted colour
                // set above.
                titleView.setClipColor(Color.WHITE);
                // index is the tab position, which matches the fragment's page in the pager.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Without forwarding these three callbacks, the indicator would not follow page changes.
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
            }
        });
    }

    @Override
    protected void initData() {
        // Binding comes first because the pager and indicator fields are used later in this
        // method.
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_dupiao_contribute_rank), true, false, false);

        // Passed to all three fragments and null if the extra is missing.
        String userId = getIntent().getStringExtra("userid") ;

        List<Fragment> fragments = new ArrayList<>();

        // The period keys "day", "week" and "total" select each fragment's range, and the final
        // false is passed the same to all three.
        RankDpContributionListFragment fragment_1 = new RankDpContributionListFragment("day", userId,false);
        RankDpContributionListFragment fragment_2 = new RankDpContributionListFragment("week", userId,false);
        RankDpContributionListFragment fragment_3 = new RankDpContributionListFragment("total", userId,false);

        fragments.add(fragment_1);
        fragments.add(fragment_2);
        fragments.add(fragment_3);

        titles = new String[3];
        titles[0] = getString(R.string.s_day_rank);
        titles[1] = getString(R.string.s_week_rank);
        titles[2] = getString(R.string.s_total_rank);


        FragmentListAdapter pagerAdapter = new FragmentListAdapter(this, fragments);
        vpViewpager.setAdapter(pagerAdapter);
        // With swiping disabled, only a tap on a title changes the page.
        vpViewpager.setUserInputEnabled(false);

        bindIndicator(mMagicIndicator, vpViewpager);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {

    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
