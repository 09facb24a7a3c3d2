/*
 * Shows a paged list of group members for the user id given to newInstance. initData2 sets up the
 * list, swipe-to-refresh and load-more, then asks a GroupMemberPresenter for page 0. Refresh
 * resets pageIndex to 0 and load-more increments it, and both then fetch again. Replies arrive in
 * showResults, which replaces or appends adapter data depending on pageIndex. It turns load-more
 * off when a page comes back shorter than pageSize or empty. pageIndex is shared by the request
 * listeners and showResults, so a reply is applied as whatever page pageIndex holds when it
 * arrives.
 */
package com.valbevo.live.fragment.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.GroupMemberAdapter;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.presenter.GroupMemberPresenter;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import mvp.SearchContract;

public class LiveGroupMemberFragment extends BaseFragment2 implements SearchContract.SearchView<List<GroupMemberBean>> {

    private Unbinder unbinder;
    private SearchContract.SearchPresenter presenter;
    private GroupMemberAdapter adapter;
    private GroupMemberPresenter memberPresenter;
    /**
     * Zero-based page number sent with each request. pageSize is the number of rows asked for per
     * page.
     */
    private int pageIndex = 0;
    private int pageSize = 16;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * The user id travels in the arguments bundle, and initData2 reads it back under the same
     * "userId" key.
     */
    public static LiveGroupMemberFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId",userId);
        LiveGroupMemberFragment fragment = new LiveGroupMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_group_member;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData2() {
        // getArguments is non-null only when the fragment was built through newInstance. userId is
        // captured by both listeners below.
        String userId = getArguments().getString("userId");
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Each member row is separated by the 10dp divider drawable.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_10dp));
        rvRecyclerview.addItemDecoration(dividerItemDecoration);
        adapter = new GroupMemberAdapter(getContext(), "", R.layout.item_live_group_members, null);
        rvRecyclerview.setAdapter(adapter);
        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes showResults replace the list instead of appending to it.
                pageIndex = 0;
                memberPresenter.fetchGroupMembers( userId,pageIndex, pageSize);
            }
        });
        // With false, load-more does not fire when the first page is too short to fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 0 is shown, reaching the end sets pageIndex to 1 and
                // requests rows 16 to 31.
                pageIndex++;
                memberPresenter.fetchGroupMembers(userId, pageIndex, pageSize);
            }
        });
        // The listeners above read memberPresenter only when they fire, and it is assigned here
        // before any user gesture can reach them.
        memberPresenter = new GroupMemberPresenter(this, getContext());
        memberPresenter.fetchGroupMembers(userId,pageIndex, pageSize);
    }

    @Override
    public void showResults(List<GroupMemberBean> voices) {
        // Replies are dropped when AppStateManager reports the activity as invalid, so views of a
        // finished screen are not touched.
        if (!AppStateManager.getInstance().isActivityInvalid(getActivity())) {
            // Both the load-more footer and the refresh spinner are stopped whatever the reply
            // holds.
            adapter.getLoadMoreModule().loadMoreComplete();
            srlRefresh.setRefreshing(false);
            if (voices != null && voices.size() > 0) {
                rvRecyclerview.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                // Page 0 replaces the list, which covers the first load and every pull-to-refresh.
                // Later pages are appended.
                if (pageIndex == 0) {
                    adapter.getData().clear();
                    adapter.setNewData(voices);
                } else {
                    adapter.addData(voices);
                }
                adapter.notifyDataSetChanged();
                // A short page means there is nothing more to load
                if (voices.size() < pageSize) {
                    // Example with pageSize 16: a page of 10 turns paging off. A page of exactly
                    // 16 leaves it on, so one more request is made, and that request may come back
                    // empty.
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            } else {
                // An empty later page keeps the rows already shown and only stops paging. An empty
                // page 0 hides the list and shows the empty view.
                if (pageIndex == 0) {
                    rvRecyclerview.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                }
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getKeyword() {
        // The keyword supplied to the search contract is the user token from BaseFragment2.
        return getUserToken();
    }

    /**
     * The switch has only a default branch, so every click ends there with no effect. The binding
     * class routes root-view clicks here.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            default: {
                break;
            }
        }
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void onDestroy() {
        // unbinder is null if initViews never ran. Unbinding clears the bound view fields and the
        // root click listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
