/*
 * Shows one in-room ranking list, picked by a rank type and a time type, with the first page's
 * first three entries drawn in a podium header and the remaining entries as RecyclerView rows.
 * initData builds the list, headers and listeners, starts a once-per-second countdown to the end
 * of the current day or hour, creates a RankListPresenter and asks it for page 1. The presenter
 * answers through showRankList and showYesterdayTop3 with JSON strings that Gson turns into
 * RankListZhuboBean, or through onRankError. The shared page counter moves forward on load-more,
 * back on failure, and to 1 on pull-to-refresh or when the countdown reaches zero. When showTop3
 * is set, an extra header above the podium is filled by getYesterdayTop3.
 */
package com.valbevo.live.fragment.live;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.base.BaseFragment;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.RankListAdapter;
import com.valbevo.live.bean.RankListZhuboBean;
import com.valbevo.live.presenter.RankListPresenter;
import com.valbevo.live.util.GiftResourceManager;

import contract.RankContract.RankContractPresenter;
import contract.RankContract.RankContractView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 房间内的排行榜
 * <p>
 * 主播榜和用户贡献榜
 */

public class RoomRankListZhuboFragment extends BaseFragment implements RankContractView<String, String> {
    /**
     * Label and value of the countdown line; startCountdown sets the label once and the handler
     * rewrites the value on every tick.
     */
    private TextView roomTimeDes;
    private TextView roomTimeValue;
    /**
     * Set by bindViews from the fragment layout; initData and initListeners use them, so bindViews
     * has to run first.
     */
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;

    /**
     * Held only for the contract's setPresenter; no request in this class goes through it.
     */
    private RankContractPresenter presenter;
    private Dialog loadingDialog;
    /**
     * Any value other than "day" takes the hourly paths: no load-more, a footer view, pageSize 20
     * and a countdown to the next full hour.
     */
    private String timeType = "day";     //day表示日榜，hour表示小时榜
    /**
     * Only "zhubo" together with "day" and showTop3 triggers the yesterday request; otherwise the
     * value is just passed on to the presenter.
     */
    private String rankType = "contribution";    //contribution表示贡献榜，zhubo表示主播榜
    private RankListAdapter adapter;
    private Unbinder unbinder;
    /**
     * 1-based page that the next request asks for; raised by load-more, stepped back on failure,
     * and reset to 1 by pull-to-refresh and by the countdown rollover.
     */
    private int page = 1;
    /**
     * 30 for the daily list, changed to 20 in initData for any other time type; showRankList also
     * uses it as the full-page threshold that decides whether more pages may follow.
     */
    private int pageSize = 30;

    private static final int MSG_COUNTDOWN = 100;
    private static final int MSG_NEXT_TICK = 101;
    /**
     * Drives the countdown: each MSG_COUNTDOWN message redraws the remaining time, reloads page 1
     * when the day or hour rolls over, and posts the next message. The no-argument Handler binds
     * to the looper of the thread that creates the fragment.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_COUNTDOWN) {
                // timeType is read on every tick; "day" counts down to midnight from the local
                // hour, any other value counts down to the next full hour.
                if ("day".equals(timeType)) {
                    long now = System.currentTimeMillis();
                    String format = (String) DateFormat.format("HH", now);    //当前时刻24小时制的小时数
                    java.text.DateFormat dateFormat = new SimpleDateFormat("mm" + ResourceUtils.getString(getContext(), R.string.s_minute) + "ss" + ResourceUtils.getString(getContext(), R.string.s_second), Locale.CHINESE);
                    // Hours come from 23 minus the current hour. Minutes and seconds come from one
                    // hour minus now; only the mm and ss fields are printed, so the hour part of
                    // that date is never shown. Example: at 14:20:15 this shows 9 hours, 39
                    // minutes and 45 seconds. On a full hour minutes and seconds read zero, so
                    // that hour is still to come: at 14:00:00 this shows 10 hours.
                    String minSec = dateFormat.format(new Date(1 * 60 * 60 * 1000 - now));
                    String zeroMinSec = "00" + ResourceUtils.getString(getContext(), R.string.s_minute) + "00" + ResourceUtils.getString(getContext(), R.string.s_second);
                    String timeShow = (23 - Integer.parseInt(format) + (zeroMinSec.equals(minSec) ? 1 : 0)) + ResourceUtils.getString(getContext(), R.string.s_hour) + minSec;
                    roomTimeValue.setText(timeShow);

                    // Built from the same unit strings as timeShow, so the plain string compare
                    // only matches at midnight, when the shown text reads 24 hours.
                    String zerohour = "24" + ResourceUtils.getString(getContext(), R.string.s_hour) + zeroMinSec;
                    if (zerohour.equals(timeShow)) {        //倒计时刚好到了一小时的临界点时需要更新列表
                        // rankPresenter is only created at the end of initData, after
                        // startCountdown has already posted the first tick, so early ticks must
                        // skip the reload.
                        if (rankPresenter != null) {
                            // Reset to 1 so showRankList treats the reply as a first page,
                            // refilling the podium and replacing the rows instead of appending.
                            page = 1;
                            rankPresenter.getRankList(rankType, page, pageSize, userId, timeType);
                        }
                    }
                } else {
                    java.text.DateFormat dateFormat = new SimpleDateFormat("mm" + ResourceUtils.getString(getContext(), R.string.s_minute) + "ss" + ResourceUtils.getString(getContext(), R.string.s_second), Locale.CHINESE);
                    // Only minutes and seconds of one hour minus now are printed. Example: at
                    // 14:20:15 the hour has run 20:15, so this shows 39 minutes 45 seconds; at
                    // 15:00:00 it shows 00 and 00, which the check below takes as the end of the
                    // hour.
                    String timeShow = dateFormat.format(new Date(1 * 60 * 60 * 1000 - System.currentTimeMillis()));
                    roomTimeValue.setText(timeShow);

                    // Built from the same unit strings as the format pattern, so the plain string
                    // compare matches exactly when both fields read zero.
                    String zerohour = "00" + ResourceUtils.getString(getContext(), R.string.s_minute) + "00" + ResourceUtils.getString(getContext(), R.string.s_second);
                    if (zerohour.equals(timeShow)) {        //倒计时刚好到了一小时的临界点时需要更新列表
                        if (rankPresenter != null) {
                            page = 1;
                            rankPresenter.getRankList(rankType, page, pageSize, userId, timeType);
                        }
                    }
                }
                // Waits until the next whole second. Example: at 14:20:15.250, now % 1000 is 250,
                // so the next tick comes 750 ms later at 14:20:16.000. Each message posts exactly
                // one successor, so the chain runs until onDestroy removes it.
                countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000 - System.currentTimeMillis() % 1000);
            }
        }
    };

    /**
     * Keeps the field defaults: daily contribution list, no user id and no yesterday header.
     */
    public RoomRankListZhuboFragment() {
    }

    /**
     * Sets the list variant before the view exists; initData reads these fields, so they take
     * effect only if set before it runs.
     */
    public RoomRankListZhuboFragment(String rankType, String timeType, String userId, boolean showTop3) {
        this.rankType = rankType;
        this.timeType = timeType;
        this.userId = userId;
        this.showTop3 = showTop3;
    }

    /**
     * Sets the label to the day or hour wording and posts the first tick at once, so the value
     * appears without a one-second wait. Each call starts another self-rescheduling chain;
     * initData is the only caller, once.
     */
    @SuppressLint("SetTextI18n")
    private void startCountdown(String timeType) {
        if ("day".equals(timeType)) {
            roomTimeDes.setText(ResourceUtils.getString(getContext(), R.string.s_ju_today_rank_finish_left_time)+"：");
        } else {
            roomTimeDes.setText(ResourceUtils.getString(getContext(), R.string.s_ju_hour_rank_finish_left_time)+"：");
        }
        countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
    }

    /**
     * Passed unchanged to every rank and yesterday request; null with the no-argument constructor.
     */
    private String userId;
    /**
     * Shared click handler that lets a tap on the empty view re-send the request.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            refreshList(v);
        }
    };

    /**
     * page is not reset here, so after a load-more the retry asks for the latest page and its
     * reply is appended rather than replacing the list. The yesterday header is fetched again
     * under the same condition initData uses.
     */
    private void refreshList(View v) {
        if (rankPresenter != null) {
            rankPresenter.getRankList(rankType, page, pageSize, userId, timeType);
            if (showTop3 && "zhubo".equals(rankType) && "day".equals(timeType)) { //日主播榜需要再获取昨日前三
                rankPresenter.getYesterdayTop3(userId);
            }
        }
    }

    @Override
    protected void initData() {
        // Closes any shared LoadingDialog before this fragment creates its own; showLoading and
        // dismissLoading work on the dialog created here.
        LoadingDialog.dismiss();
        loadingDialog = LoadingDialog.create(getContext(), ResourceUtils.getAppString(R.string.s_is_loading));
        // Started before the presenter exists; the null checks in the handler cover the ticks that
        // run before the end of this method.
        startCountdown(timeType);

        //初始化recyclerView
        DividerItemDecoration mDivider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_4dp));
        recyclerView.addItemDecoration(mDivider);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; showRankList fills it later through setNewInstance and
        // addData.
        List<RankListZhuboBean.Data> dataList = new ArrayList<>();
        adapter = new RankListAdapter(getContext(), R.layout.item_rank_list, dataList);
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh asks for page 1 again and turns the spinner off as soon as the request
        // is sent, not when the reply arrives. It does not fetch the yesterday header again.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //检查是否正在刷新
                if (refreshLayout.isRefreshing()) {
                    page = 1;
                    rankPresenter.getRankList(rankType, page, pageSize, userId, timeType);
                    refreshLayout.setRefreshing(false);
                }
            }
        });

        if ("day".equals(timeType)) {     //小时榜不需要加载记载更多
            // Stops BaseQuickAdapter from firing load-more while the rows do not fill the screen,
            // so a short first page does not immediately request page 2.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // page is raised before the request; onRankError or a reply without a list
                    // steps it back, so the same page is asked for on the next load-more.
                    page++;
                    rankPresenter.getRankList(rankType, page, pageSize, userId, timeType);
                }
            });
        } else {     //小时榜设置一个footview
            // Must come before the first request at the end of initData, which sends pageSize. No
            // load-more listener is set on this path, so page only ever leaves 1 on the daily
            // list.
            pageSize = 20;
            View footview = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_footview, null);
            adapter.addFooterView(footview);
        }

        // When both headers are present, the yesterday header at index 0 sits above the podium
        // header added at index 1 below.
        if (showTop3) {     //需要展示主播榜的昨日前三的情况
            View headView1 = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_yesterday_layout, null);
            adapter.addHeaderView(headView1, 0);
            // These views are looked up by hand in headView1; ButterKnife is bound only to the
            // podium header, so these fields never come from @BindView.
            yesterdayLayout2 = headView1.findViewById(R.id.ll_2);
            yesterdayAvatar2 = headView1.findViewById(R.id.iv_avatar2_y3);
            yesterdayName2 = headView1.findViewById(R.id.tv_rank_name2_y3);
            yesterdayNum2 = headView1.findViewById(R.id.tv_rank_num2_y3);
            yesterdayLayout1 = headView1.findViewById(R.id.ll_1);
            yesterdayAvatar1 = headView1.findViewById(R.id.iv_avatar1_y3);
            yesterdayName1 = headView1.findViewById(R.id.tv_rank_name1_y3);
            yesterdayNum1 = headView1.findViewById(R.id.tv_rank_num1_y3);
            yesterdayLayout3 = headView1.findViewById(R.id.ll_3);
            yesterdayAvatar3 = headView1.findViewById(R.id.iv_avatar3_y3);
            yesterdayName3 = headView1.findViewById(R.id.tv_rank_name3_y3);
            yesterdayNum3 = headView1.findViewById(R.id.tv_rank_num3_y3);

            // The three yesterday slots have identical listeners that differ only in the name view
            // they read.
            yesterdayLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The slot's user id lives in its name view's tag, set by showYesterdayTop3;
                    // with no tag String.valueOf gives "null", which the check below rejects, so
                    // an unfilled slot does nothing.
                    String userid = String.valueOf(yesterdayName2.getTag());
                    if (!TextUtils.isEmpty(userid) && !"null".equals(userid)) {
                        Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent.putExtra("userid", userid);
                        startActivity(intent);
                    }

                }
            });
            yesterdayLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userid = String.valueOf(yesterdayName1.getTag());
                    if (!TextUtils.isEmpty(userid) && !"null".equals(userid)) {
                        Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent.putExtra("userid", userid);
                        startActivity(intent);
                    }
                }
            });
            yesterdayLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userid = String.valueOf(yesterdayName3.getTag());
                    if (!TextUtils.isEmpty(userid) && !"null".equals(userid)) {
                        Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent.putExtra("userid", userid);
                        startActivity(intent);
                    }
                }
            });
        }

        // Podium header for the first three entries of the current list; ButterKnife binds its
        // views below.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_layout, null);
        adapter.addHeaderView(headView, 1);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is used as an index into getData(), which on page 1 starts at the
                // reply's fourth entry, because the first three go to the podium and are removed
                // from the rows.
                String userid = ((RankListZhuboBean.Data) RoomRankListZhuboFragment.this.adapter.getData().get(position)).getUserid();
                Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
            }
        });

        // Binds the @BindView fields and the @OnClick targets inside headView only; the yesterday
        // header reuses the ll_1 to ll_3 ids, but those are wired by hand above. This has to
        // happen before a reply reaches showRankList, which writes into these fields.
        unbinder = ButterKnife.bind(this, headView);

        // The only place rankPresenter is set. The first request uses page 1 and the pageSize
        // chosen above.
        rankPresenter = new RankListPresenter(this, getContext());
        rankPresenter.getRankList(rankType, page, pageSize, userId, timeType);
        if (showTop3 && "zhubo".equals(rankType) && "day".equals(timeType)) {   //需要展示主播榜的昨日前三
            rankPresenter.getYesterdayTop3(userId);
        }
    }

    @Override
    protected void initListeners() {
        // A tap on the empty view re-sends the request through refreshList.
        emptyLayout.setOnClickListener(onClickListener);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_ranking_list;
    }

    @Override
    protected void bindViews(View view) {
        // Views from the fragment layout; initData and initListeners depend on these being set.
        roomTimeDes = view.findViewById(R.id.tv_room_time_des);
        roomTimeValue = view.findViewById(R.id.tv_room_time_value);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyLayout = view.findViewById(R.id.ll_empty);
    }

    @Override
    public void setPresenter(RankContractPresenter presenter) {
        // Keeps the presenter handed in through the contract; requests in this class go through
        // rankPresenter, not this field.
        this.presenter = presenter;
    }

    /**
     * A failed request fails the load and steps the page back, as a reply without a list does, so
     * the page is asked for again.
     */
    @Override
    public void onRankError(String error) {
        if (page > 1) page--;
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public String getRankTag() {
        // Returns the fragment's own tag, or null if it was added without one.
        return getTag();
    }

    private RankListPresenter rankPresenter;
    /**
     * Last attach listener added to each podium frame view, kept so the next first page or a slot
     * clear can remove it before another is added.
     */
    private View.OnAttachStateChangeListener frameAttachListener1, frameAttachListener2, frameAttachListener3;

    @Override
    public void showLoading() {
        // Does nothing until initData has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // When the host activity is gone or finishing, neither dialog is touched.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Also closes the shared LoadingDialog, the same one initData closes before creating
            // this dialog; this only runs when this fragment's own dialog was showing.
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void showRankList(String zhuboBean) {
        // Replies that arrive after the activity has finished or been destroyed are dropped
        // without changing any state.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // An empty reply is ignored and leaves page and the load-more state as they were.
        if (!TextUtils.isEmpty(zhuboBean)) {
            Gson gson = new Gson();
            // Gson maps the JSON onto RankListZhuboBean; a body that is not valid JSON makes
            // fromJson throw, and nothing in this method catches it.
            RankListZhuboBean rankListZhuboBean = gson.fromJson(zhuboBean, RankListZhuboBean.class);
            if (rankListZhuboBean != null) {
                List<RankListZhuboBean.Data> rankList = rankListZhuboBean.getData();
                if (rankList == null) {
                    // A reply without a list, e.g. one with an error code, fails the load and steps
                    // the page back, so it is asked for again.
                    if (page > 1) page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    int size = rankList.size();
                    if (size > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        // Entries at index 0 to 2 of the first page fill the three header slots for
                        // ranks 1 to 3; the other entries only go to the list rows.
                        for (int i = 0; page == 1 && i < size; i++) {
                            final RankListZhuboBean.Data data = rankList.get(i);
                            // A null entry is skipped but still uses up its index, so a null first
                            // element leaves slot 1 showing its earlier content.
                            if (data != null) {
                                // Kept final because the attach listener below captures them, so a
                                // later re-attach reloads the frame for this reply's user.
                                final String update_avatar_time = data.getUpdate_avatar_time();
                                final String userHeadId = data.getUser_head_id();
                                final String user_id = data.getUserid();
                                String nickname = data.getNickname();
                                String total = data.getTotal();
                                String is_live = data.getIs_live();    //是否开播了
                                if (i == 0) {
                                    Glide.with(getContext())
                                            .load(ApiUrls.getAvatarUrl(user_id,update_avatar_time))
                                            .error(R.mipmap.default_head_pic_icon)
                                            .into(ivAvatar1);
                                    // An empty nickname leaves the slot's earlier name in place
                                    // rather than clearing it.
                                    if (!TextUtils.isEmpty(nickname)) {
                                        tvRankName1.setText(nickname);
                                    }
                                    // The tag is what onClick reads to open the profile; an empty
                                    // user id keeps the earlier tag.
                                    if (!TextUtils.isEmpty(user_id)) {
                                        tvRankName1.setTag(user_id);
                                    }
                                    // The raw total string is formatted by CountFormatUtils before
                                    // display.
                                    tvRankNum1.setText(CountFormatUtils.formatNumber(total));
                                    // Only the string "1" counts as live; any other value,
                                    // including null, loads a transparent image and hides the
                                    // badge.
                                    if ("1".equals(is_live)) {
                                        Glide.with(getContext())
                                                .load(R.drawable.img_small_living)
                                                .into(ivLiveImg1);
                                        rlLiving1.setVisibility(View.VISIBLE);
                                    } else {
                                        Glide.with(getContext())
                                                .load(android.R.color.transparent)
                                                .into(ivLiveImg1);
                                        rlLiving1.setVisibility(View.GONE);
                                    }

                                    // The callback from loadHeadFrame decides through
                                    // updateRankFrame1 whether the static rank image over the
                                    // avatar is hidden with alpha 0 or loaded and shown.
                                    GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame1, userHeadId, hide -> updateRankFrame1(hide));
                                    // Loads the frame again each time the view is attached to a
                                    // window. The listener from the previous reply is removed
                                    // first, so only one stays on the view.
                                    ivAvatarFrame1.removeOnAttachStateChangeListener(frameAttachListener1);
                                    // The new listener is stored in the field inside the call, so
                                    // the next first page can remove exactly this one.
                                    ivAvatarFrame1.addOnAttachStateChangeListener(frameAttachListener1 = new View.OnAttachStateChangeListener() {
                                        @Override
                                        public void onViewAttachedToWindow(View v) {
                                            GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame1, userHeadId, hide -> toggleRankFrame1(hide));
                                        }

                                        @Override
                                        public void onViewDetachedFromWindow(View v) {

                                        }

                                        // Same logic as updateRankFrame1, repeated inside the
                                        // listener; the two have to change together to keep the
                                        // first load and a re-attach looking alike.
                                        private void toggleRankFrame1(boolean hide) {
                                            if (ivRankAvatarFrame1 == null) {
                                                return;
                                            }
                                            if (hide) {
                                                ivRankAvatarFrame1.setImageAlpha(0);
                                            } else {
                                                Glide.with(getContext()).load(R.mipmap.img_rank_1)
                                                        .into(ivRankAvatarFrame1);
                                                ivRankAvatarFrame1.setImageAlpha(255);
                                            }
                                        }
                                    });
                                } else if (i == 1) {
                                    // Slot 2 follows the same steps as slot 1, with its own views,
                                    // rank image and listener field.
                                    Glide.with(getContext())
                                            .load(ApiUrls.getAvatarUrl(user_id,update_avatar_time))
                                            .error(R.mipmap.default_head_pic_icon)
                                            .into(ivAvatar2);
                                    if (!TextUtils.isEmpty(nickname)) {
                                        tvRankName2.setText(nickname);
                                    }
                                    if (!TextUtils.isEmpty(user_id)) {
                                        tvRankName2.setTag(user_id);
                                    }
                                    tvRankNum2.setText(CountFormatUtils.formatNumber(total));
                                    if ("1".equals(is_live)) {
                                        Glide.with(getContext())
                                                .load(R.drawable.img_small_living)
                                                .into(ivLiveImg2);
                                        rlLiving2.setVisibility(View.VISIBLE);
                                    } else {
                                        Glide.with(getContext())
                                                .load(android.R.color.transparent)
                                                .into(ivLiveImg2);
                                        rlLiving2.setVisibility(View.GONE);
                                    }

                                    GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame2, userHeadId, hide -> updateRankFrame2(hide));
                                    ivAvatarFrame2.removeOnAttachStateChangeListener(frameAttachListener2);
                                    ivAvatarFrame2.addOnAttachStateChangeListener(frameAttachListener2 = new View.OnAttachStateChangeListener() {
                                        @Override
                                        public void onViewAttachedToWindow(View v) {
                                            GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame2, userHeadId, hide -> toggleRankFrame2(hide));
                                        }

                                        @Override
                                        public void onViewDetachedFromWindow(View v) {

                                        }

                                        private void toggleRankFrame2(boolean hide) {
                                            if (ivRankAvatarFrame2 == null) {
                                                return;
                                            }
                                            if (hide) {
                                                ivRankAvatarFrame2.setImageAlpha(0);
                                            } else {
                                                Glide.with(getContext()).load(R.mipmap.img_rank_2)
                                                        .into(ivRankAvatarFrame2);
                                                ivRankAvatarFrame2.setImageAlpha(255);
                                            }
                                        }
                                    });
                                } else if (i == 2) {
                                    // Slot 3 follows the same steps as slot 1, with its own views,
                                    // rank image and listener field.
                                    Glide.with(getContext())
                                            .load(ApiUrls.getAvatarUrl(user_id,update_avatar_time))
                                            .error(R.mipmap.default_head_pic_icon)
                                            .into(ivAvatar3);
                                    if (!TextUtils.isEmpty(nickname)) {
                                        tvRankName3.setText(nickname);
                                    }
                                    if (!TextUtils.isEmpty(user_id)) {
                                        tvRankName3.setTag(user_id);
                                    }
                                    tvRankNum3.setText(CountFormatUtils.formatNumber(total));
                                    if ("1".equals(is_live)) {
                                        Glide.with(getContext())
                                                .load(R.drawable.img_small_living)
                                                .into(ivLiveImg3);
                                        rlLiving3.setVisibility(View.VISIBLE);
                                    } else {
                                        Glide.with(getContext())
                                                .load(android.R.color.transparent)
                                                .into(ivLiveImg3);
                                        rlLiving3.setVisibility(View.GONE);
                                    }

                                    GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame3, userHeadId, hide -> updateRankFrame3(hide));
                                    ivAvatarFrame3.removeOnAttachStateChangeListener(frameAttachListener3);
                                    ivAvatarFrame3.addOnAttachStateChangeListener(frameAttachListener3 = new View.OnAttachStateChangeListener() {
                                        @Override
                                        public void onViewAttachedToWindow(View v) {
                                            GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame3, userHeadId, hide -> toggleRankFrame3(hide));
                                        }

                                        @Override
                                        public void onViewDetachedFromWindow(View v) {
                                        }

                                        private void toggleRankFrame3(boolean hide1) {
                                            if (ivRankAvatarFrame3 == null) {
                                                return;
                                            }
                                            if (hide1) {
                                                ivRankAvatarFrame3.setImageAlpha(0);
                                            } else {
                                                Glide.with(getContext()).load(R.mipmap.img_rank_3)
                                                        .into(ivRankAvatarFrame3);
                                                ivRankAvatarFrame3.setImageAlpha(255);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        // Podium slots that the first page leaves unfilled are cleared of earlier
                        // content.
                        if (page == 1 && size < 3) {
                            ivAvatarFrame3.removeOnAttachStateChangeListener(frameAttachListener3);
                            clearPodiumSlot(tvRankName3, tvRankNum3, ivAvatar3, rlLiving3, ivAvatarFrame3);
                            updateRankFrame3(false);
                        }
                        if (page == 1 && size < 2) {
                            ivAvatarFrame2.removeOnAttachStateChangeListener(frameAttachListener2);
                            clearPodiumSlot(tvRankName2, tvRankNum2, ivAvatar2, rlLiving2, ivAvatarFrame2);
                            updateRankFrame2(false);
                        }

                        // Counted before the podium entries are removed. Example: a daily first
                        // page of 30 entries calls loadMoreComplete although only 27 become rows;
                        // 29 entries end loading, and loadMoreEnd(true) hides the end footer.
                        if (rankList.size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }

                        if (page == 1) {
                            // With two or fewer entries on page 1 all of them are in the header, and
                            // the rows are emptied.
                            if (size > 2) {
                                // Removed from the highest index down, because removing index 0
                                // first would shift the old index 1 into 0. Example: with 5
                                // entries the rows become the entries at 3 and 4.
                                rankList.remove(2);
                                rankList.remove(1);
                                rankList.remove(0);
                                adapter.setNewInstance(rankList);
                            } else {
                                // With one or two entries all of them sit in the podium, so no
                                // rows remain.
                                adapter.setNewInstance(new ArrayList<>());
                            }
                        } else {
                            adapter.addData(rankList);
                        }

                    } else {
                        // An empty page takes the same call as a short page. The empty view is not
                        // shown again here; an empty first page empties the rows.
                        if (page == 1) {
                            adapter.setNewInstance(new ArrayList<>());
                        }
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                }

            }
        }
    }

    /**
     * Does nothing while the podium view is unbound. Hiding only drops the alpha, so the view
     * keeps its space; showing loads the rank image and restores full alpha.
     */
    private void updateRankFrame1(boolean hide) {
        if (ivRankAvatarFrame1 == null) {
            return;
        }
        if (hide) {
            ivRankAvatarFrame1.setImageAlpha(0);
        } else {
            Glide.with(getContext()).load(R.mipmap.img_rank_1)
                    .into(ivRankAvatarFrame1);
            ivRankAvatarFrame1.setImageAlpha(255);
        }
    }

    /**
     * Same as updateRankFrame1 for slot 2 and its rank image.
     */
    private void updateRankFrame2(boolean hide) {
        if (ivRankAvatarFrame2 == null) {
            return;
        }
        if (hide) {
            ivRankAvatarFrame2.setImageAlpha(0);
        } else {
            Glide.with(getContext()).load(R.mipmap.img_rank_2)
                    .into(ivRankAvatarFrame2);
            ivRankAvatarFrame2.setImageAlpha(255);
        }
    }

    /**
     * Same as updateRankFrame1 for slot 3 and its rank image.
     */
    private void updateRankFrame3(boolean hide) {
        if (ivRankAvatarFrame3 == null) {
            return;
        }
        if (hide) {
            ivRankAvatarFrame3.setImageAlpha(0);
        } else {
            Glide.with(getContext()).load(R.mipmap.img_rank_3)
                    .into(ivRankAvatarFrame3);
            ivRankAvatarFrame3.setImageAlpha(255);
        }
    }

    /**
     * Resets one podium slot to an empty look. Only slots 2 and 3 are ever passed, since slot 1 is
     * always filled when a non-empty first page reaches the clears.
     */
    private void clearPodiumSlot(TextView name, TextView num, CircleImageView avatar, RelativeLayout living, SVGAImageView frame) {
        name.setText("");
        // Removing the tag makes onClick read "null" for this slot, so tapping it opens nothing.
        name.setTag(null);
        num.setText("");
        Glide.with(getContext()).load(R.mipmap.default_head_pic_icon).into(avatar);
        living.setVisibility(View.GONE);
        // Stops the SVGA frame animation and, with true, clears what it was showing.
        frame.stopAnimation(true);
    }

    /**
     * Podium header views bound by ButterKnife.bind(this, headView) in initData; they stay null
     * until then, and ButterKnife's unbind in onDestroy sets them back to null, which the null
     * checks in updateRankFrame guard against.
     */
    @BindView(R.id.iv_rank_avatar_frame1)
    ImageView ivRankAvatarFrame1;
    @BindView(R.id.iv_avatar_frame1)
    SVGAImageView ivAvatarFrame1;
    @BindView(R.id.iv_juewei1)
    ImageView ivJuewei1;
    @BindView(R.id.iv_avatar1)
    CircleImageView ivAvatar1;
    @BindView(R.id.iv_live_img1)
    ImageView ivLiveImg1;
    @BindView(R.id.rl_living1)
    RelativeLayout rlLiving1;
    @BindView(R.id.tv_rank_name1)
    TextView tvRankName1;
    @BindView(R.id.tv_rank_num1)
    TextView tvRankNum1;
    @BindView(R.id.iv_rank_avatar_frame2)
    ImageView ivRankAvatarFrame2;
    @BindView(R.id.iv_avatar_frame2)
    SVGAImageView ivAvatarFrame2;
    @BindView(R.id.iv_juewei2)
    ImageView ivJuewei2;
    @BindView(R.id.iv_avatar2)
    CircleImageView ivAvatar2;
    @BindView(R.id.iv_live_img2)
    ImageView ivLiveImg2;
    @BindView(R.id.rl_living2)
    RelativeLayout rlLiving2;
    @BindView(R.id.tv_rank_name2)
    TextView tvRankName2;
    @BindView(R.id.tv_rank_num2)
    TextView tvRankNum2;
    @BindView(R.id.iv_rank_avatar_frame3)
    ImageView ivRankAvatarFrame3;
    @BindView(R.id.iv_avatar_frame3)
    SVGAImageView ivAvatarFrame3;
    @BindView(R.id.iv_juewei3)
    ImageView ivJuewei3;
    @BindView(R.id.iv_avatar3)
    CircleImageView ivAvatar3;
    @BindView(R.id.iv_live_img3)
    ImageView ivLiveImg3;
    @BindView(R.id.rl_living3)
    RelativeLayout rlLiving3;
    @BindView(R.id.tv_rank_name3)
    TextView tvRankName3;
    @BindView(R.id.tv_rank_num3)
    TextView tvRankNum3;

    /**
     * Looked up in the yesterday header only when showTop3 is true; otherwise they stay null, and
     * showYesterdayTop3 is only requested in that case.
     */
    private CircleImageView yesterdayAvatar2, yesterdayAvatar1, yesterdayAvatar3;
    private TextView yesterdayName2, yesterdayNum2, yesterdayName1, yesterdayNum1, yesterdayName3, yesterdayNum3;
    private LinearLayout yesterdayLayout1, yesterdayLayout2, yesterdayLayout3;

    /**
     * Read in initData to add the yesterday header; the request for it also needs "zhubo" and
     * "day".
     */
    private boolean showTop3 = false;

    /**
     * Fills the yesterday header the same way the podium is filled, without live badges, frames or
     * paging. It only overwrites: entries past index 2 are ignored, slots the reply does not reach
     * keep earlier content, and an empty reply or one without a list changes nothing.
     */
    @Override
    public void showYesterdayTop3(String zhuboBean) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(zhuboBean)) {
            Gson gson = new Gson();
            RankListZhuboBean rankListZhuboBean = gson.fromJson(zhuboBean, RankListZhuboBean.class);
            if (rankListZhuboBean != null) {
                List<RankListZhuboBean.Data> rankList = rankListZhuboBean.getData();
                if (rankList != null) {
                    int size = rankList.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            final RankListZhuboBean.Data data = rankList.get(i);
                            if (data != null) {
                                final String update_avatar_time = data.getUpdate_avatar_time();
                                data.getUser_head_id();
                                final String user_id = data.getUserid();
                                String nickname = data.getNickname();
                                String total = data.getTotal();
                                if (i == 0) {
                                    Glide.with(getContext())
                                            .load(ApiUrls.getAvatarUrl(user_id,update_avatar_time))
                                            .error(R.mipmap.default_head_pic_icon)
                                            .into(yesterdayAvatar1);
                                    // As on the podium, an empty nickname or user id keeps the
                                    // slot's earlier name or tag.
                                    if (!TextUtils.isEmpty(nickname)) {
                                        yesterdayName1.setText(nickname);
                                    }
                                    if (!TextUtils.isEmpty(user_id)) {
                                        yesterdayName1.setTag(user_id);
                                    }
                                    yesterdayNum1.setText(CountFormatUtils.formatNumber(total));
                                } else if (i == 1) {
                                    Glide.with(getContext())
                                            .load(ApiUrls.getAvatarUrl(user_id,update_avatar_time))
                                            .error(R.mipmap.default_head_pic_icon)
                                            .into(yesterdayAvatar2);
                                    if (!TextUtils.isEmpty(nickname)) {
                                        yesterdayName2.setText(nickname);
                                    }
                                    if (!TextUtils.isEmpty(user_id)) {
                                        yesterdayName2.setTag(user_id);
                                    }
                                    yesterdayNum2.setText(CountFormatUtils.formatNumber(total));
                                } else if (i == 2) {
                                    Glide.with(getContext())
                                            .load(ApiUrls.getAvatarUrl(user_id,update_avatar_time))
                                            .error(R.mipmap.default_head_pic_icon)
                                            .into(yesterdayAvatar3);
                                    if (!TextUtils.isEmpty(nickname)) {
                                        yesterdayName3.setText(nickname);
                                    }
                                    if (!TextUtils.isEmpty(user_id)) {
                                        yesterdayName3.setTag(user_id);
                                    }
                                    yesterdayNum3.setText(CountFormatUtils.formatNumber(total));
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * ButterKnife wires this to ll_1, ll_2 and ll_3 inside the podium header. Each case opens the
     * profile of the user id tagged on that slot's name view; a missing tag becomes "null" through
     * String.valueOf and is rejected, so a slot cleared by clearPodiumSlot does nothing.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_2:
                String userid2 = String.valueOf(tvRankName2.getTag());
                if (!TextUtils.isEmpty(userid2) && !"null".equals(userid2)) {
                    Intent intent2 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent2.putExtra("userid", userid2);
                    startActivity(intent2);
                }
                break;
            case R.id.ll_1:
                String userid1 = String.valueOf(tvRankName1.getTag());
                if (!TextUtils.isEmpty(userid1) && !"null".equals(userid1)) {
                    Intent intent1 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent1.putExtra("userid", userid1);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_3:
                String userid3 = String.valueOf(tvRankName3.getTag());
                if (!TextUtils.isEmpty(userid3) && !"null".equals(userid3)) {
                    Intent intent3 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent3.putExtra("userid", userid3);
                    startActivity(intent3);
                }
                break;
        }
    }

    /**
     * Unbinds the podium views and removes every pending message, which ends the countdown, since
     * each tick is only rescheduled from handleMessage.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
