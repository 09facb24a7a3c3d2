/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. initData builds the
 * adapter, applyThemeMode creates the presenter and requests page 0, and the listeners move the
 * shared page counter and request again. showResults replaces or appends rows based on that
 * counter. Requests send page and size as one "page,pageSize" text, such as "1,10". The end of the
 * list is reached only when a page comes back empty, and replies are applied without first
 * checking the activity's state.
 */
package com.valbevo.live.activity.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MessageSystemAdapter;
import com.valbevo.live.bean.MessageSystemBean;
import com.valbevo.live.presenter.MessageListPresenter;

import java.util.ArrayList;
import java.util.List;

import mvp.SearchContract;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class MessageSystemActivity extends BasicTitleActivity implements SearchContract.SearchView<MessageSystemBean> {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Built in initData and used by initListeners and showResults, so it must exist before either
     * runs.
     */
    private BaseQuickAdapter adapter;
    /**
     * Filled only through setPresenter; each search call dereferences it.
     */
    private SearchContract.SearchPresenter presenter;
    /**
     * Zero-based page last requested; at 0, showResults replaces the list instead of appending to
     * it.
     */
    private int page = 0;
    private int pageSize = 10;

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showResults(MessageSystemBean bean) {
        // Ends the loading state and the refresh spinner on every reply, whatever its outcome.
        adapter.getLoadMoreModule().loadMoreComplete();
        srl_refresh.setRefreshing(false);
        if (bean != null) {
            if (bean.getApi_code() == 200) {
                List<MessageSystemBean.Data> result = bean.getData();
                if (result!=null){
                    if (result.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        // A page shorter than pageSize does not stop load-more; only an empty page
                        // does, as below.
                        if(page == 0){
                            adapter.setNewData(result);
                        }else{
                            adapter.addData(result);
                        }
                    } else {
                        if(page == 0){
                            adapter.setNewData(new ArrayList<MessageSystemBean.Data>());
                            ll_empty.setVisibility(View.VISIBLE);
                        }
                        // Both calls put the load-more module in its end state, so scrolling no
                        // longer requests pages.
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else{
                    // A null data list shows the empty layout on the first page and leaves
                    // load-more unchanged.
                    if(page == 0){
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A failed load-more steps the counter back, e.g. from 3 to 2, so the next scroll
                // asks for page 3 again.
                if (page > 0) {
                    page--;
                }
                String api_msg = bean.getApi_msg();
                if (!TextUtils.isEmpty(api_msg)) {
                    ToastKt.showContextToast(this, api_msg);
                }
            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getKeyword() {
        // Passes the user token where the contract asks for a keyword.
        return getUserToken();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_system;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        setTitleWithLeftVisible(getIntent().getStringExtra("title"), true);
        List<MessageSystemBean.Data> mData = new ArrayList<>();
        adapter = new MessageSystemAdapter(this, R.layout.item_message_system_layout, mData);
        rv_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        rv_recyclerview.setAdapter(adapter);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The presenter is not stored here, so the search below needs presenter already set
        // through setPresenter; otherwise it throws a NullPointerException.
        new MessageListPresenter(this, this);
        String mPage = String.valueOf(page);
        String mPageSize = String.valueOf(pageSize);
        presenter.search(mPage + "," + mPageSize);
    }

    @Override
    protected void initListeners() {
        srl_refresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes showResults replace the list rather than append to it.
                page = 0;
                String mPage = String.valueOf(page);
                String mPageSize = String.valueOf(pageSize);
                presenter.search(mPage + "," + mPageSize);
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; showResults steps it back if the reply fails.
                page++;
                String mPage = String.valueOf(page);
                String mPageSize = String.valueOf(pageSize);
                presenter.search(mPage + "," + mPageSize);
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }
}
