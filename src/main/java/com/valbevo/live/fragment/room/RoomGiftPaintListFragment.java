/*
 * Shows the painting gifts as pages of up to eight, each a RoomGiftListItemFragment, under a
 * circle indicator. Unlike the gift list, it builds the pages right away in initData2 from the
 * list passed to newInstance. It adds no lock handling, page listener or event subscription of its
 * own.
 */
package com.valbevo.live.fragment.room;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.view.NoScrollViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 主界面 作品礼物列表
 */
public class RoomGiftPaintListFragment extends BaseFragment2 {

    @BindView(R.id.topicViewPager)
    NoScrollViewPager topicViewPager;//选项卡
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    /**
     * One page fragment per eight items, filled once by setupPages.
     */
    private ArrayList<Fragment> fragments;
    private List<RoomGiftListBean> paintBeans;
    Unbinder unbinder;

    public static RoomGiftPaintListFragment newInstance(List<RoomGiftListBean> listBean) {
        RoomGiftPaintListFragment fragment = new RoomGiftPaintListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", (Serializable) listBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData2() {
        fragments = new ArrayList<>();
        // The key must match the one newInstance wrote.
        paintBeans = (List<RoomGiftListBean>) getArguments().getSerializable("listBean");
        setupPages();
    }

    void setupPages() {

        // Same rounding up as the gift list: 9 items give one full page plus one page for the last
        // item, and an empty list gives no pages.
        int pageCount = paintBeans.size() / 8;//有多少整页

        if (paintBeans.size() % 8 > 0) {//有余数
            pageCount = pageCount + 1;
        }

        for (int i = 0; i < pageCount; i++) {

            int start = i * 8;
            int end = ((i + 1) * 8);
            if (end > paintBeans.size()) {
                end = paintBeans.size();
            }
            // Each page gets its own copy of its slice.
            ArrayList<RoomGiftListBean> subs = new ArrayList<>(paintBeans.subList(start, end));

            // Each paint page has its own id, its index, as the gift list's pages do, so a selection
            // on one paint page clears the others.
            fragments.add(RoomGiftListItemFragment.newInstance("" + i, subs));
        }

        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, null);
        topicViewPager.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive and none is destroyed and
        // rebuilt while swiping.
        topicViewPager.setOffscreenPageLimit(fragments.size());

        // Set after the adapter, so the indicator sees the pages.
        indicator.setViewPager(topicViewPager);
    }

    @Override
    protected void initViews(View rootView) {
        this.unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_paint_gift_list;
    }
}
