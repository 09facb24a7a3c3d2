/*
 * Shows a feed of recommended live rooms as a two-column grid. The grid's scrolling header holds
 * an image banner and a second two-column grid. initViews inflates that header, binds its banner
 * and grid, attaches it to the main adapter and wires the refresh, load-more and click handlers.
 * initData2 then requests the banner and page 1 of the hot list. onBannerLoaded fills or hides the
 * banner and stores whether it is empty in bannerEmpty, which onHotListLoaded reads to decide
 * whether page 1's first four rooms go into the header grid.
 */
package com.valbevo.live.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.RecommendAdapter;
import com.valbevo.live.bean.banner.AdvItem;
import com.valbevo.live.bean.live.RecommendBean;
import com.valbevo.live.presenter.AdvPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import mvp.LoginContract;

import org.jetbrains.annotations.NotNull;

import v2.ItemClickListener;

/**
 * 全部 - 推荐
 */

public class HotAllFragment extends BaseFragment2 implements LoginContract.LoginView<AdvItem, RecommendBean, RecommendBean>, ItemClickListener {

    /**
     * Looked up with findViewById on the fragment's root view in initViews, unlike the two fields
     * below, which ButterKnife binds from the inflated header view.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.hha_recyclerview)
    RecyclerView hhaRecyclerview;
    @BindView(R.id.hha_Banner)
    BGABanner hhaBanner;

    Unbinder unbinder;

    /**
     * One-based page number sent to fetchHotList as a string; reset to 1 on refresh, raised before
     * each load-more and lowered again when that page fails.
     */
    private int page = 1;
    /**
     * Also the full-page threshold: a page with fewer than 20 rooms ends load-more.
     */
    private int pageSize = 20;

    /**
     * Written by onBannerLoaded and read by onHotListLoaded; until the first banner response sets
     * it, it holds false, so a page 1 arriving first is split with the header grid.
     */
    private boolean bannerEmpty;
    private RecommendAdapter recommendAdapter;
    /**
     * Feeds the two-column grid inside the header view, which holds at most the first four rooms
     * of page 1.
     */
    private RecommendAdapter bannerListAdapter;

    private View headerView;

    private LoginContract.LoginPresenter hotPresenter;
    private AdvPresenter2 recommendPresenter;

    /**
     * Banner item binder: model is one of the URL strings onBannerLoaded passes to setData, so the
     * cast to String holds; a null model is skipped and any exception while loading is printed and
     * swallowed.
     */
    private void loadBannerImage(BGABanner banner, View itemView, Object model, int position) {
        if (model != null) {
            try {
                ImageView sdv_banner = itemView.findViewById(R.id.sdv_item_fresco_content);
                ImageLoader.getInstance().loadUrlResized(getContext(), (String) model, sdv_banner, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onBannerClick(List<AdvItem.DataBean> _bannerList, BGABanner banner, View itemView, Object model, int position) {
        // position indexes the same list the banner paths were built from, in the same order, so
        // banner item n opens the nth DataBean.
        AdvItem.DataBean adv = _bannerList.get(position);

        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // Only the opened URL carries the user token; the share URL is the bare one.
        intent.putExtra("url", UrlUtils.appendToken(adv.getUrl(), getUserToken()));
        intent.putExtra("title", adv.getTitle());
        intent.putExtra("sharepic", UrlUtils.withHost(adv.getBanner()));
        intent.putExtra("shareurl", adv.getUrl());
        startActivity(intent);
    }

    public static HotAllFragment newInstance() {
        HotAllFragment mFragment = new HotAllFragment();
        Bundle bundle = new Bundle();
        // Arguments are an empty Bundle; nothing here reads them.
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_all;
    }

    @Override
    protected void initData2() {

        // The presenter reports back to this view through onHotListLoaded.
        recommendPresenter = new AdvPresenter2(this, getActivity());

        // hotPresenter comes from setPresenter, so that call has to happen before this one.
        hotPresenter.fetchBanner("");
        recommendPresenter.fetchHotList("" + page, "" + pageSize);
    }

    @Override
    public void onBannerLoaded(AdvItem advItem) {
        // The response can arrive after the host activity is gone; the banner is then left
        // untouched.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (advItem != null) {
            // A non-200 code returns early and leaves the banner and bannerEmpty as they were; a
            // null item, or a 200 with a null or empty list, falls through to hide the banner.
            if (advItem.getApi_code() == 200) {
                List<AdvItem.DataBean> bannerList = advItem.getData();
                if (bannerList != null && bannerList.size() > 0) {
                    bannerEmpty = false;
                    hhaBanner.setVisibility(View.VISIBLE);
                    // Example: three items give three static URLs in the same order, one per
                    // banner page.
                    ArrayList<String> _paths = new ArrayList<>();
                    for (int i = 0; i < bannerList.size(); i++) {
                        _paths.add(ApiUrls.getStaticUrl(bannerList.get(i).getBanner()));
                    }
                    hhaBanner.setAdapter((bga, item, model, position) -> loadBannerImage(bga, item, model, position));
                    hhaBanner.setData(R.layout.item_banner, _paths, null);
                    // The click delegate captures this response's list, so clicks resolve against
                    // the items the banner is showing.
                    hhaBanner.setDelegate((bga, item, model, position) -> onBannerClick(bannerList, bga, item, model, position));
                    return;
                }
            } else {
                return;
            }
        }
        bannerEmpty = true;
        hhaBanner.setVisibility(View.GONE);
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public void showLoading() {
    }

    /**
     * Null (a failed request) or non-200 responses leave the adapters as they are. On a later
     * page they fail the load-more and step the page back, so the next load-more asks for it again.
     */
    @Override
    public void onHotListLoaded(RecommendBean recommendBean) {
        if (recommendBean == null || recommendBean.getApi_code() != 200) {
            if (page > 1) {
                page -= 1;
                recommendAdapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        List<RecommendBean.DataBean> dataBeans = recommendBean.getData();
        // A null or empty list ends load-more on any page without touching either adapter.
        if (dataBeans != null && dataBeans.size() > 0) {
            if (page == 1) {
                if (bannerEmpty) {
                    recommendAdapter.setList(dataBeans);
                } else {
                    // 有轮播图时前4条显示在头部网格中
                    if (dataBeans.size() > 4) {
                        // Example with 20 rooms: indexes 0–3 fill the header grid and the 16 rooms
                        // at 4–19 fill the main list.
                        bannerListAdapter.setList(dataBeans.subList(0, 4));
                        recommendAdapter.setList(dataBeans.subList(4, dataBeans.size()));
                    } else {
                        // With four or fewer rooms, all of them go to the header and the main list
                        // keeps whatever it held.
                        bannerListAdapter.setList(dataBeans);
                    }
                }
            } else {
                // Later pages append to the main list only; the header grid keeps page 1's first
                // rooms.
                recommendAdapter.addData(dataBeans);
            }
            //没有更多数据
            if (dataBeans.size() < pageSize) {
                // Compared against the page size before any split: 13 rooms end load-more, 20
                // leave it open for the next page.
                recommendAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                recommendAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            recommendAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onCategoryListLoaded(RecommendBean recommendBean) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the header bindings; the binding throws IllegalStateException if unbind runs a
        // second time.
        unbinder.unbind();
    }

    @Override
    protected void initViews(View view) {
        // Inflated without a parent; it joins the list once addHeaderView adds it below.
        headerView = View.inflate(getActivity(), R.layout.header_hot_all, null);
        // Binds hhaRecyclerview and hhaBanner from the header view, not from the fragment's root.
        unbinder = ButterKnife.bind(this, headerView);
        recyclerView = view.findViewById(R.id.fha_recyclerView);
        swipeRefresh = view.findViewById(R.id.fha_swipe_refresh);

        hhaRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hhaRecyclerview.addItemDecoration(new GridSpacingDecoration(2, CommonUtils.dpToPx(getActivity(), 7), false));
        bannerListAdapter = new RecommendAdapter(R.layout.item_recommend_grid, null, getActivity(), this);
        hhaRecyclerview.setAdapter(bannerListAdapter);

        bannerListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Clicks are ignored when they come too fast or when tryTeenModePopup returns
                // true; only rooms whose is_live is "1" open the broadcast room.
                if (!ClickUtils.isFastClick() && !AppStateManager.getInstance().tryTeenModePopup(getActivity())) {
                    RecommendBean.DataBean dataBean = bannerListAdapter.getData().get(position);
                    if (dataBean.getIs_live().equals("1")) {
                        LiveBroadcastRoomActivity.startRoom(getActivity(), dataBean.getRoomnumber(), dataBean.getLive_banner());
                    }
                }
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, CommonUtils.dpToPx(getActivity(), 7), true));
        recommendAdapter = new RecommendAdapter(R.layout.item_recommend_grid, null, getActivity(), this);
        recyclerView.setAdapter(recommendAdapter);
        // The header sits above the first room, so the banner and header grid scroll with the
        // feed.
        recommendAdapter.addHeaderView(headerView);

        swipeRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500,
                R.color.purple_500, R.color.purple_500);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits two seconds, then acts only if the spinner is still showing; the spinner
                // stops right after the requests are sent, not when their responses arrive.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            // Refresh reloads both the banner and page 1, so bannerEmpty and the
                            // page 1 split are worked out again.
                            page = 1;
                            hotPresenter.fetchBanner("");
                            recommendPresenter.fetchHotList("" + page, "" + pageSize);
                            swipeRefresh.setRefreshing(false);
                        }
                    }
                }, 2000);
            }
        });

        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                if (!ClickUtils.isFastClick() && !AppStateManager.getInstance().tryTeenModePopup(getActivity())) {
                    RecommendBean.DataBean dataBean = recommendAdapter.getData().get(position);
                    if (dataBean.getIs_live().equals("1")) {
                        LiveBroadcastRoomActivity.startRoom(getActivity(), dataBean.getRoomnumber(), dataBean.getLive_banner());
                    }
                }
            }
        });

        // With this off, load-more does not trigger while the first page does not fill the screen.
        recommendAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request; onHotListLoaded lowers it again if the
                // request fails.
                page++;
                recommendPresenter.fetchHotList("" + page, "" + pageSize);
            }
        });
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onItemAction(int position, int type, BaseViewHolder helper) {

    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        // Used only to request the banner; the hot list goes through recommendPresenter.
        hotPresenter = presenter;
    }
}
