/*
 * Displays users matching a search keyword in a paged list and lets the user follow or unfollow
 * each one. initData2 wires the list, pull-to-refresh, load-more and click listeners, and creates
 * a UserInfoPresenter4 that issues the searches and follow requests and answers through the
 * LoginView methods. The page field is shared by refresh, load more and the keyword event, and
 * onSearchResult reads it to decide between replacing and appending rows.
 */
package com.valbevo.live.fragment.live;

import android.content.Intent;
import android.os.Message;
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.SearchUserResultAdapter;
import com.valbevo.live.bean.SearchUserResultBean;
import com.valbevo.live.presenter.UserInfoPresenter4;

import java.util.List;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows paged user search results. A new keyword arrives as EventBus message 21, pages count from
 * 0, and follow replies are written into the row of the item whose button was tapped.
 */
public class SearchUserResultFragment extends BaseFragment2 implements LoginContract.LoginView<String, String, String> {

    /**
     * Filled by SearchUserResultFragment_ViewBinding when initViews binds the content view, and
     * set back to null by unbind in onDestroy.
     */
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private Unbinder unbinder;

    private SearchUserResultAdapter adapter;
    private LoginContract.LoginPresenter loginPresenter;
    private int page = 0;
    /**
     * One page holds up to 16 rows; a reply with fewer rows ends load more.
     */
    private int pageSize = 16;
    private String keyword;
    private UserInfoPresenter4 userPresenter;
    /**
     * Row index of the last tapped item. Message 22 writes into this row, so it must still index
     * the current list when it arrives.
     */
    private int selectedPosition;
    /**
     * Item whose follow button was last tapped. Follow and unfollow replies update this item's row
     * if it is still in the list.
     */
    private SearchUserResultBean.Data followingData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_user_result;
    }

    @Override
    protected void initViews(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData2() {
        // Registered here and unregistered in onDestroy. initData2 must run once per instance,
        // because EventBus rejects a second registration of the same object.
        EventBus.getDefault().register(this);
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_4dp));
        rvRecyclerview.addItemDecoration(dividerItemDecoration);

        // Starts with no data; rows come only from onSearchResult.
        adapter = new SearchUserResultAdapter(getContext(), R.layout.item_search_user_result, null);
        rvRecyclerview.setAdapter(adapter);

        //刷新指示器颜色
        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        //下拉刷新监听
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                KeyboardUtils.hideSoftInput(SearchUserResultFragment.this.getActivity());
                // Refresh reloads page 0 with the current keyword and turns load more off until
                // the reply decides whether another page exists.
                page = 0;
                userPresenter.searchPersons(page, pageSize, keyword);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        //上推加载
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                KeyboardUtils.hideSoftInput(SearchUserResultFragment.this.getActivity());
                // The page advances before the reply arrives, so onSearchResult sees the new
                // number and appends.
                page++;
                userPresenter.searchPersons(page, pageSize, keyword);
            }
        });

        // Only this child id is reported to the child click listener below.
        adapter.addChildClickViewIds(R.id.iv_status);
        //item内点击监听
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_status:
                        //关注
                        KeyboardUtils.hideSoftInput(SearchUserResultFragment.this.getActivity());
                        // selectedPosition and followingData are set before the null check, so
                        // even a null row replaces the previous target.
                        selectedPosition = position;
                        // The cast assumes every row is a SearchUserResultBean.Data, which is the
                        // only type onSearchResult adds.
                        SearchUserResultBean.Data data = (SearchUserResultBean.Data) adapter.getData().get(position);
                        followingData = data;
                        if (data != null) {
                            // is_follow 1 means already followed, so the tap unfollows; any other
                            // value follows.
                            if (data.getIs_follow() == 1) {
                                //取消关注
                                userPresenter.unfollow(data.getId());
                            } else {
                                userPresenter.follow(data.getId());
                            }
                        }
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                KeyboardUtils.hideSoftInput(SearchUserResultFragment.this.getActivity());
                SearchUserResultBean.Data data = (SearchUserResultBean.Data) adapter.getData().get(position);
                if (data != null) {
                    // Also records the row, so a later message 22 updates this row's follow state.
                    selectedPosition = position;
                    //打开新的个人主页
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", data.getId());
                    startActivity(intent);
                }
            }
        });

        // 关注用户 主页
        userPresenter = new UserInfoPresenter4(this, getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message event) {
        switch (event.what) {
            // A new keyword always restarts at page 0, so the reply replaces the list.
            case 21:
                page = 0;
                keyword = String.valueOf(event.obj);
                userPresenter.searchPersons(page, pageSize, keyword);
                break;
            case 22:
                // The object must be an Integer; it becomes the row's is_follow value.
                int follow = (int) event.obj;
                ((SearchUserResultBean.Data) adapter.getData().get(selectedPosition)).setIs_follow(follow);
                adapter.notifyItemChanged(selectedPosition);
                break;
        }
    }

    /** The user presenter's names for the search, follow and unfollow replies. */
    @Override
    public void showResult(String data) {
        onSearchResult(data);
    }

    @Override
    public void onSubmitResult(String data) {
        onFollowResult(data);
    }

    @Override
    public void onStatusResult(String data) {
        onCancelFollowResult(data);
    }

    @Override
    public void onSearchResult(String json) {
        // Replies can arrive after the screen closes; nothing touches the views then.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // Stops both spinners before the content checks, so they also stop when the reply is empty
        // or has no data.
        adapter.getLoadMoreModule().loadMoreComplete();
        srlRefresh.setRefreshing(false);
        if (TextUtils.isEmpty(json)) {
            // With empty json the previous rows stay as they are.
            return;
        }
        SearchUserResultBean bean = new Gson().fromJson(json, SearchUserResultBean.class);
        if (bean == null) {
            return;
        }
        List<SearchUserResultBean.Data> data = bean.getData();
        if (data != null) {
            if (data.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                // Example: page 0 with 16 rows replaces the list and keeps load more on. Page 2
                // with 10 rows appends them and, as 10 < 16, turns load more off.
                if (page == 0) {
                    adapter.getData().clear();
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
                adapter.notifyDataSetChanged();
                if (data.size() < pageSize) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    // A full page means more may exist, so load more is turned back on after a
                    // refresh disabled it.
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            } else {
                // An empty later page keeps the rows already shown and only ends load more.
                if (page == 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    llEmpty.setVisibility(View.VISIBLE);
                }
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        } else {
            // A null data list is handled like an empty one on page 0, but the load-more state is
            // left unchanged. On a later page the page steps back, so it is asked for again.
            if (page == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                page--;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    public String getTitle() {
        return null;
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    @Override
    public void onCancelFollowResult(String json) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }
        ResultBean resultBean = new Gson().fromJson(json, ResultBean.class);
        if (resultBean == null) {
            return;
        }
        // Only api code 200 is acted on; a failed unfollow shows nothing here.
        if (resultBean.getApi_code() == 200) {
            ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_cancel_attention));
            //更新为未关注状态
            int index = adapter.getData().indexOf(followingData);
            if (index >= 0) {
                ((SearchUserResultBean.Data) adapter.getData().get(index)).setIs_follow(0);
                adapter.notifyItemChanged(index);
            }
        }

    }

    @Override
    public void onFollowResult(String json) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }
        ResultBean resultBean = new Gson().fromJson(json, ResultBean.class);
        if (resultBean == null) {
            return;
        }
        // Success marks the row as followed. Otherwise the server's message is shown, or a
        // network-error text when that message is empty.
        if (resultBean.getApi_code() == 200) {
            ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_attention_success));
            //更新为已关注状态
            int index = adapter.getData().indexOf(followingData);
            if (index >= 0) {
                ((SearchUserResultBean.Data) adapter.getData().get(index)).setIs_follow(1);
                adapter.notifyItemChanged(index);
            }
        } else {
            String apiMsg = resultBean.getApi_msg();
            if (!TextUtils.isEmpty(apiMsg)) {
                ToastKt.showContextToast(getContext(), apiMsg);
            } else {
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error));
            }

        }
    }

    /**
     * Hands the presenter the token from BaseFragment2's getUserToken.
     */
    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public void onDestroy() {
        // unbinder is set only once initViews has run, so it may be null here.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the keyword and rows are cleared. page keeps its
        // value and the empty view is not changed.
        if (hidden == false) {
            //清空数据
            keyword = "";
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }
}
