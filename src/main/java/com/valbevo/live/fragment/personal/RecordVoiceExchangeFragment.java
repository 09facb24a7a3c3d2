/*
 * Shows a paged list of exchange records. initData2 sets up the list and asks a
 * PointVoicePresenter for page 0 of 20 items. Each reply reaches onDataLoaded as a JSON string and
 * is parsed into RecordLiveExchangeBean rows. The first page replaces the list and later pages are
 * appended. Hitting the list's end raises pageIndex and fetches the next page, until an empty page
 * switches load-more off. ButterKnife binds the two views in initViews and releases them in
 * onDestroy.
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
import com.valbevo.live.presenter.PointVoicePresenter;

import java.util.List;

import mvp.SearchContract;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 兑换记录
 */
public class RecordVoiceExchangeFragment extends BaseFragment2 implements SearchContract.SearchView<String> {
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    private Unbinder unbinder;
    private PointVoicePresenter listPresenter;
    private SearchContract.SearchPresenter presenter;

    private ExchangeRecordAdapter adapter;
    /**
     * Zero-based page number shared by the load-more listener and onDataLoaded. It is raised
     * before each request, so onDataLoaded sees the page it is handling.
     */
    private int pageIndex = 0;
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_live_exchange;
    }

    @Override
    protected void initViews(View v) {
        // Creates the matching _ViewBinding, which fills rvRecyclerview and rlNodata; the Unbinder
        // is kept for onDestroy.
        unbinder = ButterKnife.bind(this, v);
    }

    @Override
    protected void initData2() {
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ExchangeRecordAdapter(getContext(),R.layout.item_record_exchange,null);
        rvRecyclerview.setAdapter(adapter);

        // Each time the user reaches the end, the page goes up by one first; the third load, for
        // example, asks for page 3 with 20 items.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                listPresenter.loadPointVoices(pageIndex,pageSize);
            }
        });
        // Set before the adapter holds any rows, so the listener, which needs rows at the end of
        // the list to fire, always has a presenter to call.
        listPresenter = new PointVoicePresenter(RecordVoiceExchangeFragment.this, getContext());
        listPresenter.loadPointVoices(pageIndex,pageSize);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public String getPageTag() {
        return getPageName();
    }

    @Override
    public String getKeyword() {
        return null;
    }

    @Override
    public void showError() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDestroy() {
        // unbind nulls the bound views, which is why onDataLoaded checks rlNodata for null before
        // using it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDataLoaded(String dataSource) {
        // Called before parsing, so the loading footer is finished even when the reply is empty or
        // parses to null.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (!TextUtils.isEmpty(dataSource)) {
            RecordLiveExchangeBean bean = new Gson().fromJson(dataSource, RecordLiveExchangeBean.class);
            if (null != bean) {
                List<RecordLiveExchangeBean.DataDTO> dataList = bean.getData();
                if (null != dataList) {
                    if (dataList.size() > 0) {
                        if (null != rlNodata) {
                            rlNodata.setVisibility(View.GONE);
                        }
                        // The first page swaps in the new list and turns load-more on; any other
                        // page is appended.
                        if (pageIndex == 0) {
                            adapter.setNewData(dataList);
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            adapter.addData(dataList);
                        }
                    } else {
                        // An empty reply shows the no-data panel only on page 0; an empty page 2
                        // keeps the rows of pages 0 and 1 on screen.
                        if (pageIndex == 0) {
                            if (null != rlNodata) {
                                rlNodata.setVisibility(View.VISIBLE);
                            }
                        }
                        // Disables further loading and marks the load-more module as finished.
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    // When the bean has no data list, only page 0 shows the no-data panel, and
                    // load-more stays in its current state.
                    if (pageIndex == 0) {
                        if (null != rlNodata) {
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}
