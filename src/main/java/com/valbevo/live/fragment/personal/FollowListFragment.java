/*
 * Shows a pull-to-refresh list of the users that the userid argument follows, fetched by
 * UserInfoPresenter2.fetchUserFollows in pages of 16 from page 0. Each row's user data sits in a
 * Target object. Tapping the row opens the live room when is_live is 1 and the home page
 * otherwise. Tapping iv_status calls fetchUserFans or fetchUserDetail to unfollow or follow, and
 * the replies reach onUnfollowSuccess and onFollowSuccess, which flip is_follow on the row at
 * followPosition. A what-22 EventBus message updates the row at currentPosition. showFollowList
 * catches any exception while applying a page and steps pageIndex back, so the same page is
 * requested again.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.FollowListAdapter2;
import com.valbevo.live.bean.FollowListBean;
import com.valbevo.live.presenter.UserInfoPresenter2;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class FollowListFragment extends BaseFragment2 implements LoginContract.LoginView<String, String, String> {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private Unbinder unbinder;
    private FollowListAdapter2 adapter;
    /**
     * Pages count from 0; showFollowList lowers this by one when applying a later page throws.
     */
    private int pageIndex = 0;
    /**
     * Also the threshold below which showFollowList turns load-more off.
     */
    private int pageSize = 16;
    private UserInfoPresenter2 presenter;
    private LoginContract.LoginPresenter presenter2;
    private String userId;
    /**
     * Index of the row last clicked. The message handler looks the row up by this index when it
     * runs, so it must still refer to the same row then.
     */
    private int currentPosition;
    /**
     * Index of the row whose follow button was last tapped. The follow callbacks look the row up
     * by this index.
     */
    private int followPosition;

    /**
     * Stores userid under the key that initData2 reads back.
     */
    public static FollowListFragment newInstance(String userid) {
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_user_result;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData2() {
        // Registered here and released in onDestroy after an isRegistered check.
        EventBus.getDefault().register(this);
        userId = getArguments().getString("userid");

        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(),
            LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
            LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(
            R.drawable.divider_recyclerview_h_4dp));
        rvRecyclerview.addItemDecoration(dividerItemDecoration);
        adapter = new FollowListAdapter2(getContext(),
            R.layout.item_follow_other_user, null);
        rvRecyclerview.setAdapter(adapter);

        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500,
            R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 0 makes showFollowList clear the rows and replace them.
                pageIndex = 0;
                presenter.fetchUserFollows(pageIndex, pageSize, userId);
            }
        });

        // Starts enabled; each page's size then decides whether it stays on.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request; if showFollowList throws on the reply, it lowers it
                // again.
                pageIndex++;
                presenter.fetchUserFollows(pageIndex, pageSize, userId);
            }
        });

        //适配器 item 点击
        adapter.addChildClickViewIds(R.id.iv_status);
        // Only iv_status is registered as a child-click view, so this listener sees taps on that
        // button alone.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_status) {
                    currentPosition = position;
                    // Recorded before the null checks, so a tap on a row without a target still
                    // moves both positions.
                    followPosition = position;
                    FollowListBean.Data data = (FollowListBean.Data) adapter.getData().get(position);
                    if (data != null) {
                        FollowListBean.Data.Target target = data.getTarget();
                        if (target != null) {
                            // is_follow 1 means already followed and goes to fetchUserFans; every
                            // other value goes to fetchUserDetail.
                            if (target.getIs_follow() == 1) {//取消关注
                                presenter.fetchUserFans(target.getId());
                            } else {//关注
                                presenter.fetchUserDetail(target.getId());
                            }
                        }
                    }
                }
            }
        });

        //item 点击
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FollowListBean.Data data = (FollowListBean.Data) adapter.getData().get(position);
                if (data != null) {
                    FollowListBean.Data.Target target = data.getTarget();
                    if (target != null) {
                        // currentPosition is set only for rows with a target, before the next
                        // screen opens.
                        currentPosition = position;
                        // Only is_live 1 opens the live room here; 2 or any other value opens the
                        // home page with the target's id.
                        if (target.getIs_live() == 1) {//直播中，进入直播间
                            LiveBroadcastRoomActivity.startRoom(getActivity(),
                                target.getHaoma(), target.getLive_banner());
                        } else {//进入他的个人主页
                            Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                            intent.putExtra("userid", target.getId());
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        presenter = new UserInfoPresenter2(this, getContext());
        presenter.fetchUserFollows(pageIndex, pageSize, userId);
    }

    @Override
    protected void initListeners() {


    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter2 = presenter;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    @Override
    public String getErrorTip() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(Message message) {
        // Other what values are ignored; obj must be an Integer because the cast unboxes it, and
        // main-thread delivery keeps the adapter change on the UI thread.
        if (message.what == 22) {
            int isFollow = (int) message.obj;
            FollowListBean.Data data = (FollowListBean.Data) adapter.getData().get(currentPosition);
            data.getTarget().setIs_follow(isFollow);
            adapter.notifyItemChanged(currentPosition);
        }
    }

    /**
     * UserInfoPresenter2 hands the follow reply to showData, the following list to showResult and
     * the unfollow reply to showContent.
     */
    @Override
    public void showData(String data) {
        onFollowSuccess(data);
    }

    @Override
    public void showResult(String data) {
        showFollowList(data);
    }

    @Override
    public void showContent(String data) {
        onUnfollowSuccess(data);
    }

    @Override
    public void showFollowList(String data) {
        // Stops before touching views when AppStateManager.isActivityInvalid returns true for the
        // activity.
        if (AppStateManager.getInstance().isActivityInvalid(getActivity()))
            return;
        // Gson parsing and every adapter change sit inside the try, so a bad reply is logged and
        // the page counter is corrected instead of the exception propagating.
        try {
            adapter.getLoadMoreModule().loadMoreComplete();
            srlRefresh.setRefreshing(false);
            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                FollowListBean info = gson.fromJson(data,
                    FollowListBean.class);
                if (info != null) {
                    List<FollowListBean.Data> followListBeanList = info.getData();
                    if (followListBeanList != null) {
                        if (followListBeanList.size() > 0) {
                            rvRecyclerview.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            // Example with pageSize 16: page 0 with 16 rows replaces the list and
                            // keeps load-more on; page 1 with 5 rows is appended for 21 rows and
                            // turns load-more off.
                            if (pageIndex == 0) {
                                adapter.getData().clear();
                                adapter.setNewData(followListBeanList);
                            } else {
                                adapter.addData(followListBeanList);
                            }
                            // Redraws all rows after either the replace or the append.
                            adapter.notifyDataSetChanged();
                            if (followListBeanList.size() < pageSize) {
                                adapter.getLoadMoreModule().setEnableLoadMore(false);
                            } else {
                                adapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                        } else {
                            // An empty first page shows the empty view instead of the list; an
                            // empty later page leaves the rows shown and only stops load-more.
                            if (pageIndex == 0) {
                                rvRecyclerview.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("FollowListFragment", "showFollowList failed", e);
            // Undoes the advance made by load-more: if page 3 fails, pageIndex returns to 2 and
            // the next load-more asks for 3 again; page 0 stays at 0.
            if (pageIndex > 0) {
                pageIndex--;
            }
        }
    }

    @Override
    public void onUnfollowSuccess(String data) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(data, ResultBean.class);
            // Only api_code 200 resets the row to not followed; any other code changes nothing.
            if (resultBean != null && resultBean.getApi_code() == 200) {
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_cancel_attention));
                // followPosition is read now, when the reply arrives, so it names the row of the
                // latest button tap.
                FollowListBean.Data data1 = (FollowListBean.Data) adapter.getData().get(followPosition);
                data1.getTarget().setIs_follow(0);
                adapter.notifyItemChanged(followPosition);
            }
        }
    }

    @Override
    public void onFollowSuccess(String data) {
        // Same liveness check as showFollowList; onUnfollowSuccess checks the activity directly
        // instead.
        if (AppStateManager.getInstance().isActivityInvalid(getActivity()))
            return;
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(data, ResultBean.class);
            if (resultBean != null && resultBean.getApi_code() == 200) {
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_attention_success));
                // Sets is_follow of the row at followPosition to 1 and redraws that row alone,
                // without reloading the list.
                FollowListBean.Data data1 = (FollowListBean.Data) adapter.getData().get(followPosition);
                data1.getTarget().setIs_follow(1);
                adapter.notifyItemChanged(followPosition);
            }
        }
    }

    @Override
    public String getRequestTag() {
        // The user token from BaseFragment2 is the request tag.
        return getUserToken();
    }

    @Override
    public void onDestroy() {
        // Unbinds views and leaves EventBus, with null and isRegistered checks so this works even
        // if initViews or initData2 never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
