/*
 * Shows a paged vertical list of records that a PointHistoryPresenter returns as JSON. initData2
 * sets up the RecyclerView and its load-more adapter, then requests page 1. Each load-more event
 * bumps page and requests the next page. showData parses each response with Gson into
 * RewardRecordBean. It replaces the list for the first page or appends for later pages, and shows
 * rlNodata for an empty first page. Pages here are one-based, so every first-page check compares
 * page with 1, and these checks must change together with the initial value.
 */
package com.valbevo.live.fragment.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RewardRecordAdapter;
import com.valbevo.live.bean.RewardRecordBean;
import com.valbevo.live.bean.RewardRecordItem;
import com.valbevo.live.presenter.PointHistoryPresenter;

import java.util.List;

import mvp.SearchContract;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RecordLiveProfitFragment extends BaseFragment2 implements SearchContract.SearchView<String> {
    private SearchContract.SearchPresenter presenter;
    /**
     * Set in initViews. onDestroy releases it, and releasing it sets both bound views back to
     * null.
     */
    private Unbinder unbinder;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    private RewardRecordAdapter adapter;
    private PointHistoryPresenter dataPresenter;
    /**
     * One-based page index. showData treats 1 as the first page.
     */
    private int page = 1;
    /**
     * Rows asked for in each request.
     */
    private int pageSize = 20;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;


    @Override
    protected void initListeners() {

    }



    @Override
    protected void initViews(View view) {
        // Binds rvRecyclerview and rlNodata. initData2 uses rvRecyclerview, so this must have run
        // before it.
        unbinder = ButterKnife.bind(this, view);
    }



    @Override
    protected void initData2() {
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new RewardRecordAdapter(getContext(), R.layout.item_record_profit, null);
        rvRecyclerview.setAdapter(adapter);
        // This list calls setEnableLoadMoreIfNotFullPage(true) rather than
        // setEnableLoadMore(true). A non-empty first page in showData still calls
        // setEnableLoadMore(true).
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advancing page before the request makes showData append the result. For example,
                // after page 1, page becomes 2 and its rows go below the first 20.
                page++;
                // dataPresenter is read when the event fires, so creating it after this block
                // still works.
                dataPresenter.loadPointHistory(page, pageSize);
            }
        });

        dataPresenter = new PointHistoryPresenter(this, getContext());
        // First request uses page 1 and pageSize 20.
        dataPresenter.loadPointHistory(page, pageSize);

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

    @Override
    public void showData(String records) {
        // The footer is reset first, so it stops loading even when records is empty or no list is
        // found.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (!TextUtils.isEmpty(records)) {
            Gson gson = new Gson();
            RewardRecordBean profitBean = gson.fromJson(records, RewardRecordBean.class);
            if (profitBean != null) {
                List<RewardRecordItem> item = profitBean.getData();
                if (item != null) {
                    if (item.size() > 0) {
                        // rlNodata is null after onDestroy has unbound the views, so a late
                        // response skips it.
                        if (rlNodata != null) {
                            rlNodata.setVisibility(View.GONE);
                        }
                        if (page == 1) {
                            // The first page replaces the adapter's rows and switches load-more
                            // back on.
                            adapter.setNewData(item);
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            adapter.addData(item);
                        }

                    } else {
                        if (page == 1) {
                            if (rlNodata != null) {
                                rlNodata.setVisibility(View.VISIBLE);
                            }
                        }
                        // An empty page ends paging. Load-more is switched off and the footer
                        // shows its end state, while earlier rows stay.
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else{
                    // A missing data list only shows rlNodata on the first page. Later pages leave
                    // everything as it was.
                    if (page == 1) {
                        if (rlNodata != null) {
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getKeyword() {
        // Supplies the base class's getUserToken() as the SearchView keyword.
        return getUserToken();
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_live_profit;
    }

    @Override
    public void onDestroy() {
        // unbinder is null if initViews never ran. unbind may run only once, and this is its only
        // caller.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
