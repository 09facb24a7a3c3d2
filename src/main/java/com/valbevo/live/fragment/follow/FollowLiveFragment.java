/*
 * Shows a two-column grid of followed users, paginated through the presenter supplied by
 * setPresenter. Swipe refresh, load more, refreshData and a one-shot "follow1" switch checked in
 * onResume all lead to requestPage, which sends "page,pageSize". The JSON reply comes back through
 * showResult/showResults and is parsed with Gson into FollowLiveBean. The first page replaces the
 * list and later pages are appended, while the shared page counter is stepped back when a reply is
 * empty or unreadable. Tapping an item opens the live room when the user is live, and their home
 * page otherwise.
 */
package com.valbevo.live.fragment.follow;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.next.easynavigation.utils.NavigationUtil;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.FollowLiveAdapter3;
import com.valbevo.live.bean.FollowLiveBean;
import com.valbevo.live.presenter.FollowListPresenter;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 关注-开播直播间
 */
public class FollowLiveFragment extends BaseFragment2 implements ProfileContract.ProfileView<String, String> {

    @BindView(R.id.rv_live)
    RecyclerView rv_live;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    private Unbinder unbinder;
    private ProfileContract.ProfilePresenter presenter;
    private FollowListPresenter listPresenter;

    private FollowLiveAdapter3 adapter;
    private List<FollowLiveBean.Data> dataList;

    /**
     * Current 1-based page number, shared by the request methods and showResults, which reads it
     * to choose between replacing and appending.
     */
    private int page =1;
    private int pageSize =20;

    private void onSwipeRefresh(){
        resetAndLoad();
    }


    /**
     * The page is advanced before the request so that showResults sees the new number; showResults
     * steps it back if the reply carries nothing usable.
     */
    private void loadNextPage(){
        page++;
        requestPage();
    }

    // 回到第一页重新加载，并重置加载更多的状态
    private void resetAndLoad(){
        // Runs only after setPresenter has stored a presenter, so refresh triggers before that do
        // nothing and leave the page counter untouched.
        if (presenter != null){
            page = 1;
            requestPage();
            adapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    private void requestPage() {
        // Encodes the paging request as one string, for example page 3 with pageSize 20 becomes
        // "3,20".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(page).append(",").append(pageSize);
        presenter.loadData(stringBuffer.toString());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_live;
    }

    @Override
    protected void initData2() {
        dataList = new ArrayList<>();
        listPresenter = new FollowListPresenter(this, getContext());
        requestPage();
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);

        srl_refresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srl_refresh.setOnRefreshListener(this::onSwipeRefresh);

        dataList = new ArrayList<>();
        adapter = new FollowLiveAdapter3(R.layout.item_recommend_grid, null, getContext());
        // Lets load more fire even when the first page does not fill the screen, so a short first
        // page can still ask for page 2.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        //设置加载更多事件监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Drops taps that come too close together, so one item cannot open two screens.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                FollowLiveBean.Data data = FollowLiveFragment.this.adapter.getData().get(position);

                // Only the value "1" counts as live; any other value opens the user's home page
                // instead of a room.
                if (data.getIs_live().equals("1")) {
                    // 不允许进入直播间时直接返回
                    if ((AppStateManager.getInstance()).shouldBlockRoomEntry(FollowLiveFragment.this.getActivity())) {
                        return;
                    }

                    LiveBroadcastRoomActivity.startRoomFromSource(FollowLiveFragment.this.getActivity(),
                            data.getRoomnumber(), data.getLive_banner(), "follow", "");
                }else {
                    Intent intent = new Intent(FollowLiveFragment.this.getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", data.getUserid());
                    startActivity(intent);
                }
            }
        });

        //设置网格布局的装饰器
        rv_live.addItemDecoration(new GridSpacingItemDecoration(2, NavigationUtil.dip2px(getContext(), 7f), false));

        // The adapter starts with no data and is filled by showResults.
        rv_live.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    /** The list presenter's name for the followed lives reply. */
    @Override
    public void showResult(String s) {
        showResults(s);
    }

    @Override
    public void showResults(String s) {

        // A reply can arrive after the screen is gone, and touching the views then would act on a
        // dead activity.
        if (getActivity() == null || getActivity().isDestroyed()) return;

        // Both spinners are stopped before any parsing, so the early returns below never leave a
        // loading indicator running.
        adapter.getLoadMoreModule().loadMoreComplete();
        srl_refresh.setRefreshing(false);

        // An empty response leaves the list and the empty view as they were, and a later page is
        // requested again on the next load more.
        if (TextUtils.isEmpty(s) && page > 1) page--;
        if (!TextUtils.isEmpty(s)) {
            Gson gson = new Gson();

            FollowLiveBean bean;
            try {
                bean = gson.fromJson(s, FollowLiveBean.class);
                if (bean == null) {
                    // A reply that parses to nothing is treated like an empty one: page 3 falls
                    // back to 2, and the next load more asks for 3 again.
                    if (page > 1) page--;
                    return;
                }
            } catch (Exception e) {
                if (page > 1) page--;
                return;
            }
            List<FollowLiveBean.Data> data = bean.data;
            if (data != null) {
                // Page 1 replaces the whole list, so a refresh after scrolling through several
                // pages starts from just the new first page.
                if (page == 1) {//第一页
                    if (data.size() > 0) {
                        new StringBuilder().append("page111 = ").append(page);
                        adapter.getData().clear();
                        adapter.setNewInstance(data);
                        ll_empty.setVisibility(View.GONE);
                        rv_live.setVisibility(View.VISIBLE);
                    } else {
                        new StringBuilder().append("page222 = ").append(page);
                        // An empty first page ends load more and swaps the grid for the empty
                        // view.
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                        adapter.getLoadMoreModule().loadMoreEnd();

                        ll_empty.setVisibility(View.VISIBLE);
                        rv_live.setVisibility(View.GONE);
                    }
                } else { //后续页
                    if (data.size() > 0) {
                        new StringBuilder().append("page333 = ").append(page);
                        // Later pages are appended after the items already shown, keeping their
                        // order.
                        adapter.addData(data);
                    } else {
                        new StringBuilder().append("page444 = ").append(page);

                        adapter.getLoadMoreModule().loadMoreEnd(true);
                        adapter.getLoadMoreModule().loadMoreEnd();


                    }
                }
            } else {
                // A reply without a data list changes the screen only on the first page; on later
                // pages the current items stay as they are.
                if (page == 1) { //第一页
                    new StringBuilder().append("page555 = ").append(page);
                    ll_empty.setVisibility(View.VISIBLE);
                    rv_live.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter profilePresenter) {
        // requestPage and resetAndLoad both depend on this presenter being stored.
        this.presenter = profilePresenter;
    }

    @Override
    public String getKeyword() {
        // The keyword slot of the contract carries the user's token rather than a search term.
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void showExtraResult(String s) {

    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the bound view fields, which is why onResume and refreshData null-check
        // them before use.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.debug("switchswitch", "onResume-关注-关注");
        // The switch is read and then cleared, so one request for a reload causes only one reset,
        // scroll to top and fetch, however many times the screen resumes.
        if ((AppStateManager.getInstance()).isSwitchOn("follow1")) {
            // 清除状态并执行
            resetAndLoad();
            if (rv_live != null) { //判断rv_live是否已经赋值
                rv_live.smoothScrollToPosition(0);
            }
            (AppStateManager.getInstance()).clearSwitch("follow1");
        }
    }

    @Override
    public void refreshData() {
        // Skips the call while a refresh is already showing, so requests for page 1 do not
        // overlap. Turning on the spinner from code does not fire the refresh listener, so
        // resetAndLoad is called directly.
        if (srl_refresh != null && !srl_refresh.isRefreshing()) {
            srl_refresh.setRefreshing(true);
            resetAndLoad();
        }
    }

}
