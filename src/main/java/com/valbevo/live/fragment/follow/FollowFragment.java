/*
 * Hosts two tabs, follow and square, backed by Follow2Fragment and a SquareFragment made in the
 * constructor. A top-right icon changes meaning with the page: on page 0 it opens live preview, on
 * page 1 it opens publishing. The icon's tag holds the current page index; updateTopRightIcon
 * writes it and onTopRightClick reads it. Lifecycle and visibility calls are forwarded to
 * squareFragment directly, so it receives them whichever page is showing.
 */
package com.valbevo.live.fragment.follow;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.PublishDynamicActivity;
import com.valbevo.live.activity.follow.LivingPreviewActivity;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;

public class FollowFragment extends BaseFragment2 {

    @BindView(R.id.tl_2)
    SlidingTabLayout tl_2;
    @BindView(R.id.vp_viewpager)
    ViewPager vp_viewpager;
    @BindView(R.id.mIvTR)
    ImageView mIvTR;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Created in the constructor, so the forwarding calls below never see null.
     */
    private SquareFragment squareFragment;

    public FollowFragment() {
        squareFragment = new SquareFragment();
    }

    /**
     * @description 刷新顶部右侧图标
     */
    private void updateTopRightIcon(int position) {
        // The tag records the page for onTopRightClick. Page 0 always shows the preview icon; page
        // 1 shows the publish icon only when AppStateManager reports some sf type; any other index
        // hides it.
        mIvTR.setTag(position);
        if (position == 0) {
            mIvTR.setVisibility(View.VISIBLE);
            mIvTR.setImageResource(R.mipmap.icon_living_preview);
        } else if (position == 1) {
            if (AppStateManager.getInstance().isAnySfType()) {
                mIvTR.setVisibility(View.VISIBLE);
            } else {
                mIvTR.setVisibility(View.GONE);
            }
            mIvTR.setImageResource(R.mipmap.icon_publish);
        } else {
            mIvTR.setVisibility(View.GONE);
        }
    }

    private void onTopRightClick(View view) {
        // The cast throws if the tag is not an Integer; initData2 sets tag 0 before attaching the
        // listener. Tags other than 0 or 1 fall through with no action.
        int tag = (int) view.getTag();
        switch (tag) {
            case 0: {
                //预览
                startActivity(new Intent(getContext(), LivingPreviewActivity.class));
                break;
            }
            case 1: {
                //发布
                startActivity(new Intent(getContext(), PublishDynamicActivity.class));
                break;
            }
        }
    }

    public static FollowFragment newInstance() {
        Bundle args = new Bundle();
        FollowFragment fragment = new FollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData2() {
        titles.add(ResourceUtils.getString(getContext(), R.string.text_guanzhu));
        titles.add(ResourceUtils.getString(getContext(), R.string.text_square));
        fragments.add(new Follow2Fragment());
        fragments.add(squareFragment);
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
// 设置预加载的数目
        vp_viewpager.setOffscreenPageLimit(2);
        vp_viewpager.setAdapter(adapter);
        tl_2.setViewPager(vp_viewpager);
        vp_viewpager.setCurrentItem(0);
        // The initial page gets no onPageSelected call, so the first title is styled by hand at
        // the selected size of 18.
        tl_2.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tl_2.getTitleView(0).setTextSize(18);
        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected title is bold at 18 and the others are normal at 13. For example,
                // moving to page 1 gives title 1 size 18 and title 0 size 13. The icon is then
                // refreshed for the new page.
                for (int i = 0; i < tl_2.getTabCount(); i++) {

                    if (position == i) {
                        tl_2.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tl_2.getTitleView(position).setTextColor(Color.parseColor(ResourceUtils.getColorString(R.color.color_2F314A)));
                        tl_2.getTitleView(position).setTextSize(18);
                    } else {
                        tl_2.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tl_2.getTitleView(i).setTextColor(Color.parseColor(ResourceUtils.getColorString(R.color.color_2F314A)));
                        tl_2.getTitleView(i).setTextSize(13);
                    }
                }
                updateTopRightIcon(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tag 0 matches the initial page, so a click before any swipe opens the preview.
        mIvTR.setTag(0);
        mIvTR.setOnClickListener(this::onTopRightClick);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onDestroy() {
        // Unbinds, then forwards onDestroy to squareFragment before the base class runs.
        if (unbinder != null) {
            unbinder.unbind();
        }
        squareFragment.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the hidden state straight to squareFragment, whichever page is current.
        squareFragment.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to squareFragment on every resume of this fragment.
        squareFragment.onResume();
        LogUtils2.debug("switchswitch", "onResume-关注");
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
        return R.layout.fragment_follow;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Returns while unattached so squareFragment gets no visibility change before this
        // fragment has a context.
        if (getContext() == null) {
            return;
        }
        squareFragment.setUserVisibleHint(isVisibleToUser);
    }
}
