/*
 * Builds a screen of day, week and month ranked lists, shown one at a time in a ViewPager2 and
 * switched through a MagicIndicator title strip above it. initViews binds the three views.
 * initData2 then styles the frame, builds the strip, fills the pager and links the two both ways:
 * a title click sets the pager's current item, and the pager's callbacks move the indicator.
 * onDestroy releases the bindings made in initViews.
 */
package com.valbevo.live.fragment.live;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentListAdapter;
import com.valbevo.live.util.AppStateManager;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 土豪
 */
public class RankTuhaoFragment extends BaseFragment2 {

    /**
     * Pager holding the three list pages; it is filled and wired in initData2.
     */
    @BindView(R.id.vp_viewpager_zhubo)
    ViewPager2 vpViewpagerZhubo;

    /**
     * Frame around the title strip; initData2 sets only its fill and border colors, through its
     * helper.
     */
    @BindView(R.id.mRfl)
    RFrameLayout mRfl;

    /**
     * Title strip whose indicator follows the pager through the callbacks registered in initData2.
     */
    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;

    /**
     * Set in initViews and released in onDestroy; it stays null if initViews never ran, which the
     * null check in onDestroy allows for.
     */
    private Unbinder unbinder;

    /**
     * Works on the views bound in initViews; if it ran before binding, the first access to mRfl
     * would throw a NullPointerException.
     */
    @Override
    protected void initData2() {

        RBaseHelper helper = mRfl.getHelper();
        helper.setBackgroundColorNormal(ResourceUtils.getColor(R.color.color_0AFF7D1E));
        helper.setBorderColorNormal(ResourceUtils.getColor(R.color.color_4DFF7D1E));

        // Titles in page order: indexes 0, 1 and 2 must match the day, week and month fragments
        // added below, because a title click selects the pager item with the same index.
        final String[] mTitleDataList = new String[] {
                ResourceUtils.getString(getContext(), R.string.s_day_rank),
                ResourceUtils.getString(getContext(), R.string.s_week_rank),
                ResourceUtils.getString(getContext(), R.string.s_month_rank)};

        mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);

        // CommonNavigator draws one title view for each adapter entry, plus a single indicator
        // under them.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // When the strip is wider than its space, the selected title is scrolled to sit about 35
        // percent of the way across from the left.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count equals the titles array length, so getTitleView never indexes past the
                // array.
                return mTitleDataList.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                float navigatorHeight = UIUtil.dip2px(context, 30.0);
                float borderWidth = UIUtil.dip2px(context, 1.0);
                // The line fills the strip minus one border on each side. If UIUtil.dip2px gives 30 and 1,
                // the line is 28 high, a radius of 14 makes its ends fully round, and a Y offset
                // of 1 leaves one unit above and below.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                linePagerIndicator.setLineHeight(lineHeight);
                linePagerIndicator.setRoundRadius(lineHeight / 2);
                linePagerIndicator.setYOffset(borderWidth);
                // With only one color given, the line keeps the same color while it moves between
                // titles.
                linePagerIndicator.setColors(Color.parseColor("#FF7D1E"));
                return linePagerIndicator;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mTitleDataList[index]);
                // ConvertUtils.dp2px turns 12 dp into pixels, and the title view takes that value
                // as its text size.
                clipPagerTitleView.setTextSize(ConvertUtils.dp2px(12.0f));
                clipPagerTitleView.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_99FF7D1E)));
                // ClipPagerTitleView draws its text in the text color and repaints the part under
                // the moving indicator in the clip color, so the text shows white on the filled
                // line.
                clipPagerTitleView.setClipColor(Color.WHITE);
                // index is captured for each title, so each click selects its own page.
                clipPagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
                return clipPagerTitleView;
            }
            private void onTitleClick(int index, View v) {
                // The single-argument setCurrentItem scrolls smoothly, so onPageScrolled fires and
                // the indicator slides to the new title.
                vpViewpagerZhubo.setCurrentItem(index);
            }

        });
        mMagicIndicator.setNavigator(commonNavigator);

        // All three pages get the same type, user id and final flag; they differ only in the
        // period string.
        List<Fragment> viewList = new ArrayList<>();
        // getId is called directly on the result, so this throws if getUserInfo returns null.
        String uid = AppStateManager.getInstance().getUserInfo().getId();
        viewList.add(new RankOtherListFragment("tuhao", "day", uid, false));
        viewList.add(new RankOtherListFragment("tuhao", "week", uid, false));
        viewList.add(new RankOtherListFragment("tuhao", "month", uid, false));

        // The adapter is tied to the hosting activity, and requireActivity throws if the fragment
        // is not attached at this point.
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(requireActivity(), viewList);
        vpViewpagerZhubo.setAdapter(fragmentListAdapter);

        // -1 is ViewPager2's default value: it leaves page creation and caching to the internal
        // RecyclerView instead of keeping a fixed number of neighbours alive.
        vpViewpagerZhubo.setOffscreenPageLimit(-1);
        // With swiping turned off, a title click is the only way shown here to change pages.
        vpViewpagerZhubo.setUserInputEnabled(false);
        // Forwards every pager event to the MagicIndicator, which needs all three kinds to move
        // its line and mark the selected title.
        vpViewpagerZhubo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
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
    public void onDestroy() {
        // unbind sets the three view fields to null; the check covers a fragment whose view was
        // never bound.
        if (unbinder != null){
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews(View view) {
        // Must run before initData2, which reads the fields set here.
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Left empty, because the title click handling is set up in initData2.
     */
    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        // RankZhuboFragment uses the same layout and binds the same three ids.
        return R.layout.fragment_ranklist_zhubo;
    }

}
