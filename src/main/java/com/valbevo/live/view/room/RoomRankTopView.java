/*
 * A live-room header strip that shows the top-ranked users, a rotating banner of rank cards, a
 * rotating wish-gift banner with progress, a fan-group counter, and two collapsible hour-rank
 * panels. The host wires it through setters (user id, listeners, activity, fragment manager,
 * voice-room flag) and then calls setRankData. setRankData builds the card list whose positions 0
 * and 1 updateDayRank and updateHourRank later overwrite. Taps end in one of three places: an
 * Intent to a rank, profile or contribution activity; a host listener; or an EventBus Message with
 * what 124. Config JSON read from preferences supplies the currency label for the points card.
 */
package com.valbevo.live.view.room;

import listener.ActivityLifecycleListener;
import listener.RoomRankTopListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.views.VerticalScrollLayout;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.live.RankDpContributionActivity;
import com.valbevo.live.activity.live.RoomRankActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.HourUserRankAdapter;
import com.valbevo.live.adapter.KRoomLoveGroupAdapter;
import com.valbevo.live.adapter.RoomHourRankListAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.ConfigResponse;
import com.valbevo.live.bean.RoomRankList;
import com.valbevo.live.bean.RoomRankZhuboBean;
import com.valbevo.live.bean.UserRankInfo;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.ruffian.library.widget.RLinearLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomRankTopView extends LinearLayout {
    private FrameLayout wishLayout;
    private VerticalScrollLayout wishBanner;
    private VerticalScrollLayout rankBanner;
    private ImageView moreLiveBigIv;
    private ImageView moreLiveSmallIv;
    public RecyclerView topRankRecyclerView;
    private LinearLayout bannerLayout;
    private RelativeLayout rootLayout;
    private RoomRankTopListener roomRankTopListener;
    private FragmentManager fragmentManager;
    private RLinearLayout rankBannerLayout;
    private TextView piaoText;
    private RLinearLayout noticeLayout;
    private TextView rankText;
    private RLinearLayout fanGroupLayout;
    private TextView fanGroupNickname;
    private TextView fanGroupCount;
    private View.OnClickListener groupLoveClickListener;
    private LinearSmoothScroller wishScroller;
    private LinearSmoothScroller rankScroller;
    private LinearLayout frontView;
    private LinearLayout afterView;
    private RLinearLayout frontContent;
    private TextView showTimeView;
    private TextView hourRankView;
    private ImageView hourRankIv;
    private ImageView hourLastIv;
    private LinearLayout afterTimeContent;
    /**
     * Switches day and hour taps from opening RoomRankActivity to calling rankViewListener. It
     * also shows the notice layout and adds the room-rank card in setRankData.
     */
    private boolean isVoiceRoom = false;
    /**
     * onItemClick does nothing past the own-room check while this is null.
     */
    private LiveBroadcastRoomActivity liveBroadcastActivity;

    private ConfigResponse configResponse;
    /**
     * Raw config text read once in initView. setRankData parses it again if the first parse left
     * configResponse null.
     */
    private String configJson;

    /**
     * Set by setUserid or setRankData. onItemClick, updateDayRank and updateHourRank call equals
     * on it, so it must be set before any of them run.
     */
    private String userId;

    private CustomCallBack customCallBack;

    public RoomRankTopView(Context context) {
        super(context);
        initView();
    }

    public RoomRankTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public RoomRankTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomRankTopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();

    }

    private HourUserRankAdapter topRankAdapter;

    /**
     * Shared with topRankAdapter by reference. setDownTimeList refills it in place, so the adapter
     * never needs a new list.
     */
    private ArrayList<UserRankInfo> userRankList = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // In the layout editor preview, inflation and all view lookups are skipped, so every view
        // field stays null there.
        if (isInEditMode())
            return;
        // The layout is inflated without a parent, so its root loses its layout params. The
        // explicit match-parent width and wrap-content height stand in for them.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_room_rank_view, null),
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View wishClickLl = findViewById(R.id.vrrv_wish_click_ll);
        wishLayout = findViewById(R.id.vrrv_wish_ll);
        wishBanner = findViewById(R.id.vrrv_wish_banner);
        rankBanner = findViewById(R.id.vrrv_rank_banner);
        rankBannerLayout = findViewById(R.id.vrrv_rank_banner_layout);
        moreLiveBigIv = findViewById(R.id.mMoreLiveBigIv);
        moreLiveSmallIv = findViewById(R.id.mMoreLiveSmallIv);
        noticeLayout = findViewById(R.id.mRoomNoticeRl);
        showTimeView = findViewById(R.id.tv_show_time_view);
        hourRankView = findViewById(R.id.mTvHourRank);
        bannerLayout = findViewById(R.id.banner_layout);
        rootLayout = findViewById(R.id.root_layout);
        topRankRecyclerView = findViewById(R.id.top_rank_recyclerview);
        topRankAdapter = new HourUserRankAdapter(userRankList);
        topRankRecyclerView.setAdapter(topRankAdapter);
        frontView = findViewById(R.id.ly_front_view);
        frontContent = findViewById(R.id.ly_front_content);
        hourRankIv = findViewById(R.id.mIvHourRank);
        hourLastIv = findViewById(R.id.mIvHourLast);
        afterView = findViewById(R.id.ly_after_view);
        afterTimeContent = findViewById(R.id.ll_after_time_content_view);
        rankText = findViewById(R.id.tv_room_hour_rank_rank);
        piaoText = findViewById(R.id.tv_room_hour_rank_piao);

        topRankAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        frontContent.setOnClickListener(v -> {
            onHourRankClick(v);
        });
        rootLayout.setOnClickListener(v -> {
            hideAllPanels(v);
        });
        frontView.setOnClickListener(v -> {
            toggleFrontPanel(v);
        });
        afterView.setOnClickListener(v -> {
            toggleAfterPanel(v);
        });
        noticeLayout.setOnClickListener(v -> {
            onNoticeClick(v);
        });

        fanGroupLayout = findViewById(R.id.fan_group_top_ll);
        fanGroupNickname = findViewById(R.id.fan_group_nickname_tv);
        fanGroupCount = findViewById(R.id.fan_group_count_tv);

        configJson = PrefsHelper.getStringPref("config", "", "config");

        if (configResponse == null) {
            // Runs on every construction, because no constructor assigns configResponse before
            // initView.
            configResponse = new Gson().fromJson(configJson, ConfigResponse.class);
        }

        //爱心
        wishBanner.setFocusableInTouchMode(false);
        wishBanner.requestFocus();
        // Returning true claims every touch that reaches the banner's own listener, so the
        // banner's own touch handling never runs. Flipping is driven only by startWishFlipping and
        // stopWishFlipping.
        wishBanner.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        loveGroupAdapter = new KRoomLoveGroupAdapter(getContext());
        wishBanner.setAdapter(loveGroupAdapter);

        wishClickLl.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // What 124 is the same signal postRefreshMessage sends. Whatever subscribes on the
                // default EventBus decides what it does.
                Message msg = new Message();
                msg.what = 124;
                EventBus.getDefault().post(msg);
            }
        });

        // Milliseconds per pixel are 500 / densityDpi * 5. At 480 dpi that is about 5.2 ms per
        // pixel, so a 100 px move takes roughly 520 ms. SNAP_TO_START lines the target item's top
        // up with the top of the list.
        wishScroller = new LinearSmoothScroller(getContext()) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 500f / displayMetrics.densityDpi * 5;

            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };

        //排行
        rankBanner.setFocusableInTouchMode(false);
        rankBanner.requestFocus();
        hourRankListAdapter = new RoomHourRankListAdapter(getContext());
        rankBanner.setAdapter(hourRankListAdapter);
        rankBanner.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Same timing and snapping as wishScroller, built for the rank banner.
        rankScroller = new LinearSmoothScroller(getContext()) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 500f / displayMetrics.densityDpi * 5;

            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

        };

        // Forwarding through the field lets setGroupLoveTrueListener run after initView or replace
        // the listener later. While the field is null, taps are ignored.
        fanGroupLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupLoveClickListener != null) {
                    groupLoveClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * A tap on a top-ranked user goes one of three ways. Tapping yourself shows a toast. A user
     * who is not live opens their profile. A live user gets a confirmation popup that jumps to
     * their room.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserRankInfo userRankInfo = topRankAdapter.getItem(position);
        // userId must already be set here, because equals is called on it.
        if (userId.equals(userRankInfo.getUserid())) {
            Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(getContext(), R.string.s_has_in_room_tip)).show(); //已经在自己房间了
            return;
        }
        if (liveBroadcastActivity == null) return;
        topRankAdapter.setShowCover(liveBroadcastActivity.isVoiceRoom());

        // Any is_live value other than "1", including null, counts as not live.
        if (!"1".equals(userRankInfo.is_live())) {
            Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
            intent.putExtra("userid", userRankInfo.getUserid());
            liveBroadcastActivity.startActivity(intent);
            return;
        }
        // Back presses and outside touches do not close the popup, so only its two buttons end it.
        // The left button just closes it.
        PopupHelper.getPopBuilder(getContext())
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(getContext(), R.string.s_warm_tips), ResourceUtils.getString(getContext(), R.string.s_jump_ta_live_tip))
                        .setLeftText(ResourceUtils.getString(getContext(), R.string.s_action_cancel))
                        .setRightText(ResourceUtils.getString(getContext(), R.string.s_action_sure))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                // Jumps by the user's number, not by their user id.
                                liveBroadcastActivity.jumpToRoom(userRankInfo.getUsernumber(), true);
                            }
                        }).build()).show();
    }

    //小时榜
    private void onHourRankClick(View v) {
        // Voice rooms let the host handle the "hours" rank. Otherwise RoomRankActivity opens with
        // no transition animation, which requires the context to be an Activity.
        if (isVoiceRoom) {
            if (rankViewListener != null)
                rankViewListener.onRankClick("hours");
        } else {
            Intent intent1 = new Intent(getContext(), RoomRankActivity.class);
            intent1.putExtra("userid", userId);
            intent1.putExtra("type", "hours");
            getContext().startActivity(intent1);
            ((Activity) getContext()).overridePendingTransition(0, 0);
        }
    }

    /**
     * Tapping the root collapses whichever panels are open and resets their arrows. The body
     * matches hidePanels.
     */
    private void hideAllPanels(View v) {
        if (frontContent.getVisibility() == View.VISIBLE) {
            frontContent.setVisibility(View.GONE);
            hourRankIv.setImageResource(R.mipmap.icon_room_rank_down);
        }
        if (afterTimeContent.getVisibility() == View.VISIBLE) {
            afterTimeContent.setVisibility(View.GONE);
            hourLastIv.setImageResource(R.mipmap.icon_room_rank_down);
        }
    }

    /**
     * roomRankTopListener is told only when the panel opens, before it becomes visible, and it
     * must be set before frontView is tapped. Closing notifies no one.
     */
    private void toggleFrontPanel(View v) {
        if (frontContent.getVisibility() == VISIBLE) {
            frontContent.setVisibility(GONE);
            hourRankIv.setImageResource(R.mipmap.icon_room_rank_down);
        } else {
            roomRankTopListener.onPanelOpen("front");
            frontContent.setVisibility(VISIBLE);
            hourRankIv.setImageResource(R.mipmap.icon_room_rank_up);
        }
    }

    /**
     * Same open/close rules as toggleFrontPanel, for the later-period panel.
     */
    private void toggleAfterPanel(View v) {
        if (afterTimeContent.getVisibility() == VISIBLE) {
            afterTimeContent.setVisibility(GONE);
            hourLastIv.setImageResource(R.mipmap.icon_room_rank_down);
        } else {
            roomRankTopListener.onPanelOpen("after");
            afterTimeContent.setVisibility(VISIBLE);
            hourLastIv.setImageResource(R.mipmap.icon_room_rank_up);
        }
    }

    private void onNoticeClick(View v) {
        showRankPopup();
    }

    /**
     * Maps a banner card's type to its action: 1 is the day rank, 2 the hour rank, 3 the
     * contribution list, 4 the room-rank popup. Any other type does nothing.
     */
    private void onRankItemClick(String userId1, RoomRankList.RankData data) {
        switch (data.getType()) {
            case 1://日榜
                if (isVoiceRoom) {
                    if (rankViewListener != null)
                        rankViewListener.onRankClick("day");
                } else {
                    Intent intent = new Intent(getContext(), RoomRankActivity.class);
                    intent.putExtra("userid", userId1);
                    intent.putExtra("type", "day");
                    getContext().startActivity(intent);
                    ((Activity) getContext()).overridePendingTransition(0, 0);
                }
                break;
            case 2://小时榜
                if (isVoiceRoom) {
                    if (rankViewListener != null)
                        rankViewListener.onRankClick("hours");
                } else {
                    Intent intent1 = new Intent(getContext(), RoomRankActivity.class);
                    intent1.putExtra("userid", userId1);
                    intent1.putExtra("type", "hours");
                    getContext().startActivity(intent1);
                    ((Activity) getContext()).overridePendingTransition(0, 0);
                }
                break;
            case 3://获得票数
                Intent intent3 = new Intent(getContext(), RankDpContributionActivity.class);//贡献榜
                intent3.putExtra("userid", userId1);
                getContext().startActivity(intent3);
                break;
            case 4://点击房间排行
                // Uses the userId field, not userId1. The two match unless setUserid changed the
                // field after setRankData.
                PartyPopupManager.getInstance().showRank(getContext(), userId, fragmentManager); //房间榜
                break;
        }
    }

    private ActivityLifecycleListener rankViewListener;

    public void setRankViewClickListener(ActivityLifecycleListener listener) {
        this.rankViewListener = listener;
    }

    private RoomHourRankListAdapter hourRankListAdapter;

    public void setRoomRankTopClickListener(RoomRankTopListener listener) {
        this.roomRankTopListener = listener;
    }

    public void setUserid(String userid) {
        this.userId = userid;
    }

    public void startWishFlipping() {
        if (wishBanner != null) {
            wishBanner.startFlipping();
        }
    }

    public void stopWishFlipping() {
        if (wishBanner != null) {
            wishBanner.stopFlipping();
        }
    }

    public void startRankFlipping() {
        if (rankBanner != null) {
            rankBanner.startFlipping();
        }
    }

    public void stopRankFlipping() {
        if (rankBanner != null) {
            rankBanner.stopFlipping();
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The input lists user ids in rank order, separated by commas. The index of this room's user
     * plus one becomes the text on card 0. For "a,b,c" with userId "b", i is 1 and the card shows
     * s_di + 2 + s_wei. A single id with no comma can only give rank 1. If there is no match, the
     * card stays as it was. setRankData must have run first so index 0 exists.
     */
    public void updateDayRank(String user_ids_str) {
        List<RoomRankList.RankData> list = hourRankListAdapter.getList();
        if (user_ids_str.contains(",")) {
            String[] daySplit = user_ids_str.split(",");
            for (int i = 0; i < daySplit.length; i++) {
                String uid = daySplit[i];
                if (userId.equals(uid)) {
                    list.get(0).setContent(ResourceUtils.getString(getContext(), R.string.s_di) + (i + 1) + ResourceUtils.getString(getContext(), R.string.s_wei));//第 + i + 1 + 位
                    hourRankListAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } else {
            if (userId.equals(user_ids_str)) {
                list.get(0).setContent(ResourceUtils.getString(getContext(), R.string.s_di) + 1 + ResourceUtils.getString(getContext(), R.string.s_wei));
                hourRankListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same ranking rule as updateDayRank, but it writes to card 1, the hour card that setRankData
     * adds second.
     */
    public void updateHourRank(String user_ids_str) {
        List<RoomRankList.RankData> list = hourRankListAdapter.getList();
        if (user_ids_str.contains(",")) {
            String[] hourSplit = user_ids_str.split(",");
            for (int i = 0; i < hourSplit.length; i++) {
                String uid = hourSplit[i];
                if (userId.equals(uid)) {
                    list.get(1).setContent(ResourceUtils.getString(getContext(), R.string.s_di) + (i + 1) + ResourceUtils.getString(getContext(), R.string.s_wei));//第 + i + 1 + 位
                    hourRankListAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } else {
            if (userId.equals(user_ids_str)) {
                list.get(1).setContent(ResourceUtils.getString(getContext(), R.string.s_di) + 1 + ResourceUtils.getString(getContext(), R.string.s_wei));
                hourRankListAdapter.notifyDataSetChanged();
            }
        }
    }

    public synchronized void updatePoint(String point) {

    }

    @SuppressLint("SetTextI18n")
    public void setFanCount(String fanCount) {
        // The count arrives pre-formatted. Only the people unit string is appended.
        fanGroupCount.setText(fanCount + ResourceUtils.getString(getContext(), R.string.s_ren)); //人
    }

    /** The room's name for the fan group's member count (setFanCount). */
    public void setFocusCount(String count) {
        setFanCount(count);
    }

    // 更新心愿礼物进度
    public void updateGiftProgress(SGGInfo sggInfo) {

        // Adds the received count to every wish entry with the same gift id; the loop does not
        // stop at the first match. Number parsing that fails for one entry is swallowed by the
        // catch, and the loop moves on.
        if (sggInfo != null && loveGroupAdapter != null) {
            List<GiftInfo> list = loveGroupAdapter.getList();
            for (int i = 0; i < list.size(); i++) {
                try {
                    if (sggInfo.getGiftid().equals(list.get(i).giftid)) {
                        // Counts are kept as strings. For example, recive_nums "3" plus giftcount
                        // "2" is stored as "5".
                        list.get(i).recive_nums = (Integer.parseInt(list.get(i).recive_nums) + Integer.parseInt(sggInfo.getGiftcount())) + "";

                        // Only the banner child at the same index i is redrawn, and only if that
                        // child exists. Entries with no child update their data without redrawing.
                        if (wishBanner.getChildAt(i) != null) {
                            // Once received reaches the target, the achieved text shows. Otherwise
                            // it shows "received/target" with the received part coloured, such as
                            // 5/10.
                            if (Integer.parseInt(list.get(i).recive_nums) >= Integer.parseInt(list.get(i).nums)) {
                                ((TextView) wishBanner.getChildAt(i).findViewById(R.id.irs_content_tv)).setText(Html.fromHtml("<font color='#F8E71C'>" + ResourceUtils.getString(getContext(), R.string.s_yishixian) + "</font>"));//已实现
                            } else {
                                ((TextView) wishBanner.getChildAt(i).findViewById(R.id.irs_content_tv)).setText(Html.fromHtml("<font color='#F8E71C'>" + list.get(i).recive_nums + "</font>" + "/" + list.get(i).nums));
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }

        }

    }

    @SuppressLint("SetTextI18n")
    public void switchPanel(int showType, String time) {
        // Type 0 shows the earlier-period panel, 1 the later one, 2 the rank banner. The others
        // are hidden only when the target is currently GONE, so repeat calls change nothing. The
        // time text updates for every showType, including unknown ones.
        switch (showType) {
            case 0: // 前时间段小时榜
                if (View.GONE == frontView.getVisibility()) {
                    rankBannerLayout.setVisibility(GONE);
                    afterView.setVisibility(GONE);
                    frontView.setVisibility(VISIBLE);
                }
                break;
            case 1: // 后时间段小时榜
                if (View.GONE == afterView.getVisibility()) {
                    rankBannerLayout.setVisibility(GONE);
                    frontView.setVisibility(GONE);
                    afterView.setVisibility(VISIBLE);
                }
                break;
            case 2: // 排行轮播
                if (View.GONE == rankBannerLayout.getVisibility()) {
                    frontView.setVisibility(GONE);
                    afterView.setVisibility(GONE);
                    rankBannerLayout.setVisibility(VISIBLE);
                }
                break;
        }
        showTimeView.setText(ResourceUtils.getString(getContext(), R.string.s_show_last_time) + time);
        hourRankView.setText(time);
    }

    public void hidePanels() {
        if (frontContent.getVisibility() == View.VISIBLE) {
            frontContent.setVisibility(View.GONE);
            hourRankIv.setImageResource(R.mipmap.icon_room_rank_down);
        }
        if (afterTimeContent.getVisibility() == View.VISIBLE) {
            afterTimeContent.setVisibility(View.GONE);
            hourLastIv.setImageResource(R.mipmap.icon_room_rank_down);
        }

    }

    public void setCustomCallBack(CustomCallBack customCallBack) {
        this.customCallBack = customCallBack;
    }

    public interface CustomCallBack {
        void onAction(View view, String actionName, String extra);
    }

    /**
     * Refills the shared list in place so topRankAdapter sees the new users after the notify.
     */
    public void setDownTimeList(ArrayList<UserRankInfo> list) {
        userRankList.clear();
        userRankList.addAll(list);
        topRankAdapter.notifyDataSetChanged();
    }

    public void setGroupLoveTrueListener(View.OnClickListener groupLoveClickListener) {
        this.groupLoveClickListener = groupLoveClickListener;
    }

    /**
     * Should be called before setRankData, because that is where this flag decides whether the
     * room-rank card is added.
     */
    public void setIsVoiceRoomType(Boolean isVoiceRoomType) {

        this.isVoiceRoom = isVoiceRoomType;
        if (isVoiceRoomType) {
            noticeLayout.setVisibility(View.VISIBLE);
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
    }

    public void setLiveBroadcastRoomActivity(LiveBroadcastRoomActivity liveBroadcastActivity) {
        this.liveBroadcastActivity = liveBroadcastActivity;
    }

    /**
     * Both icons share one handler. setGiftList decides which one is visible.
     */
    public void setMoreLiveListener(OnClickListener listener) {
        moreLiveBigIv.setOnClickListener(listener);
        moreLiveSmallIv.setOnClickListener(listener);
    }

    /**
     * 设置小时榜排名与魅力值
     */
    public void setUserRankInfo(RoomRankZhuboBean.DataDTO hourRanking) {
        // A null ranking leaves both texts unchanged.
        if (hourRanking == null) return;
        if (rankText != null) {
            // A rank of 0 shows the same s_99 text that setRankData uses for ranks outside 1 to
            // 99.
            if (hourRanking.getHours_rank() == 0) {
                rankText.setText(ResourceUtils.getString(getContext(), R.string.s_dq_paiming) + "：" + ResourceUtils.getString(getContext(), R.string.s_99));
            } else {
                rankText.setText(ResourceUtils.getString(getContext(), R.string.s_dq_paiming) + "：" + ResourceUtils.getString(getContext(), R.string.s_di) + hourRanking.getHours_rank() + ResourceUtils.getString(getContext(), R.string.s_wei));
            }
        }
        if (piaoText != null) {
            // Charm points are formatted by CountFormatUtils before the label is added.
            piaoText.setText(ResourceUtils.getString(getContext(), R.string.s_dq_meili) + "：" + CountFormatUtils.formatBillionWan(hourRanking.getHours_piao()));
        }
    }

    public void setZhenaiTuanVisiable(int visibility) {
        fanGroupLayout.setVisibility(visibility);
    }

    @SuppressLint("SetTextI18n")
    public void setRankData(int dayRank, int hourRank, String pointCount,
                            String useridStr, String lovegroup_name, String lovegroup_user_num) {
        // Replaces any id given through setUserid. Later taps and the rank updates compare against
        // this value.
        this.userId = useridStr;
        if (this.configResponse == null) {
            this.configResponse = new Gson().fromJson(configJson, ConfigResponse.class);
        }
        fanGroupNickname.setText(lovegroup_name);
        fanGroupCount.setText(lovegroup_user_num + ResourceUtils.getString(getContext(), R.string.s_ren));//人

        // Card order matters: day at 0 and hour at 1 are the positions updateDayRank and
        // updateHourRank write to.
        List<RoomRankList.RankData> dataList = new ArrayList<>();
        //日榜
        RoomRankList.RankData dayRankData = new RoomRankList.RankData();
        dayRankData.setType(1);
        // Only ranks 1 to 99 show as a position. A dayRank of 5 shows s_di + 5 + s_wei, while 0,
        // 120 or a negative value all show s_99.
        if (dayRank < 100 && dayRank != 0) {
            dayRankData.setContent(ResourceUtils.getString(getContext(), R.string.s_di) + dayRank + ResourceUtils.getString(getContext(), R.string.s_wei));
        } else {
            dayRankData.setContent(ResourceUtils.getString(getContext(), R.string.s_99));
        }
        dayRankData.setDesc(ResourceUtils.getString(getContext(), R.string.s_day_rank));
        dataList.add(dayRankData);
        //小时榜
        RoomRankList.RankData hourRankData = new RoomRankList.RankData();
        hourRankData.setType(2);
        if (hourRank < 100 && hourRank != 0) {
            hourRankData.setContent(ResourceUtils.getString(getContext(), R.string.s_di) + hourRank + ResourceUtils.getString(getContext(), R.string.s_wei));
        } else {
            hourRankData.setContent(ResourceUtils.getString(getContext(), R.string.s_99));
        }
        hourRankData.setDesc(ResourceUtils.getString(getContext(), R.string.s_hour_rank));
        dataList.add(hourRankData);

        // The points card is added only while living or when the user is yourself, so the list
        // holds 2 to 4 cards.
        if (AppStateManager.getInstance().isLiving() || AppStateManager.getInstance().isSelf(userId)) {
            //获得票数
            RoomRankList.RankData pointData = new RoomRankList.RankData();
            pointData.setType(3);
            pointData.setContent(CountFormatUtils.formatBillionWan(pointCount));
            // The currency label comes from config money_name2. It falls back to s_dupiao when the
            // config is missing or the name is empty.
            String moneyName2 = configResponse != null && configResponse.config != null ? configResponse.config.money_name2 : "";
            if (TextUtils.isEmpty(moneyName2))
                pointData.setDesc(ResourceUtils.getString(getContext(), R.string.s_dupiao));
            else
                pointData.setDesc(moneyName2);
            dataList.add(pointData);
        }

        // The room-rank card has a description but no content.
        if (isVoiceRoom) {
            //点击查看房间排行
            RoomRankList.RankData roomRankData = new RoomRankList.RankData();
            roomRankData.setType(4);
            roomRankData.setDesc(ResourceUtils.getString(getContext(), R.string.s_room_rank));
            dataList.add(roomRankData);
        }

        // Replaces the banner's cards and restarts flipping. The click listener captures useridStr
        // for onRankItemClick.
        hourRankListAdapter.setList(dataList);
        startRankFlipping();
        hourRankListAdapter.setListener(data -> onRankItemClick(useridStr, data));
        loveGroupAdapter.setListener(info -> postRefreshMessage(info));
    }

    /**
     * Ignores the gift info and sends the same what 124 message as a tap on the wish area.
     */
    private static void postRefreshMessage(GiftInfo info) {
        Message msg = new Message();
        msg.what = 124;
        EventBus.getDefault().post(msg);
    }

    /**
     * Rapid repeat taps are dropped. The popup opens only while the notice layout is visible,
     * which setIsVoiceRoomType limits to voice rooms, and only its screen x position is passed.
     */
    public void showRankPopup() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (noticeLayout.getVisibility() == VISIBLE) {
            int[] managerXY = new int[2];
            noticeLayout.getLocationOnScreen(managerXY);
            PartyPopupManager.getInstance().showNotice(noticeLayout, managerXY[0], getContext());
        }
    }

    private KRoomLoveGroupAdapter loveGroupAdapter;

    /**
     * With no gifts, the wish area hides and the large more-live icon shows. With gifts, the small
     * icon shows, and a single gift stops flipping so it stays still. For your own room both icons
     * are hidden whatever the list holds.
     */
    public void setGiftList(ArrayList<GiftInfo> list, boolean isSelf) {

        if (list == null || list.size() <= 0) {
            wishLayout.setVisibility(GONE);
            moreLiveSmallIv.setVisibility(GONE);
            moreLiveBigIv.setVisibility(VISIBLE);
        } else {
            wishLayout.setVisibility(VISIBLE);
            loveGroupAdapter.setList(list);
            if (list.size() == 1) {
                stopWishFlipping();
            } else {
                startWishFlipping();
            }
            moreLiveSmallIv.setVisibility(VISIBLE);
            moreLiveBigIv.setVisibility(GONE);

        }

        if(isSelf){
            moreLiveSmallIv.setVisibility(GONE);
            moreLiveBigIv.setVisibility(GONE);
        }

    }

}
