/*
 * Shows a paged list of PK battle records read from a presenter. initData reads the "type" and
 * "id" extras and binds the views. applyThemeMode then sets up the list, pull-to-refresh and
 * load-more, and requests page 0. Each page arrives in showResults as a JSON string, which is
 * parsed with Gson. Page 0 replaces the list and later pages are appended. The pageIndex field is
 * the state shared between the request side and the result side.
 */
package com.valbevo.live.activity.live;

import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.PkBattleAdapter;
import com.valbevo.live.bean.PkBattleBean;
import com.valbevo.live.presenter.PkListPresenter;

import java.util.List;

import mvp.SearchContract;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * pk记录
 */
@Deprecated
public class PkBattleActivity extends BasicTitleActivity implements SearchContract.SearchView<String> {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    /**
     * Holds every loaded record; it is replaced when a page-0 result arrives and appended to for
     * later pages.
     */
    private PkBattleAdapter adapter;

    private SearchContract.SearchPresenter presenter;

    /**
     * Both extras are handed unchanged to the adapter, and either is null when the intent lacks
     * that key.
     */
    private String type;
    private String battleId;

    private PkListPresenter battlePresenter;

    /**
     * Zero-based index of the page most recently requested. showResults reads it to choose between
     * replacing and appending, so it must still match the request whose data is arriving.
     */
    private int pageIndex = 0;
    /**
     * Also serves as the end-of-list threshold: a page shorter than this turns load-more off.
     */
    private int pageSize = 10;


    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pk_battle;
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        battleId = getIntent().getStringExtra("id");
        setTitleWithLeftVisible("PK" + getString(R.string.s_battle), true);
        // Binding here fills srlRefresh and rvRecyclerview, which applyThemeMode relies on being
        // non-null.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {

        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_5dp));
        rvRecyclerview.addItemDecoration(divider);
        // Starts with no data; rows come only from showResults.
        adapter = new PkBattleAdapter(this, R.layout.item_pk_battle, null, type, battleId);
        rvRecyclerview.setAdapter(adapter);

        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 0 makes the next result replace the list. Load-more is
                // re-enabled because an earlier short page may have switched it off.
                pageIndex = 0;
                battlePresenter.fetchPkList(pageIndex, pageSize);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request so that showResults sees a non-zero index and
                // appends. For example, a second scroll to the end asks for page 2.
                pageIndex++;
                battlePresenter.fetchPkList(pageIndex, pageSize);
            }
        });
        // The listeners above read battlePresenter only when they fire, not when they are
        // registered.
        battlePresenter = new PkListPresenter(this, this);
        battlePresenter.fetchPkList(pageIndex, pageSize);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showResults(String data) {
        // Drops results that arrive after the screen has started closing, before any view is
        // touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Both indicators are stopped for every delivered result, including an empty string, so
        // neither spinner is left running.
        srlRefresh.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreComplete();
        if (!TextUtils.isEmpty(data)) {
            PkBattleBean bean = new Gson().fromJson(data, PkBattleBean.class);
            if (bean != null) {
                List<PkBattleBean.DataDTO> list = bean.getData();
                if (list != null) {
                    int size = list.size();
                    if (size > 0) {
                        // Page 0 clears and resets the rows; any later page appends, so ten items
                        // on page 0 plus seven on page 1 give seventeen rows.
                        if (pageIndex == 0) {
                            adapter.getData().clear();
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // With pageSize 10, a page of 7 ends paging, while a page of exactly 10
                        // keeps load-more on and the next request may come back empty.
                        if (size < pageSize) {
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                        }
                    } else {
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                }
            }
        }
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getKeyword() {
        // The view contract's keyword slot is filled with the user token rather than search text.
        return getUserToken();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
