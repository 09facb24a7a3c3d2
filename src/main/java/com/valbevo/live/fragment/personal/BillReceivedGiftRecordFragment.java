/*
 * Shows the received-gift records as a paged list with pull-to-refresh and load-more. Requests go
 * through a LegacyPageListPresenter with page and pageSize. The JSON reply reaches showResults,
 * which parses it with Gson and either replaces or appends items depending on the shared page
 * field. initData2 sets up the list, listeners and presenter, then fetches page 0, so it relies on
 * binding in initViews having run first.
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
import com.valbevo.live.adapter.ReceivedGiftRecordAdapter;
import com.valbevo.live.bean.BillReceivedGiftRecordBean;
import com.valbevo.live.presenter.LegacyPageListPresenter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import mvp.SearchContract;

@Deprecated
public class BillReceivedGiftRecordFragment extends BaseFragment2 implements SearchContract.SearchView<String> {

    /**
     * Assigned through setPresenter but not used for requests; recordPresenter fetches every page.
     */
    private SearchContract.SearchPresenter presenter;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private Unbinder unbinder;
    private ReceivedGiftRecordAdapter adapter;
    private LegacyPageListPresenter recordPresenter;
    /**
     * Zero-based page index shared by refresh, load-more and showResults.
     */
    private int page = 0;
    private int pageSize = 20;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_receive_gift_record;
    }

    @Override
    protected void initData2() {

        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Builds the list here rather than in initViews, so rvRecyclerview must already be bound.
        adapter = new ReceivedGiftRecordAdapter(getContext(),R.layout.item_record_profit,null);
        rvRecyclerview.setAdapter(adapter);

        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 0, so the reply replaces the list.
                page = 0;
                recordPresenter.fetchLegacyPage(page, pageSize);
            }
        });


        // Lets load-more fire even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances one page, e.g. from page 0 to page 1 with size 20.
                page++;
                recordPresenter.fetchLegacyPage(page,pageSize);
            }
        });
        // The listeners read recordPresenter when they fire, so assigning it after registering
        // them serves any later callback.
        recordPresenter = new LegacyPageListPresenter(BillReceivedGiftRecordFragment.this, getContext());
        recordPresenter.fetchLegacyPage(page, pageSize);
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
        // No UI updates once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()){
            return;
        }
        // Indicators reset before the reply is checked, so a blank reply also stops the spinners.
        adapter.getLoadMoreModule().loadMoreComplete();
        srlRefresh.setRefreshing(false);
        // On the first page the empty view is shown first and hidden only when a non-empty item
        // list arrives. A blank reply or a null bean leaves it visible.
        if (page == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Malformed JSON makes Gson throw, and nothing here catches it.
        BillReceivedGiftRecordBean bean = new Gson().fromJson(data, BillReceivedGiftRecordBean.class);

        if (bean != null) {
            List<BillReceivedGiftRecordBean.ItemsDTO> items = bean.getItems();
            if (items != null) {
                if (items.size() > 0) {
                    llEmpty.setVisibility(View.GONE);
                    if (page == 0) {
                        adapter.setNewData(items);
                        // A first page shorter than pageSize, e.g. 12 items with pageSize 20, also
                        // calls adapter.getLoadMoreModule().loadMoreEnd(), the same call made for an empty page.
                        if (items.size() < pageSize){
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        // A short later page is appended without ending load-more; e.g. 5 items on
                        // page 1 lead to a request for page 2, and only an empty reply there ends
                        // it.
                        adapter.addData(items);
                    }
                } else {
                    if (page == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    // An empty page ends load-more; on page 0 the empty view stays visible.
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // A null item list keeps the empty view on page 0 and does not end load-more.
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
        // The keyword reported to the search contract is the user token.
        return getUserToken();
    }

    @Override
    public void onDestroy() {
        // unbinder stays null if initViews never ran, so unbind is called only when it exists.
        if (unbinder != null){
            unbinder.unbind();
        }
        super.onDestroy();
    }

}
