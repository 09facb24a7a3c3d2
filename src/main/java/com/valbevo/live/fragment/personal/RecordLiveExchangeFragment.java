/*
 * Shows a paged vertical list of records that a PointRecordPresenter returns as JSON. initData2
 * sets up the RecyclerView and its load-more adapter, then requests page 0. Each load-more event
 * bumps page and requests the next page. showData parses each response with Gson into
 * RecordLiveExchangeBean. It replaces the list for page 0 or appends for later pages, and shows
 * rlNodata for an empty first page. The page field is shared by the listener and showData, so it
 * must still hold the number of the page whose response is being shown.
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
import com.valbevo.live.adapter.ExchangeRecordAdapter;
import com.valbevo.live.bean.RecordLiveExchangeBean;
import com.valbevo.live.presenter.PointRecordPresenter;

import java.util.List;

import mvp.SearchContract;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RecordLiveExchangeFragment extends BaseFragment2 implements SearchContract.SearchView<String> {
    private SearchContract.SearchPresenter presenter;
    /**
     * Set in initViews. onDestroy releases it, and releasing it sets both bound views back to
     * null.
     */
    private Unbinder unbinder;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    private ExchangeRecordAdapter adapter;
    private PointRecordPresenter dataPresenter;
    /**
     * Zero-based page index. showData treats 0 as the first page when it chooses between replacing
     * and appending.
     */
    private int page = 0;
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
        adapter = new ExchangeRecordAdapter(getContext(), R.layout.item_record_exchange, null);
        rvRecyclerview.setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advancing page before the request makes showData append the result. For example,
                // after the first 20 rows, page becomes 1 and the next 20 rows go below them.
                page++;
                // dataPresenter is read when the event fires, so creating it after this block
                // still works.
                dataPresenter.loadPointRecords(page, pageSize);
            }
        });

        dataPresenter = new PointRecordPresenter(this, getContext());
        // First request uses page 0 and pageSize 20.
        dataPresenter.loadPointRecords(page, pageSize);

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
            RecordLiveExchangeBean profitBean = gson.fromJson(records, RecordLiveExchangeBean.class);
            if (profitBean != null) {
                List<RecordLiveExchangeBean.DataDTO> item = profitBean.getData();
                if (item != null) {
                    if (item.size() > 0) {
                        // rlNodata is null after onDestroy has unbound the views, so a late
                        // response skips it.
                        if (rlNodata != null) {
                            rlNodata.setVisibility(View.GONE);
                        }
                        if (page == 0) {
                            // The first page replaces whatever the adapter held. Load-more is
                            // switched back on in case an earlier empty page turned it off.
                            adapter.setNewData(item);
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            adapter.addData(item);
                        }

                    } else {
                        if (page == 0) {
                            if (rlNodata != null) {
                                rlNodata.setVisibility(View.VISIBLE);
                            }
                        }
                        // An empty page means there is nothing more. Load-more is switched off and
                        // the footer shows its end state, while rows already shown stay.
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else{
                    // A missing data list only shows rlNodata on the first page. On later pages
                    // nothing changes and load-more stays on.
                    if (page == 0) {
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
        return R.layout.fragment_record_live_exchange;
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
