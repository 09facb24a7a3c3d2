/*
 * Shows the user's joined groups as a paged, pull-to-refresh list and opens detail screens or
 * popups from item taps. initViews binds views and subscribes to EventBus; initData2 sets up the
 * list and its listeners, creates UserDataPresenter and requests page 0 with size 20. Responses
 * arrive as JSON strings: showGroupList parses a page, and showResult parses a status reply,
 * toasts its message and on code 200 reloads page 0. pageIndex is shared state: refresh, the bus
 * event and a successful result reset it to 0, load-more increments it, and showGroupList reads it
 * to choose between replacing and appending items.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.LoveGroupDetailActivity;
import com.valbevo.live.adapter.JoinedLoveGroupAdapter;
import com.valbevo.live.bean.JoinedLoveGroupBean;
import com.valbevo.live.presenter.UserDataPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomTrueLovePopup;

import java.util.List;

import mvp.ProfileContract;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinedLoveGroupFragment extends BaseFragment2 implements ProfileContract.ProfileView<String, String> {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    private JoinedLoveGroupAdapter adapter;
    private Unbinder unbinder;
    /**
     * Zero-based page last requested; a page-0 response replaces the list instead of adding to it.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    private UserDataPresenter joinedPresenter;
    private ProfileContract.ProfilePresenter presenterContract;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_joined_love_group;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);

        // Paired with the unregister in onDestroy; the bus keeps a registered subscriber until
        // then.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData2() {
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_10dp));
        rvRecyclerview.addItemDecoration(itemDecoration);
        adapter = new JoinedLoveGroupAdapter(getContext(), R.layout.item_joined_love_group, null);
        rvRecyclerview.setAdapter(adapter);
        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 0 so showGroupList clears the old items before adding the new ones.
                pageIndex = 0;
                joinedPresenter.loadUserPage(pageIndex, pageSize);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request: after the first page (0), the next scroll to the
                // end asks for page 1 with size 20.
                pageIndex += 1;
                joinedPresenter.loadUserPage(pageIndex, pageSize);
            }
        });
        // Only taps on these three child views reach the listener below.
        adapter.addChildClickViewIds( R.id.tv_xufei,R.id.iv, R.id.ll2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Item looked up by adapter position; each case below works from its user id.
                JoinedLoveGroupBean.DataDTO data = (JoinedLoveGroupBean.DataDTO) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv:
                        if (null != data) {
                            String userid = data.getUserid();
                            Intent intent = new Intent(getContext(), LoveGroupDetailActivity.class);
                            intent.putExtra("userid", userid);
                            startActivity(intent);
                        }
                        break;

                    // Opens the group list for the tapped item, passing the signed-in user's id,
                    // the item's user id and a title made of the item name plus a string resource.
                    case R.id.ll2:
                        OpenImJumpUtil.INSTANCE.jumpGroupList(getActivity(), AppStateManager.getInstance().getUserInfo().getId(),
                                data.getUserid(), data.getName() + ResourceUtils.getString(getContext(), R.string.s_de_guard_group_list));
                        break;
                    // Shows RoomTrueLovePopup, with drag disabled, for the item's user id and num.
                    case R.id.tv_xufei:
                        if (null != data) {
                            String userid = data.getUserid();
                            PopupHelper.getBasePopBuilder2(getContext()).enableDrag(false)
                                    .asCustom(new RoomTrueLovePopup(getContext(),userid,data.getNum()))
                                    .show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // The refresh, load-more and event handlers call joinedPresenter, so it is set here before
        // the first request.
        joinedPresenter = new UserDataPresenter(this, getContext());
        pageIndex = 0;
        joinedPresenter.loadUserPage(0, pageSize);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message event) {
        // Only a Message whose what equals 133 triggers a reload of page 0; other messages are
        // ignored.
        if (event.what == 133) {
            pageIndex = 0;
            joinedPresenter.loadUserPage(0, pageSize);
        }
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenterContract = presenter;

    }

    /** The joined groups presenter's name for a page of groups. */
    @Override
    public void showData(String json) {
        showGroupList(json);
    }

    @Override
    public void showGroupList(String json) {
        // The response can arrive after the activity is finishing or gone; then no views are
        // touched.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Indicators stop before parsing, so they also stop when the JSON is empty or holds no
        // data list.
        adapter.getLoadMoreModule().loadMoreComplete();
        srlRefresh.setRefreshing(false);
        if (!TextUtils.isEmpty(json)) {
            JoinedLoveGroupBean joinedLoveGroupBean = new Gson().fromJson(json, JoinedLoveGroupBean.class);
            if (joinedLoveGroupBean != null) {
                List<JoinedLoveGroupBean.DataDTO> dataDTOS = joinedLoveGroupBean.getData();
                if (dataDTOS != null) {
                    if (dataDTOS.size() > 0) {
                        // On page 0 the old items are cleared and load-more is turned back on,
                        // undoing a disable from an earlier empty page.
                        if (pageIndex == 0) {
                            rvRecyclerview.setVisibility(View.VISIBLE);
                            adapter.getData().clear();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                            llEmpty.setVisibility(View.GONE);
                        }
                        // Later pages append: a full page 1 grows the list from 20 to 40 items.
                        adapter.addData(dataDTOS);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page 0 shows the empty view; an empty later page keeps the
                        // items already shown.
                        if (pageIndex == 0) {
                            rvRecyclerview.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        // Stops further load-more calls until a nonempty page 0 arrives.
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    }

                }
            }
        }
    }

    @Override
    public void showResult(String json) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        // Empty replies are ignored: no toast and no reload.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        ResultBean info = new Gson().fromJson(json, ResultBean.class);
        if (info != null) {
            int apiCode = info.getApi_code();
            String apiMsg = info.getApi_msg();
            if (!TextUtils.isEmpty(apiMsg)) {
                ToastKt.showContextToast(getContext(), apiMsg);
            }
            // A successful reply reloads the list from page 0, so pageIndex is reset first for
            // showGroupList to replace the items.
            if (200 == apiCode) {
                pageIndex = 0;
                joinedPresenter.loadUserPage(0, pageSize);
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
        return getUserToken();
    }

    @Override
    public String getEmptyMessage() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes the subscription made in initViews; unbinder is checked because it is set only
        // once initViews has run.
        EventBus.getDefault().unregister(this);
        if (null != unbinder){
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
