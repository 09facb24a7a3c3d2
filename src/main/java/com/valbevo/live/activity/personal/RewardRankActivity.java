/*
 * Shows a paged list of reward-rank entries for the show ID and type taken from the launching
 * intent. initData binds the views and reads those two extras, and applyThemeMode uses those bound
 * views, so it relies on initData having run first. applyThemeMode wires swipe-to-refresh and
 * load-more, creates RewardRankPresenter and asks for page 1. Every request goes through the
 * presenter with the shared pageIndex and pageSize. Each reply lands in showResults, which
 * replaces the list for page 1, appends for later pages, and decides whether another page may be
 * requested.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RewardRankAdapter;
import com.valbevo.live.bean.RewardRankBean;
import com.valbevo.live.presenter.RewardRankPresenter;
import com.valbevo.live.util.AppStateManager;

import mvp.SearchContract;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RewardRankActivity extends BasicImmerseTitleActivity implements SearchContract.SearchView<RewardRankBean> {
    private SearchContract.SearchPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    private RewardRankPresenter rankPresenter;
    private RewardRankAdapter adapter;
    private String showId;
    private String type;
    /**
     * Page numbers start at 1. A swipe resets this to 1 and load-more increments it before
     * fetching, and showResults reads it to choose between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * A reply with fewer rows than this is taken as the last page.
     */
    private int pageSize = 20;

    @Override
    public void refresh() {

    }

    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    public void showResults(RewardRankBean bean) {
        // Drops the reply when AppStateManager reports this activity invalid, so views that may
        // already be gone are not touched.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }

        // Stops both the load-more footer and the swipe spinner before looking at the data, so an
        // empty or null reply does not leave either one spinning.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (srlRefresh != null) {
            srlRefresh.setRefreshing(false);
        }
        // An empty reply on page 1 swaps the list for the empty view. On a later page the rows
        // already shown stay and only load-more is switched off; for example, page 3 returning 0
        // rows keeps the rows of pages 1 and 2.
        if ((bean == null || bean.getData().size() <= 0)) {
            if (pageIndex == 1) {
                rvRecyclerview.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            rvRecyclerview.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            if (pageIndex == 1) {
                // Existing rows are cleared first so a swipe refresh replaces the list instead of
                // stacking a second copy of page 1.
                adapter.getData().clear();
                adapter.setNewData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
            adapter.notifyDataSetChanged();
            // For example, 20 rows keeps load-more on for page pageIndex+1, while 7 rows ends
            // paging.
            if (bean.getData().size() < pageSize) {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_rank;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);

        setTitleStyleFull(getString(R.string.s_reward_rank), true, false, false);
        // The extras may be absent, giving null; they are passed unchanged to every fetch.
        showId = getIntent().getStringExtra("showId");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; rows only arrive through showResults.
        adapter = new RewardRankAdapter(this, R.layout.item_reward_rank, null);
        rvRecyclerview.setAdapter(adapter);

        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500,
                R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page so showResults clears and replaces the list.
                pageIndex = 1;
                rankPresenter.fetchRewardRank(showId, type, pageIndex, pageSize);
            }
        });

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request because showResults checks pageIndex against 1 to
                // decide whether to append.
                pageIndex++;
                rankPresenter.fetchRewardRank(showId, type, pageIndex, pageSize);
            }
        });

        rankPresenter = new RewardRankPresenter(this, this);
        // First request for page 1; its reply is handled by showResults.
        rankPresenter.fetchRewardRank(showId, type, pageIndex, pageSize);
    }

    @Override
    protected void initListeners() {

    }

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

    @OnClick()
    public void onClick() {
    }

    @Override
    protected void onDestroy() {
        // Releases the bound view fields before the base activity finishes destroying.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
