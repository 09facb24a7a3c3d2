/*
 * Shows a vertical list of followed users' show previews, paged through
 * FollowListPresenter2.loadFollowList(page, pageSize). The SmartRefreshLayout's pull to refresh
 * reloads page 1 and its load more asks for the next page, while onResume reloads page 1 each time
 * the screen comes back. Results arrive in showResults, which replaces or appends items and
 * decides whether more pages may follow. refresh() switches the screen to its empty state. Tapping
 * a row opens that user's home page.
 */
package com.valbevo.live.fragment.follow;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.FollowShowPreAdapter;
import com.valbevo.live.bean.FollowShowPreBean.FollowShowPreData;
import com.valbevo.live.presenter.FollowListPresenter2;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import mvp.SearchContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 关注-开播预览
 */
public class FollowShowPreFragment extends BaseFragment2 implements SearchContract.SearchView<List<FollowShowPreData>> {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_show_pre)
    RecyclerView rvShowPre;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private Unbinder unbinder;
    private SearchContract.SearchPresenter presenter;
    /**
     * 1-based page counter shared by the refresh and load more handlers and by showResults, which
     * replaces the list only when it is 1.
     */
    private int page = 1;
    private int pageSize = 20;

    private FollowListPresenter2 listPresenter;
    private FollowShowPreAdapter adapter;

    /**
     * The null check covers refreshes that come before initListeners has created the list
     * presenter.
     */
    private void reloadFirstPage(){
        if (listPresenter != null){
            page = 1;
            listPresenter.loadFollowList(1, pageSize);
            // Load more is switched back on because showResults or refresh may have turned it off
            // after a short or empty page.
            srlRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_show_pre;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound views so that later callbacks see nulls, which refresh() checks for
        // before touching them.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    protected void initViews(@NonNull View view) {
        unbinder = ButterKnife.bind(this, view);

        srlRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        srlRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        adapter = new FollowShowPreAdapter(getActivity(), R.layout.item_follow_show_pre, null);
        rvShowPre.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        // The list gets its layout manager and a vertical divider here, while the adapter is
        // attached in initViews.
        rvShowPre.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        rvShowPre.addItemDecoration(dividerItemDecoration); // 添加分隔线
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                FollowShowPreData data = FollowShowPreFragment.this.adapter.getData().get(position);
                Intent intent = new Intent(FollowShowPreFragment.this.getActivity(), PersonalHomePageActivity.class);
                intent.putExtra("userid", data.getUserid());
                startActivity(intent);
            }
        });

        srlRefresh.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });
        srlRefresh.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The counter moves forward before the request, so showResults sees a page above 1
                // and appends instead of replacing.
                page++;
                listPresenter.loadFollowList(page, pageSize);
            }
        });

        // onResume calls this presenter without a null check, so it relies on initListeners having
        // run first.
        listPresenter = new FollowListPresenter2(this, getContext());
        listPresenter.loadFollowList(page, pageSize);
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Stops both indicators, turns off load more and shows the empty view in place of the list.
     */
    @Override
    public void refresh() {
        if (srlRefresh != null) {
            srlRefresh.finishRefresh();
            srlRefresh.finishLoadMore();
            srlRefresh.setEnableLoadMore(false);
        }
        if (llEmpty != null) llEmpty.setVisibility(View.VISIBLE);
        if (rvShowPre != null) rvShowPre.setVisibility(View.GONE);
    }


    @Override
    public void showResults(List<FollowShowPreData> followShowPreDataList) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        // Page 1 always replaces the list, even with an empty result, while later pages are
        // appended only when they hold items.
        if (page == 1) {
            adapter.setList(followShowPreDataList);
        } else if (followShowPreDataList.size() > 0) {
            adapter.addData(followShowPreDataList);
        }
        // A page shorter than pageSize means nothing follows. With pageSize 20, a page of 20 keeps
        // load more on, and a page of 7 turns it off.
        srlRefresh.setEnableLoadMore(followShowPreDataList.size() < pageSize ? false : true);
        adapter.notifyDataSetChanged();

        // Any delivered result shows the list and hides the empty view, including an empty first
        // page.
        llEmpty.setVisibility(View.GONE);
        rvShowPre.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from page 1, so items loaded from later pages are replaced by a
        // fresh first page.
        page = 1;
        listPresenter.loadFollowList(1, pageSize);
        srlRefresh.setEnableLoadMore(true);
        LogUtils2.debug("switchswitch", "onResume-关注-开播预览");
    }

    @Override
    public void refreshData() {
        if (srlRefresh != null && !srlRefresh.isRefreshing()) {
            // autoRefresh plays the header animation and calls the refresh listener, which then
            // runs reloadFirstPage.
            srlRefresh.autoRefresh();
        }
    }
}
