/*
 * Shows a paged rank list inside a live room, fed by RankPresenter, whose JSON replies arrive
 * through showResult or onRankLoaded and are parsed with Gson into the adapter. A Handler ticks
 * once a second to update the countdown text. When a tick crosses a day (for "day") or an hour
 * (any other date type), it reloads page 1. The page field is shared by swipe refresh, load-more,
 * the countdown reload and the error path, which steps it back on failure. Row taps open either a
 * profile or a live room, and the follow button goes through FollowViewModel.
 */
package com.valbevo.live.fragment.live;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.RankMedalListAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RankListZhuboBean;
import com.valbevo.live.presenter.RankPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.viewmodel.FollowViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RoomRankListFragment extends BaseFragment2 implements ProfileContract.ProfileView<String, String> {

    public RoomRankListFragment() {
    }

    /**
     * Found in initViews rather than bound by ButterKnife, like recyclerView and emptyView below.
     */
    SwipeRefreshLayout swipeRefreshLayout;

    RecyclerView recyclerView;

    LinearLayout emptyView;

    /**
     * The top-three views from here down to tvRankName3 are filled by
     * RoomRankListFragment_ViewBinding; the name views are also the ones whose tags
     * onRankItemClick reads.
     */
    @BindView(R.id.iv_rank_avatar_frame1)
    ImageView ivRankAvatarFrame1;

    @BindView(R.id.iv_rank_avatar_frame2)
    ImageView ivRankAvatarFrame2;

    @BindView(R.id.iv_rank_avatar_frame3)
    ImageView ivRankAvatarFrame3;

    @BindView(R.id.rl_living1)
    RelativeLayout rlLiving1;

    @BindView(R.id.rl_living2)
    RelativeLayout rlLiving2;

    @BindView(R.id.rl_living3)
    RelativeLayout rlLiving3;

    @BindView(R.id.iv_live_img1)
    ImageView ivLiveImg1;

    @BindView(R.id.iv_live_img2)
    ImageView ivLiveImg2;

    @BindView(R.id.iv_live_img3)
    ImageView ivLiveImg3;

    @BindView(R.id.iv_juewei1)
    ImageView ivJuewei1;

    @BindView(R.id.iv_juewei2)
    ImageView ivJuewei2;

    @BindView(R.id.iv_juewei3)
    ImageView ivJuewei3;


    @BindView(R.id.tv_rank_num1)
    TextView tvRankNum1;

    @BindView(R.id.tv_rank_num2)
    TextView tvRankNum2;

    @BindView(R.id.tv_rank_num3)
    TextView tvRankNum3;

    @BindView(R.id.tv_rank_name1)
    TextView tvRankName1;

    @BindView(R.id.tv_rank_name2)
    TextView tvRankName2;

    @BindView(R.id.tv_rank_name3)
    TextView tvRankName3;

    private RankMedalListAdapter adapter;
    /**
     * Picks the countdown mode and paging: "day" counts down to midnight and pages by 30 with
     * load-more, while any other value counts down to the next full hour and loads one page of 20.
     */
    private String dateType = "day";
    private TextView tvRoomTime;
    private String rankType = "contribution";
    private boolean showThree = false;

    /**
     * 1-based page of the latest request. Refresh and the countdown reload reset it to 1,
     * load-more raises it, and failures lower it again. onRankLoaded compares it with 1 to decide
     * between replacing and appending.
     */
    private int page = 1;
    private int pageSize = 30;

    private RankPresenter rankPresenter;
    private Dialog loadingDialog;
    /**
     * Message codes for handler; only MSG_COUNTDOWN does any work.
     */
    private static final int MSG_COUNTDOWN = 100;
    private static final int MSG_REFRESH = 101;
    /**
     * Time in ms of the previous countdown tick; 0 means no tick yet, so the first tick never
     * counts as a crossing.
     */
    private long lastCountdownTime = 0;
    private Unbinder unbinder;
    private String userId;
    private ProfileContract.ProfilePresenter presenter;
    private FollowViewModel followViewModel;


    /**
     * Starts the tick chain. The handler reads dateType from the field, not from this argument,
     * and since every tick schedules the next, each call starts one more chain.
     */
    @SuppressLint("SetTextI18n")
    private void startCountdown(String dateType) {
        handler.sendEmptyMessage(MSG_COUNTDOWN);
    }

    /**
     * Reports whether now and the previous tick format differently under pattern, that is, fall in
     * different days or hours, then records now as the previous tick. With "yyyyMMddHH", ticks at
     * 10:59:59 and 11:00:00 differ in HH and give true; two ticks within one hour give false.
     */
    private boolean countdownCrossed(long now, String pattern) {
        boolean crossed = lastCountdownTime != 0 && !android.text.format.DateFormat.format(pattern, lastCountdownTime).toString()
                .equals(android.text.format.DateFormat.format(pattern, now).toString());
        lastCountdownTime = now;
        return crossed;
    }

    /**
     * Builds a list for one rank type and date type; userId is passed unchanged to every fetch.
     */
    public RoomRankListFragment(String rankType, String dateType, String userId, boolean showThree) {
        this.rankType = rankType;
        this.dateType = dateType;
        this.userId = userId;
        this.showThree = showThree;
    }


    /**
     * Runs on the looper of the thread that creates the fragment. MSG_COUNTDOWN reschedules itself
     * every second until onDestroy clears the queue, and MSG_REFRESH does nothing.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_COUNTDOWN:
                    //倒计时
                    if ("day".equals(dateType)) {
                        long now = System.currentTimeMillis();
                        String minDate = (String) android.text.format.DateFormat.format("HH", now);
                        SimpleDateFormat formatter = new SimpleDateFormat("mm" + ResourceUtils.getString(getContext(), R.string.s_minute) + "ss" + ResourceUtils.getString(getContext(), R.string.s_second), Locale.CHINESE);
                        // Minute and second come from the instant 3600000 - now, which mirrors now
                        // within the hour, so in a zone with a whole-hour offset they show the
                        // time left to the next full hour. At 10:15:20, now is 920000 ms into the
                        // hour, and 3600000 - 920000 = 2680000 ms, shown as 44 min 40 s.
                        String minSec = formatter.format(new Date(3600000 - now));
                        // Whole hours left after the current one: at 10:15:20 this is 23 - 10 =
                        // 13, so the text reads 13 h 44 min 40 s to midnight.
                        int restHour = 23 - Integer.parseInt(minDate);
                        // On a full hour minutes and seconds read zero, so that hour is still to
                        // come.
                        if (("00" + ResourceUtils.getString(getContext(), R.string.s_minute) + "00" + ResourceUtils.getString(getContext(), R.string.s_second)).equals(minSec)) {
                            restHour += 1;
                        }
                        String restTime = restHour + ResourceUtils.getString(getContext(), R.string.s_hour) + minSec;
                        tvRoomTime.setText(restTime + ResourceUtils.getString(R.string.s_houjiebang));
                        // The reload fires on the first tick after the date has changed.
                        if (countdownCrossed(now, "yyyyMMdd")) {   //00:00:00结束
                            if (rankPresenter != null) {
                                page = 1;
                                rankPresenter.fetchRankList(rankType, page, pageSize, userId, dateType);
                            }
                        }
                    } else {
                        SimpleDateFormat formatter = new SimpleDateFormat("mm" + ResourceUtils.getString(getContext(), R.string.s_minute) + "ss" + ResourceUtils.getString(getContext(), R.string.s_second), Locale.CHINESE);
                        long now = System.currentTimeMillis();
                        // Same mirrored minute and second as the day branch, but counting only to
                        // the next full hour.
                        String restTime = formatter.format(new Date(3600000 - now));
                        tvRoomTime.setText(restTime + ResourceUtils.getString(R.string.s_houjiebang));
                        if (countdownCrossed(now, "yyyyMMddHH")) {   //00:00结束
                            if (rankPresenter != null) {
                                page = 1;
                                rankPresenter.fetchRankList(rankType, page, pageSize, userId, dateType);
                            }
                        }
                    }
                    //每秒刷新一次
                    handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    break;
                case MSG_REFRESH:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_rank_list;
    }

    @Override
    protected void initViews(View rootView) {
        // Must be found here, before initData2 starts the countdown, because every tick writes to
        // this view.
        tvRoomTime = rootView.findViewById(R.id.tv_room_time_value);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.purple_500, null));
        recyclerView = rootView.findViewById(R.id.recyclerView);

        emptyView = rootView.findViewById(R.id.empty_view);
        rootView.findViewById(R.id.v_top).setVisibility(View.VISIBLE);
    }

    /**
     * Reads the user id, live flag and room number from tags on the given view. String.valueOf
     * turns a missing tag into the text "null", which openRoomOrProfile treats as no id.
     */
    private void onRankItemClick(View view) {
        String id = String.valueOf(view.getTag(R.id.rank_id));
        String isLive = String.valueOf(view.getTag(R.id.rank_is_live));
        String number = String.valueOf(view.getTag(R.id.rank_usernumber));
        openRoomOrProfile(id, isLive, number);
    }

    /**
     * Taps within 500 ms of the last are dropped. If the current user is live, or the target's
     * flag is anything but "1", it opens the target's profile by id; otherwise it joins the
     * target's room by number, unless the teen-mode popup stops it. Any exception is swallowed, so
     * a failed tap does nothing.
     */
    private void openRoomOrProfile(String id, String isLive, String number) {
        if (ClickUtils.isFastClick(500)) {
            return;
        }
        try {
            if (AppStateManager.getInstance().isLiving() || !"1".equals(isLive)) {
                if (!TextUtils.isEmpty(id) && !"null".equals(id)) {
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", id);
                    startActivity(intent);
                }
            } else {
                if (!TextUtils.isEmpty(number)) {
                    // When already watching another room, the new room starts at once and its
                    // number is also posted on EventBus as a Message with what 123; the teen-mode
                    // check is not made on this path.
                    if (AppStateManager.getInstance().isLivingOther()) {
                        LiveBroadcastRoomActivity.startRoom(getActivity(), number, "");
                        //通过EventBus发送房间号
                        Message msg = new Message();
                        msg.what = 123;
                        msg.obj = number;
                        EventBus.getDefault().post(msg);
                    } else {
                        if (AppStateManager.getInstance().tryTeenModePopup(getActivity())) {
                            return;
                        }
                        LiveBroadcastRoomActivity.startRoom(getActivity(), number, "");
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Order matters here: the adapter must exist before its load-more module is set up, pageSize
     * becomes 20 before the first fetch in non-day mode, and rankPresenter is created last, just
     * before the request for page 1.
     */
    @Override
    protected void initData2() {
        // Clears any earlier loading animation before creating the dialog that showLoading and
        // dismissLoading work on.
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(getContext(), ResourceUtils.getString(R.string.s_is_loading));
        startCountdown(dateType);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RankMedalListAdapter(getContext(), R.layout.item_rank_list_room, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // Reloads page 1 and hides the spinner at once, without waiting for the reply.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (swipeRefreshLayout.isRefreshing()) {
                page = 1;
                rankPresenter.fetchRankList(rankType, page, pageSize, userId, dateType);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        if ("day".equals(dateType)) {
            // Keeps load-more from firing when the first page does not fill the screen.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The page is raised before the request; onLoadError or a reply without a list
                    // lowers it again, so the same page is asked for next time.
                    page += 1;
                    rankPresenter.fetchRankList(rankType, page, pageSize, userId, dateType);
                }
            });
        } else {
            // Non-day lists load one page of 20 with a footer view and no load-more listener.
            pageSize = 20;
            View footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_footview, null);
            adapter.addFooterView(footView);
        }

        //item点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the row through the adapter field, not the listener's wildcard-typed
                // parameter.
                RankListZhuboBean.Data data = RoomRankListFragment.this.adapter.getData().get(position);
                String itemId = data.getUserid();
                String number = data.getUsernumber();
                String isLive = data.getIs_live();
                openRoomOrProfile(itemId, isLive, number);
            }
        });
        // Follow button taps go to onItemChildClick instead of the row listener.
        adapter.addChildClickViewIds(R.id.mRtvFollow);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        followViewModel = new FollowViewModel();
        rankPresenter = new RankPresenter(this, getContext());
        rankPresenter.fetchRankList(rankType, page, pageSize, userId, dateType);
    }

    /**
     * Maps each top-three block to its name view, whose tags hold the id, live flag and room
     * number.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_2, R.id.ll_1, R.id.ll_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_2:
                onRankItemClick(tvRankName2);
                break;
            case R.id.ll_1:
                onRankItemClick(tvRankName1);
                break;
            case R.id.ll_3:
                onRankItemClick(tvRankName3);
                break;
        }
    }

    @Override
    protected void initListeners() {
        emptyView.setOnClickListener(this::onEmptyViewClick);
    }

    /**
     * Retries the current page, leaving page unchanged.
     */
    private void onEmptyViewClick(View view) {
        if (rankPresenter != null) {
            rankPresenter.fetchRankList(rankType, page, pageSize, userId, dateType);
        }
    }

    @Override
    public String getPageTitle() {
        return getUserToken();
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Acts only while the host activity is alive and the dialog is showing, so nothing is
     * dismissed once the host is finishing or destroyed.
     */
    @Override
    public void dismissLoading() {
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                LoadingDialog.stopLoadingAnimation();
            }
        }
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /** The rank presenter's name for the list reply. */
    @Override
    public void showResult(String data) {
        onRankLoaded(data);
    }

    /**
     * A failed request fails the load and steps the page back, as a reply without a list does, so
     * the page is asked for again.
     */
    @Override
    public void onLoadError(String data) {
        if (page > 1) page--;
        adapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Drops the reply when the activity is gone, the text is empty or it parses to null; in those
     * cases page is left as it is.
     */
    @Override
    public void onRankLoaded(String json) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            if (!TextUtils.isEmpty(json)) {
                RankListZhuboBean bean = new Gson().fromJson(json, RankListZhuboBean.class);
                if (bean != null) {
                    List<RankListZhuboBean.Data> data = bean.getData();
                    if (data == null) {
                        // A reply without a list, e.g. one with an error code, fails the load and
                        // steps the page back, so it is asked for again.
                        if (page > 1) page--;
                        adapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        if (data.size() > 0) {
                            // A short page ends load-more with the end footer hidden. With
                            // pageSize 30, a reply of 12 rows ends it, while 30 rows mark the load
                            // complete, so further scrolling asks for the next page.
                            if (data.size() < pageSize) {
                                adapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                            emptyView.setVisibility(View.GONE);
                            // Page 1 replaces the list; any later page is appended.
                            if (page == 1) {
                                adapter.setNewData(data);
                            } else {
                                adapter.addData(data);
                            }
                        } else {
                            // An empty first page shows the empty view and clears old rows; an
                            // empty later page only ends load-more and keeps the rows already
                            // shown.
                            if (page == 1) {
                                emptyView.setVisibility(View.VISIBLE);
                                adapter.setNewData(new ArrayList<>());
                            }
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFollowResult(String json) {
    }

    /**
     * Called back by FollowViewModel.follow with a message: marks the row as followed, redraws
     * that row and toasts the message. It returns null as the Kotlin Unit result.
     */
    private Unit followUser(RankListZhuboBean.Data item, int position, String message) {
        item.setIs_follow("1");
        adapter.setData(position, item);
        ToastKt.showContextToast(MyApplication.getGlobalContext(), message);
        return null;
    }

    /**
     * Handles only the follow button, and skips rows with no user id before any request is made.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.mRtvFollow) {
            RankListZhuboBean.Data item = this.adapter.getData().get(position);
            if (item == null || TextUtils.isEmpty(item.getUserid())) {
                return;
            }
            followViewModel.follow(item.getUserid(), message -> followUser(item, position, message));
        }
    }

    /**
     * Clearing the handler queue stops the once-a-second countdown, which would otherwise keep
     * writing to tvRoomTime after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
