/*
 * Shows a paged vertical list of records of one type that a TypedListPresenter returns as JSON.
 * initData2 reads the type from the fragment arguments and sets up the RecyclerView and its
 * load-more adapter. It then requests page 0, and each load-more event bumps page and requests the
 * next page with the same type. showData parses each response with Gson into
 * RecordLiveWithdrawBean. It replaces the list for page 0 or appends for later pages, and shows
 * rlNodata for an empty first page. The page and type fields are shared by the listener and
 * showData.
 */
package com.valbevo.live.fragment.personal;

import android.os.Bundle;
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
import com.valbevo.live.adapter.RecordLiveWithdrawAdapter;
import com.valbevo.live.bean.RecordLiveWithdrawBean;
import com.valbevo.live.presenter.TypedListPresenter;

import java.util.List;

import mvp.SearchContract;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RecordLiveWithdrawFragment extends BaseFragment2 implements SearchContract.SearchView<String> {
    private SearchContract.SearchPresenter presenter;
    /**
     * Set in initViews. onDestroy releases it, and releasing it sets both bound views back to
     * null.
     */
    private Unbinder unbinder;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    private RecordLiveWithdrawAdapter adapter;
    private TypedListPresenter dataPresenter;
    /**
     * Zero-based page index. showData treats 0 as the first page.
     */
    private int page = 0;
    /**
     * Rows asked for in each request.
     */
    private int pageSize = 20;
    /**
     * Sent with every request. It keeps "1" unless the arguments carry "typeInt".
     */
    private String type = "1";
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
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The type is read before any request, so the first page and all later pages use the
            // same value. Arguments that lack the key also give "1".
            type = arguments.getString("typeInt", "1");
        }
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new RecordLiveWithdrawAdapter(getContext(), R.layout.item_record_withdraw, null);
        rvRecyclerview.setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advancing page before the request makes showData append the result. For example,
                // after page 0, page becomes 1 and its rows go below the first 20.
                page++;
                // dataPresenter is read when the event fires, so creating it after this block
                // still works.
                dataPresenter.loadTypedList(page, pageSize, type);
            }
        });

        dataPresenter = new TypedListPresenter(this, getContext());
        // First request uses page 0, pageSize 20 and the chosen type.
        dataPresenter.loadTypedList(page, pageSize, type);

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
            RecordLiveWithdrawBean profitBean = gson.fromJson(records, RecordLiveWithdrawBean.class);
            if (profitBean != null) {
                List<RecordLiveWithdrawBean.DataDTO> item = profitBean.getData();
                if (item != null) {
                    if (item.size() > 0) {
                        // rlNodata is null after onDestroy has unbound the views, so a late
                        // response skips it.
                        if (rlNodata != null) {
                            rlNodata.setVisibility(View.GONE);
                        }
                        if (page == 0) {
                            // The first page replaces the adapter's rows and switches load-more
                            // back on.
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
                        // An empty page ends paging. Load-more is switched off and the footer
                        // shows its end state, while earlier rows stay.
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else{
                    // A missing data list only shows rlNodata on the first page. Later pages leave
                    // everything as it was.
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
        return R.layout.fragment_record_live_withdraw;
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
