/*
 * Shows a paged, pull-to-refresh list of recent visitors; tapping a row opens that user's home
 * page. initData2 sets up the list, the refresh and load-more listeners and the presenter, then
 * asks for page 0. Both listeners change the shared pageIndex before asking RecommendListPresenter
 * for history, and showResults uses that same index to choose between replacing and appending
 * rows. The load-more switch and the empty view follow the size of each page that arrives.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.RecentVisitAdapter;
import com.valbevo.live.bean.RecentVisitBean;
import com.valbevo.live.presenter.RecommendListPresenter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import mvp.SearchContract;

public class RecentVisitFragment extends BaseFragment2 implements SearchContract.SearchView<String> {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    private Unbinder unbinder;
    /**
     * Set by the refresh listener (to 0) and the load-more listener (incremented) before each
     * request, and read by showResults to interpret the reply, so only one request should be in
     * flight at a time.
     */
    private int pageIndex = 0;
    /**
     * Page size, and also the threshold showResults uses: any page shorter than 16 turns load-more
     * off.
     */
    private int pageSize = 16;
    private RecentVisitAdapter visitAdapter;
    private RecommendListPresenter visitPresenter;
    /**
     * Receives whatever setPresenter passes; requests in this class go through visitPresenter.
     */
    private SearchContract.SearchPresenter presenterView;

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData2() {
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_4dp));
        rvRecyclerview.addItemDecoration(itemDecoration);
        // Starts with no data; rows arrive through setNewData or addData in showResults.
        visitAdapter = new RecentVisitAdapter(getContext(), R.layout.item_recent_visit, null);
        rvRecyclerview.setAdapter(visitAdapter);
        srlRefresh.setColorSchemeResources(new int[]
                {R.color.purple_500,
                        R.color.purple_500,
                        R.color.purple_500,
                        R.color.purple_500,
                });
        // A pull resets paging to the first page, so the reply replaces the list.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                visitPresenter.getViewHistory(pageIndex, pageSize);
            }
        });

        visitAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Moves to the next page before requesting it; showResults turns this off when a page
        // comes back short or empty.
        visitAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex += 1;
                visitPresenter.getViewHistory(pageIndex, pageSize);
            }
        });

        visitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Null rows are skipped; otherwise the row's user id goes to the home page as
                // "userid".
                RecentVisitBean.Data data = (RecentVisitBean.Data) adapter.getData().get(position);
                if (data == null) {
                    return;
                }
                Intent mainIntent = new Intent(getContext(), PersonalHomePageActivity.class);
                mainIntent.putExtra("userid", data.getUserid());
                startActivity(mainIntent);
            }
        });

        // Created after the listeners are set, which is fine because they only run on user
        // gestures, and the first request then asks for page 0.
        visitPresenter = new RecommendListPresenter(this, getContext());
        visitPresenter.getViewHistory(pageIndex, pageSize);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showResults(String s) {
        // Replies that arrive after the activity is gone are dropped before any view is touched.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // Both the refresh spinner and load-more are marked finished before parsing, so they stop
        // even when the reply is empty or fails to parse.
        srlRefresh.setRefreshing(false);
        visitAdapter.getLoadMoreModule().loadMoreComplete();
        if (!TextUtils.isEmpty(s)) {
            try {
                RecentVisitBean newBodyBean = new Gson().fromJson(s, RecentVisitBean.class);
                if (newBodyBean != null) {
                    List<RecentVisitBean.Data> responseList = newBodyBean.getData();
                    if (responseList != null) {
                        if (responseList.size() > 0) {
                            // Page 0 hides the empty view and replaces all rows, while later pages
                            // add to the end.
                            if (pageIndex == 0) {
                                llEmpty.setVisibility(View.GONE);
                                visitAdapter.getData().clear();
                                visitAdapter.setNewData(responseList);
                            } else {
                                visitAdapter.addData(responseList);
                            }
                            visitAdapter.notifyDataSetChanged();

                            // A short page passes false: 10 rows with pageSize 16 gives setEnableLoadMore(false),
                            // while a full 16 gives setEnableLoadMore(true).
                            if (responseList.size() < pageSize) {
                                visitAdapter.getLoadMoreModule().setEnableLoadMore(false);
                            } else {
                                visitAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                        } else {
                            // An empty page passes false; an empty page 0 also clears the rows and
                            // shows the empty view.
                            if (pageIndex == 0) {
                                visitAdapter.setNewData(null);
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                            visitAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        }
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    @Override
    public String getKeyword() {
        // The search keyword is the user token.
        return this.getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent_visit;
    }

    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenterView = presenter;
    }

    /**
     * Clears the bound views before the base class finishes; the unbinder is null when initViews
     * never ran.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
