/*
 * Shows one category's live rooms as a two-column grid, with the category taken from the "type"
 * and "id" arguments. initViews binds the views, reads the arguments and wires the refresh,
 * load-more and click handlers. initData2 requests page 1 of the category list.
 * onCategoryListLoaded fills the adapter, drops rooms whose number an earlier page already
 * delivered, and shows an empty message when page 1 brings nothing. Swipe refresh and refreshData
 * both go through scheduleRefresh, and when the id is "1028" a confirm popup is shown whenever the
 * fragment is both resumed and visible.
 */
package com.valbevo.live.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.OutdoorInstructionActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.RecommendAdapter;
import com.valbevo.live.bean.banner.AdvItem;
import com.valbevo.live.bean.live.RecommendBean;
import com.valbevo.live.presenter.AdvPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import v2.ItemClickListener;

/**
 * 全部 - 分类
 */

public class HotCommFragment extends BaseFragment2 implements LoginContract.LoginView<AdvItem, RecommendBean, RecommendBean>, ItemClickListener {

    /**
     * Kept so showOutdoorPopup does not open a second popup while one is on screen.
     */
    BasePopupView popupView;

    @BindView(R.id.fhc_recyclerView)
    RecyclerView fhcRecyclerView;
    @BindView(R.id.fhc_swipe_refresh)
    SwipeRefreshLayout fhcSwipeRefresh;

    Unbinder unbinder;

    /**
     * One-based page number shared by the first load, refresh and load-more; lowered again when a
     * later page fails.
     */
    private int page = 1;
    private int pageSize = 20;

    private RecommendAdapter commAdapter;
    /**
     * Both set from the arguments in initViews and sent with every category request; fragmentId
     * also decides whether the popup is shown.
     */
    private String fragmentType;
    private String fragmentId;

    private LoginContract.LoginPresenter hotPresenter;
    private AdvPresenter2 commPresenter;
    private View emptyView;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    // 已加载的房间号及其数据，用于去除重复房间
    private HashMap<String, RecommendBean.DataBean> roomMap = new HashMap<>();
    /**
     * Reused as the result of filterDuplicateRooms: each call clears and refills this same list
     * and returns it.
     */
    private List<RecommendBean.DataBean> roomList = new ArrayList<>();

    /**
     * <p>Description: 去除房间号已加载过的数据，返回剩余数据</p>
     */
    private List<RecommendBean.DataBean> filterDuplicateRooms(List<RecommendBean.DataBean> dataList) {

        // roomList starts as a copy of the page, so index i in dataList and index i in roomList
        // name the same room until a removal.
        roomList.clear();
        roomList.addAll(dataList);
        // Walking backwards means removing index i never shifts the indexes still to be visited.
        // Example with an empty map and rooms [A, B, A]: i=2 records A, i=1 records B, i=0 finds A
        // and removes it, leaving [B, A].
        for (int i = dataList.size() - 1; i >= 0; i--) {
            RecommendBean.DataBean data = dataList.get(i);

            String roomNum = data.roomnumber;

            // Rooms with a null or empty number are always kept and never recorded.
            if (!TextUtils.isEmpty(roomNum)) {
                if (roomMap.containsKey(roomNum)) {
                    roomList.remove(i);
                } else {
                    roomMap.put(roomNum, data);
                }
            }
        }
        return roomList;
    }


    public static HotCommFragment newInstance() {
        HotCommFragment mFragment = new HotCommFragment();
        return mFragment;
    }

    public static HotCommFragment newInstanceWithArgs(Bundle bundle) {
        HotCommFragment mFragment = new HotCommFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * The popup appears while the MMKV flag "outdoor_instruction_tag" + AppUtils.getAppVersionName() is absent or true.
     * This class never writes that flag.
     */
    private void showOutdoorPopup() {
        //get(key,默认值)
        boolean show = MMKV.defaultMMKV().decodeBool("outdoor_instruction_tag" + AppUtils.getAppVersionName(), true);
        if (show) {
            if (popupView != null && popupView.isShow()) {
                return;
            }
            ConfirmPopup.Builder builder = new ConfirmPopup.Builder(getContext(),
                    "\u6237\u5916\u677f\u5757\u58f0\u660e",
                    "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f<font color='#8744FF'>\u300a\u6237\u5916\u677f\u5757\u58f0\u660e\u300b</font>\u540e\u67e5\u770b\u6237\u5916\u76f4\u64ad\u5185\u5bb9");
            builder.setRightText(ResourceUtils.getString(R.string.text_quyuedu));
            builder.setListener(new ConfirmPopup.ConfirmListener() {
                @Override
                public void onLeft() {
                    // The left button only posts a Message with what set to 143 on the default
                    // EventBus; its subscribers decide what follows.
                    Message message = new Message();
                    message.what = 143;
                    EventBus.getDefault().post(message);
                }

                @Override
                public void onRight() {
                    Intent intent = new Intent(getActivity(), OutdoorInstructionActivity.class);
                    startActivity(intent);
                }
            });
            // The popup can be closed neither by touching outside nor by pressing back, and it is
            // destroyed once dismissed.
            popupView = PopupHelper.getPopBuilder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(builder.build()).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_comm;
    }

    private void scheduleRefresh() {
        // Runs two seconds later and only if the spinner is still showing, so a refresh cancelled
        // in between sends nothing; the spinner stops right after the requests are sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fhcSwipeRefresh != null && fhcSwipeRefresh.isRefreshing()) {
                    page = 1;
                    // The banner response goes to onBannerLoaded, which is empty here, so only the
                    // category request changes the screen.
                    hotPresenter.fetchBanner("");
                    commPresenter.fetchCategoryList("" + page, "" + pageSize, fragmentType, fragmentId);
                    fhcSwipeRefresh.setRefreshing(false);
                }
            }
        }, 2000);
    }

    @Override
    protected void initData2() {
        // Unlike refresh, the first load requests no banner.
        commPresenter = new AdvPresenter2(this, getActivity());
        commPresenter.fetchCategoryList("" + page, "" + pageSize, fragmentType, fragmentId);
    }

    @Override
    public void onBannerLoaded(AdvItem advItem) {

    }

    @Override
    public String getExtraParam() {
        return null;
    }

    SwipeRefreshLayout getSwipeRefresh() {
        return fhcSwipeRefresh;
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onHotListLoaded(RecommendBean recommendBean) {

    }

    @Override
    public void onCategoryListLoaded(RecommendBean recommendBean) {
        if (recommendBean != null && recommendBean.getApi_code() == 200) {
            List<RecommendBean.DataBean> dataBeans = recommendBean.getData();
            if (dataBeans != null && dataBeans.size() > 0) {
                // roomMap is cleared only when page 1 brings rooms, so each refresh starts
                // deduplication over.
                if (page == 1) {
                    roomMap.clear();
                }

                // Filtered before either branch, so duplicates inside page 1 are dropped too.
                List<RecommendBean.DataBean> filteredBeans = filterDuplicateRooms(dataBeans);

                if (page == 1) {
                    commAdapter.setList(filteredBeans);
                } else {
                    commAdapter.addData(filteredBeans);
                }
                //没有更多数据
                if (dataBeans.size() < pageSize) {
                    // Uses the unfiltered count: 20 rooms of which 3 are duplicates add 17 rows
                    // but still leave load-more open.
                    commAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    commAdapter.getLoadMoreModule().loadMoreComplete();
                }
                llEmpty.setVisibility(View.GONE);
            } else {
                // An empty later page ends load-more but keeps the rows already shown.
                if (1 == page) {
                    commAdapter.setList(null);
                    tvMsg.setText(ResourceUtils.getString(getContext(),R.string.s_has_no_anchor_live));
                    llEmpty.setVisibility(View.VISIBLE);
                }
                commAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else if (1 == page) {
            // A null or non-200 response on page 1 clears the grid and shows the same message as
            // an empty page.
            commAdapter.setList(null);
            tvMsg.setText(ResourceUtils.getString(getContext(),R.string.s_has_no_anchor_live));
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            // A null or non-200 response on a later page fails the load-more and steps the
            // page back, so the next load-more asks for it again.
            page--;
            commAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The popup needs the fragment both resumed and visible; this covers becoming resumed
        // while visible, and setUserVisibleHint covers becoming visible while resumed.
        if ("1028".equals(fragmentId)) {
            if (getUserVisibleHint()) {
                showOutdoorPopup();
            }
        }
    }

    @Override
    public void refreshData() {
        if (fhcSwipeRefresh != null) {
            // Skipped while a refresh is already pending, so repeated calls schedule only one
            // reload.
            if (!fhcSwipeRefresh.isRefreshing()) {
                if (fhcRecyclerView != null) {
                    // Scrolls to the top before the spinner shows, so the new page 1 is seen from
                    // its first row.
                    fhcRecyclerView.scrollToPosition(0);
                }
                fhcSwipeRefresh.setRefreshing(true);
                scheduleRefresh();
            }
        }
    }

    @Override
    protected void initViews(View view) {
        emptyView = View.inflate(getActivity(), R.layout.header_empty, null);
        // Binds the four fields from the fragment's root view; the returned unbinder is kept in
        // unbinder.
        unbinder = ButterKnife.bind(this, view);

        // getArguments() is dereferenced directly, so the fragment needs a Bundle holding "type"
        // and "id", as newInstanceWithArgs provides.
        fragmentType = getArguments().getString("type");
        fragmentId = getArguments().getString("id");

        fhcRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        fhcRecyclerView.addItemDecoration(new GridSpacingDecoration(2, CommonUtils.dpToPx(getActivity(), 7), true));
        commAdapter = new RecommendAdapter(R.layout.item_recommend_grid, null, getActivity(), this);
        fhcRecyclerView.setAdapter(commAdapter);
        // The inflated header_empty view sits above the first room.
        commAdapter.addHeaderView(emptyView);

        fhcSwipeRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500,
                R.color.purple_500, R.color.purple_500);
        fhcSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                scheduleRefresh();
            }
        });

        commAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Fast repeated clicks are ignored, and so are clicks for which tryTeenModePopup
                // returns true; only rooms whose is_live is "1" open, and the room screen also
                // receives the category type and id.
                if (!ClickUtils.isFastClick() && !AppStateManager.getInstance().tryTeenModePopup(getActivity())) {
                    RecommendBean.DataBean dataBean = commAdapter.getData().get(position);
                    if (dataBean.getIs_live().equals("1")) {
                        LiveBroadcastRoomActivity.startRoomFromSource(getActivity(), dataBean.getRoomnumber(), dataBean.getLive_banner(), fragmentType, fragmentId);
                    }
                }
            }
        });

        // Load-more stays off while the first page does not fill the screen.
        commAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        commAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request; onCategoryListLoaded lowers it if that page fails.
                page++;
                commPresenter.fetchCategoryList("" + page, "" + pageSize, fragmentType, fragmentId);
            }
        });
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onItemAction(int position, int type, BaseViewHolder helper) {

    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        // Used only by scheduleRefresh to request the banner.
        hotPresenter = presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if ("1028".equals(fragmentId)) {
            if (isVisibleToUser && isResumed()) {
                showOutdoorPopup();
            }
        }
    }

    @Override
    public void onUserVisible(boolean isVisible) {
        super.onUserVisible(isVisible);
        // Swipe refresh works only while the fragment is visible; fhcSwipeRefresh is used without
        // a null check, so initViews must have bound it first.
        fhcSwipeRefresh.setEnabled(isVisible);
    }
}
