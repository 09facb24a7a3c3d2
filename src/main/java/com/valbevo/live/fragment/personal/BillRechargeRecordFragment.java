/*
 * Shows the recharge records as a paged list with pull-to-refresh and load-more. Requests go
 * through a PageDataPresenter with page and pageSize. The JSON reply reaches showResults, which
 * parses it with Gson and, depending on the shared page field, replaces or appends items and
 * toggles the empty view. initData2 sets up the list, listeners and presenter, then fetches page
 * 0, so it relies on binding in initViews having run first.
 */
package com.valbevo.live.fragment.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.BillRechargeRecordAdapter;
import com.valbevo.live.bean.BillRechargeRecordBean;
import com.valbevo.live.presenter.PageDataPresenter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import mvp.SearchContract;

public class BillRechargeRecordFragment extends BaseFragment2 implements SearchContract.SearchView<String> {

    /**
     * Assigned through setPresenter; requests use recordPresenter instead.
     */
    private SearchContract.SearchPresenter presenter;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private Unbinder unbinder;
    //充值记录列表
    private BillRechargeRecordAdapter adapter;
    private PageDataPresenter recordPresenter;
    /**
     * Zero-based page index shared by refresh, load-more and showResults.
     */
    private int page = 0;
    private int pageSize = 20;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_recharge_record;
    }

    @Override
    protected void initData2() {

        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Built here, not in initViews, so rvRecyclerview must already be bound.
        adapter = new BillRechargeRecordAdapter(getContext(),R.layout.item_bill_recharge_record,null);
        rvRecyclerview.setAdapter(adapter);

        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh returns to page 0 so the reply replaces the list.
                page = 0;
                recordPresenter.fetchPageData(page, pageSize);
            }
        });


        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // One page ahead per load-more, e.g. page 1 to page 2 with size 20.
                page++;
                recordPresenter.fetchPageData(page,pageSize);
            }
        });
        // Listeners read recordPresenter only when they fire, so assigning it after registering
        // them serves later callbacks.
        recordPresenter = new PageDataPresenter(BillRechargeRecordFragment.this, getContext());
        recordPresenter.fetchPageData(page, pageSize);
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showResults(String data) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
            return;
        }
        // Indicators reset before the reply is checked, so a blank reply still stops the spinners.
        adapter.getLoadMoreModule().loadMoreComplete();
        srlRefresh.setRefreshing(false);
        // Unlike a non-empty reply, a blank one leaves the empty view as it was, since nothing
        // sets it before this return.
        if (TextUtils.isEmpty(data)){
            return;
        }
        // Malformed JSON makes Gson throw, and nothing here catches it.
        BillRechargeRecordBean rechargeRecordBean = new Gson().fromJson(data, BillRechargeRecordBean.class);

        if (rechargeRecordBean != null){
            List<BillRechargeRecordBean.DataDTO> resultList = new ArrayList<>();
            // The bean's list replaces the fresh one and may be null.
            resultList = rechargeRecordBean.getData();
            if (resultList != null){
                if (resultList.size() > 0){
                    llEmpty.setVisibility(View.GONE);
                    if (page == 0){
                        adapter.setNewData(resultList);
                        // A first page shorter than pageSize, e.g. 7 items with pageSize 20, also
                        // calls adapter.getLoadMoreModule().loadMoreEnd(), as an empty page does.
                        if (resultList.size() < pageSize){
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }else {
                        // Later pages are appended without a size check; load-more ends only when
                        // a page comes back empty.
                        adapter.addData(resultList);
                    }
                }else {
                    if (page == 0){
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    // An empty page ends load-more; on page 0 the empty view is shown.
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }else {
                // A null list shows the empty view on page 0 without ending load-more.
                if (page == 0){
                    llEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    public void onDestroy() {
        // Guarded because unbinder is null if initViews never ran.
        if (unbinder != null){
            unbinder.unbind();
        }
        super.onDestroy();
    }

}
