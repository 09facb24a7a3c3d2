/*
 * Shows a paged list of news messages with pull-to-refresh, load-more and tap-to-open. initData
 * builds the adapter and list, and applyThemeMode creates the presenter and asks for the first
 * page. The refresh and load-more listeners from initListeners change the shared page counter
 * before each new request. Results come back through showResults, which reads the same counter to
 * decide whether to replace or append rows, and steps it back when a request fails. Each request
 * sends page and size as one "page,pageSize" text, such as "0,10".
 */
package com.valbevo.live.activity.message;

import android.content.Intent;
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
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.MessageNewsAdapter;
import com.valbevo.live.bean.MessageNewsBean;
import com.valbevo.live.presenter.MessageNewsPresenter;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;
import java.util.List;

import mvp.SearchContract;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class MessageNewsActivity extends BasicTitleActivity implements SearchContract.SearchView<MessageNewsBean> {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Created in initData; initListeners and showResults both use it, so it must exist before
     * either runs.
     */
    private BaseQuickAdapter adapter;
    /**
     * Assigned only through setPresenter; every search call dereferences it.
     */
    private SearchContract.SearchPresenter presenter;
    /**
     * Zero-based index of the page last requested; 0 means the list is rebuilt instead of
     * extended.
     */
    private int page = 0;
    /**
     * Rows asked for per request; a reply shorter than this is taken as the last page.
     */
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
    public void showResults(MessageNewsBean bean) {
        // Returns early when AppStateManager reports this activity invalid, so no view is touched
        // after it is gone.
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;
        srl_refresh.setRefreshing(false);
        // Ends the load-more footer's loading state on every reply, failures included, so another
        // load can start.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (bean != null) {
            if (bean.getApi_code() == 200) {
                List<MessageNewsBean.Data> result = bean.getData();
                if(result != null){
                    if (result.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        // On the first page the old rows are cleared and replaced, so a refresh
                        // never leaves stale entries below new ones.
                        if(page == 0){
                            adapter.getData().clear();
                            adapter.setNewData(result);
                        }else{
                            adapter.addData(result);
                        }
                        // For example, 7 rows against a page size of 10 means there are no more
                        // pages, so load-more is turned off; exactly 10 rows keeps it on.
                        if (result.size() < pageSize) {
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                        } else {
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    } else {
                        // An empty page after the first leaves the existing rows in place and only
                        // stops load-more; an empty first page also shows the empty layout.
                        if (page == 0) {
                            adapter.setNewData(new ArrayList<MessageNewsBean.Data>());
                            ll_empty.setVisibility(View.VISIBLE);
                        }
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                }else{
                    // When the data list is null, only the first page shows the empty layout, and
                    // the load-more state is left as it was.
                    if (page == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                String api_msg = bean.getApi_msg();
                if (!TextUtils.isEmpty(api_msg)) {
                    ToastKt.showContextToast(this, api_msg);
                }
                // A failed load-more steps the counter back, so if page 2 fails it returns to 1
                // and the next scroll asks for page 2 again; page 0 never goes below zero.
                if (page > 0) {
                    page--;
                }
            }
        } else if (page > 0) {
            page--;
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getKeyword() {
        // Supplies the user token where the search contract asks for a keyword.
        return getUserToken();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_news;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        setTitleWithLeftVisible(getIntent().getStringExtra("title"), true);
        List<MessageNewsBean.Data> mData = new ArrayList<>();
        adapter = new MessageNewsAdapter(this, R.layout.item_message_news_layout, mData);
        rv_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        rv_recyclerview.setAdapter(adapter);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The new presenter is not kept here, so the next line works only if presenter was already
        // set through setPresenter; otherwise it throws a NullPointerException.
        new MessageNewsPresenter(this, this);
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
                // Resetting to 0 makes showResults replace the whole list rather than append to
                // it.
                page = 0;
                String mPage = String.valueOf(page);
                String mPageSize = String.valueOf(pageSize);
                presenter.search(mPage + "," + mPageSize);
            }
        });
        // Lets load-more fire even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; showResults undoes it if the request fails.
                page++;
                String mPage = String.valueOf(page);
                String mPageSize = String.valueOf(pageSize);
                presenter.search(mPage + "," + mPageSize);
            }
        });



        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast holds because the adapter is built from MessageNewsBean.Data rows.
                MessageNewsBean.Data currentData = (MessageNewsBean.Data) adapter.getData().get(position);

                // Rows without a URL ignore taps; otherwise the URL and title go to
                // WebViewActivity as the "url" and "title" extras.
                if(!TextUtils.isEmpty(currentData.getUrl())){
                    Intent intent = new Intent(MessageNewsActivity.this,WebViewActivity.class);
                    intent.putExtra("url",currentData.getUrl());
                    intent.putExtra("title",currentData.getTitle());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }
}
