/*
 * Bottom-sheet gift panel for a live or voice room. It builds one ViewPager tab per gift category,
 * tracks the chosen list gift or knapsack gift from PaintingEvent, and sends gifts through
 * WebSocketUtils. A send swaps the plain send button for an animated combo button with a 30-second
 * countdown driven by mHandler; each later tap adds to accumulatedCount, and holding the button
 * for one second starts a repeating long-press send. EventBus events keep balance, level, knapsack
 * counts and love-group state current. The popup registers on the bus in onCreate and unregisters
 * in onDestroy, and the setters must run before onCreate reads their fields.
 */
package com.valbevo.live.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage;
import com.cyretor.du.base.module.popup.base.BaseBottomPopView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat;
import com.cyretor.du.base.module.utils.websocket.socket_event.OpenLoveGroupEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateBalanceEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateGiftPopEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateKnapsackDataEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateKnapsackEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateKnapsackGiftCountEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.activity.personal.NoblePrivilegeActivity;
import com.valbevo.live.activity.room.HandPaintingActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.FragmentPageAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.GiftAlertItemBean;
import com.valbevo.live.bean.GroupNumBean;
import com.valbevo.live.bean.Level;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.OfficalRoomInfo;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.RoomRechargeListBean;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.event.GiftEvent;
import com.valbevo.live.event.PaintingEvent;
import com.valbevo.live.event.RoomGiftClearEvent;
import com.valbevo.live.fragment.room.RoomGiftInteractFragment;
import com.valbevo.live.fragment.room.RoomGiftKnapsackListFragment;
import com.valbevo.live.fragment.room.RoomGiftListFragment;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.view.AutoSendGiftManager;
import com.valbevo.live.view.LoveGroupTipView;
import com.valbevo.live.view.MarqueeTextView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.QdViewPager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.voice.VoiceGiftSeatView;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class RoomChoiceGiftPopup extends BaseBottomPopView implements View.OnClickListener {

    /**
     * Reset to 30 whenever a send or touch restarts the combo, and to 0 in onShow and when the
     * combo is broken. Each messagewhat1 tick decrements it, and the value left at dismissal goes
     * to GiftPopupListener.onGiftDismissed.
     */
    private int countDownSeconds; // 连击倒计时秒数
    private RoomInfo roomInfo;
    /**
     * Level entry for the user's current rank, taken from levelMap by rank id in the constructor
     * and by fromlevel in onGiftPopEvent; it stays unchanged when the key is missing.
     */
    Level lastLevel;
    private List<RoomGiftListBean> mData;
    /**
     * Category-to-gifts map whose insertion order sets the tab order built in onCreate;
     * applyGiftEvent also flips the select flag of its gifts.
     */
    private LinkedHashMap<RoomGiftLabelBean, List<RoomGiftListBean>> mRoomGiftHashMap;
    /**
     * Current selection from the newest PaintingEvent; the send button copies it into
     * sentGiftBean, so later combo taps use that copy rather than this field.
     */
    private RoomGiftListBean selectGiftListBean;
    private RoomGiftKnapsackBean selectGiftknapsackBean;
    /**
     * Unboxed from the constructor's Boolean argument. Together with the room type it chooses
     * between sending to voice seats and sending to the room owner, and whether canSendGift checks
     * room type and ownership.
     */
    private boolean isInLivingRoom;
    /**
     * Parsed from the stored "userinfo" JSON in onCreate; its id and nickname go into every
     * sendGift call as the sender.
     */
    private User user;
    private SVGAImageView send_svga;
    /**
     * Both drawables are decoded once from assets in onShow and cached here;
     * updateSendLayoutForBatchOrLongPress picks between them by the gift's long-press flag.
     */
    private SVGADrawable drawable_normal, drawable_long_press;
    /**
     * While true, updateIntrIcon always hides the gift intro icon.
     */
    private boolean isPKing;
    /**
     * Static, so every instance shares it; this class only ever resets it to "" in resetSelection
     * and onDestroy.
     */
    public static String lastSelectGiftId = "";
    /**
     * Static reference to the list passed to the constructor, not a copy, so
     * onKnapsackCountEvent's count updates and removals change the caller's list too.
     */
    public static List<RoomGiftKnapsackBean> knapsackGifts;
    @BindView(R.id.iv_chongzhi)
    ImageView iv_chongzhi;
    @BindView(R.id.iv_intr)
    ImageView ivIntr;
    @BindView(R.id.iv_knap_detail)
    ImageView iv_knap_detail;
    @BindView(R.id.mLevelLayout)
    LinearLayout mLevelLayout;
    @BindView(R.id.prcg_noble_iv)
    ImageView prcg_noble_iv;// 贵族按钮图标
    /**
     * Tab index current when the last PaintingEvent arrived; updateIntrIcon and updateIntrTag show
     * the intro only while currentPosition still equals it.
     */
    private int giftpageIndex; // 选中礼物时所在的页签索引
    @BindView(R.id.prcg_tv_send_gift)
    TextView prcg_tv_send_gift; // 送礼
    @BindView(R.id.fl_knap)
    FrameLayout fl_knap;
    /**
     * Receives dismissal, intro clicks and id-"0" gift selections; it is used without null checks,
     * so it must be passed to the constructor.
     */
    private GiftPopupListener giftPopupListener;
    /**
     * Container of the animated combo button; its VISIBLE state marks a combo in progress, and
     * sendSelectedGift reads it to decide whether to add to or replace accumulatedCount.
     */
    private FrameLayout send_fl;
    private TextView prgss_count_down_tv;
    private ImageView button_auto_send_gift;
    private Unbinder unbinder;

    @BindView(R.id.prcg_hand_drawn)
    View prcg_hand_drawn; // 手绘
    @BindView(R.id.prcg_painting_ll)
    LinearLayout prcg_painting_ll;
    @BindView(R.id.prcg_painting_close_ll)
    LinearLayout prcg_painting_close_ll;
    @BindView(R.id.prcg_painting_close_tv)
    TextView prcg_painting_close_tv;
    @BindView(R.id.prcg_bottom_fl)
    FrameLayout prcg_bottom_fl;
    @BindView(R.id.mIntrTagLayout)
    LinearLayout mIntrTagLayout;// 礼物标签浮动布局
    @BindView(R.id.mIntrTagTv)
    TextView mIntrTagTv;// 礼物标签文本
    @BindView(R.id.mIntrDesTv)
    MarqueeTextView mIntrDesTv;// 礼物介绍文本
    @BindView(R.id.mLoveGroupTipRl)
    LoveGroupTipView mLoveGroupTipRl;
    @BindView(R.id.mRewardLeftTimeLayout)
    LinearLayout mRewardLeftTimeLayout;
    @BindView(R.id.mShopGiftRl)
    RelativeLayout mShopGiftRl;
    @BindView(R.id.mShopJumpIv)
    ImageView mShopJumpIv;
    @BindView(R.id.mShopPicIv)
    ImageView mShopPicIv;
    @BindView(R.id.mShopTitleTv)
    TextView mShopTitleTv;
    @BindView(R.id.mVoiceGiftSeatView)
    VoiceGiftSeatView mVoiceGiftSeatView;
    @BindView(R.id.sb_knap)
    SwitchButton sb_knap;
    /**
     * Tab fragments in the same order as labelList and pagetitles, since onCreate fills all three
     * in one loop; several methods rely on that shared indexing and on the last entry being the
     * knapsack tab.
     */
    private ArrayList<Fragment> fragmentlist;
    private Config config;
    /**
     * Category label per tab; findCateIndex, isCurrentShopCate and isCurrentZhenaiCate map between
     * category and tab through this list's positions.
     */
    private ArrayList<RoomGiftLabelBean> labelList = new ArrayList<>();
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.tv_tony)
    TextView tv_tony;

    @BindView(R.id.prcg_select_ll)
    LinearLayout prcg_select_ll;
    @BindView(R.id.prcg_select_tv)
    TextView prcg_select_tv;// 数量

    @BindView(R.id.prcg_recharge_tv)
    TextView prcg_recharge_tv; // 充值
    /**
     * Filled by getRechargeList; the recharge buttons do nothing while it is null, and balance
     * updates are copied into it.
     */
    private RoomRechargeListBean listBean; // 充值信息
    /**
     * Handler what codes: messagewhat1 is the one-second countdown tick, messagewhat3 the
     * repeating long-press send, messagewhat_auto_send the one-second hold delay before long-press
     * sending starts.
     */
    private final int messagewhat1 = 1254;

    private final int messagewhat3 = 3254;
    private final int messagewhat_auto_send = 4254;
    /**
     * Becomes true when the hold delay fires and repeated sending begins; ACTION_UP uses it to
     * choose between a normal click and ending the long press.
     */
    private boolean isLongPressing = false;
    /**
     * Stops the ACTION_MOVE stream from scheduling the one-second hold message again while it is
     * already pending; cleared on ACTION_UP or ACTION_CANCEL.
     */
    private boolean isCanCountDown = false;  // 是否已开始等待长按连击

    /**
     * Runs for Message what 136. It finds the first shop-gift category tab and does nothing when
     * there is none. If the gift being sent has category id "148", an open combo is closed with a
     * price-change toast and both the sent and selected list gifts are cleared. That tab's list is
     * then reloaded.
     */
    public void clearShopGiftSelection() {
        if (labelList.isEmpty()) {
            return;
        }
        // Stays -1 when no label is a shop category, which skips all the work below.
        int shopGiftIndex = -1;
        int size = labelList.size();
        for (int i = 0; i < size; i++) {
            if (labelList.get(i).isShopGiftCate()) {
                shopGiftIndex = i;
                break;
            }
        }
        if (shopGiftIndex >= 0) {
            // 如果当前送出的是购物车礼物，清除选中状态并恢复送礼按钮
            if (sentGiftBean != null && "148".equals(sentGiftBean.getGiftcateid())) {
                // The toast is shown only when a combo was actually in progress; selection is
                // cleared either way.
                if (send_fl != null && send_fl.getVisibility() == View.VISIBLE) {
                    ViewUtils.setViewVisibility(send_fl, View.GONE);
                    ViewUtils.setViewVisibility(prcg_tv_send_gift, View.VISIBLE);
                    // Prefixes the configured shop category label when one exists, else uses the
                    // generic price-change message.
                    if (config != null && !TextUtils.isEmpty(config.shop_gift_cate_label)) {
                        ToastKt.showViewToast(this, config.shop_gift_cate_label + context.getString(R.string.s_jiage_gxtz));
                    } else {
                        ToastKt.showViewToast(this, context.getString(R.string.s_gift_jiage_gxtz));
                    }
                }
                sentGiftBean = null;
                selectGiftListBean = null;
            }
            // 刷新购物车列表
            if (fragmentlist != null && fragmentlist.size() > shopGiftIndex && fragmentlist.get(shopGiftIndex) instanceof RoomGiftListFragment) {
                ((RoomGiftListFragment) fragmentlist.get(shopGiftIndex)).loadGiftList();
            }
        }
    }

    /**
     * Builds the panel: binds views, registers on the bus, loads the sender, wires the combo and
     * auto-send buttons, shows level progress and balance, then creates one fragment per category
     * tab.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any @BindView field below is touched, or they are still null.
        unbinder = ButterKnife.bind(this, this);
        // Every @Subscribe method in this class starts receiving from here; onDestroy unregisters.
        EventBus.getDefault().register(this);
        String userInfoStr = PrefsHelper.getStringPref("userinfo", "", "user");
        user = new Gson().fromJson(userInfoStr, User.class);


        send_fl = findViewById(R.id.send_fl);
        send_svga = findViewById(R.id.svgaImageView);
        button_auto_send_gift = findViewById(R.id.button_auto_send_gift);
        prgss_count_down_tv = findViewById(R.id.prgss_count_down_tv);
        // Posts START_AUTO_SEND_GIFT for another subscriber to start auto-sending, then folds the
        // combo button back into the plain send button.
        button_auto_send_gift.setOnClickListener(v -> {

            // 触发开启自动连击
            EventBusMessage msg = new EventBusMessage<>("START_AUTO_SEND_GIFT", new Object());
            EventBus.getDefault().post(msg);
            ViewUtils.setViewVisibility(send_fl, View.GONE);
            ViewUtils.setViewVisibility(prcg_tv_send_gift, View.VISIBLE);

        });
        // 连击
        if (roomInfo != null && (!roomInfo.isVoiceRoomType() || !isInLivingRoom)) {
            setLongTouchSendGift(send_svga);
        }
        // Combo tap: each tap restarts the countdown and resends the snapshot gift. It is blocked
        // when the host has disabled the gift panel, during auto-sending, or within
        // config.send_gift_limit_time of the previous click.
        send_svga.setOnClickListener(v -> {
            if (context instanceof LiveBroadcastRoomActivity) {
                if (!((LiveBroadcastRoomActivity) context).canShowGiftPanel) {
                    return;
                }
            }

            if (mAutoSendViewManager != null && mAutoSendViewManager.isAutoSending()) {
                Toasty.normal(context, context.getString(R.string.s_auto_lianji_to_hand_send_gift)).show();
                return;
            }

            if (ClickUtils.isClickWithin(config.send_gift_limit_time)) {
                return;
            }

            // Both snapshots are null only if nothing was sent yet or they were cleared, for
            // example by clearShopGiftSelection or a used-up knapsack gift.
            if (sentGiftBean == null && sentKnapBean == null) {
                Toasty.normal(context, context.getString(R.string.s_please_select_gift)).show();
            } else {
                // 重新开始倒计时
                mHandler.removeCallbacksAndMessages(null);
                countDownSeconds = 30;
                prgss_count_down_tv.setText("" + countDownSeconds);
                // The handler decrements before displaying, so the "30" set above is replaced
                // almost at once by 29.
                mHandler.sendEmptyMessage(messagewhat1);

                sendSelectedGift();
            }

        });

        // Filled in the same loop as labelList below, so indices line up across the three lists.
        fragmentlist = new ArrayList<>();
        pagetitles = new ArrayList<>();


        // The popup's context must be an AppCompatActivity; the cast fails otherwise, and its
        // fragment manager hosts the tab fragments.
        activity = (AppCompatActivity) getContext();
        // Worked example: level "3", max "1000", exp "250" shows "LV 3" and "LV 4", needs
        // floor(750) = 750, and sets progress 25 of 100. Unparsable strings count as 0.0 through
        // parseDoubleSafe.
        if (lastLevel != null) {
            prcg_tv_level1.setText("LV " + lastLevel.level);
            prcg_tv_level2.setText("LV " + (Integer.parseInt(lastLevel.level) + 1));
            double doubleExp = parseDoubleSafe(exp);
            double doubleMax = parseDoubleSafe(lastLevel.max);
            // BigDecimal of the floored double prints a whole value such as 750.0 as "750".
            prcg_tv_need.setText(context.getString(R.string.s_xu) + new BigDecimal(Math.floor(doubleMax - doubleExp)) + context.getString(R.string.s_jysj));
            prcg_progress.setMax(100);
            prcg_progress.setProgress((int) (doubleExp * 100.0 / doubleMax));
        }
        prcg_tv_money.setText(balance);


        // A single knapsack fragment is made up front because it is both placed as the knapsack
        // tab and called from the sb_knap listener below.
        RoomGiftKnapsackListFragment knapsackListFragment = RoomGiftKnapsackListFragment.newInstance();
        knapsackListFragment.loadKnapsackCount();
        labelList.clear();
        // Follows the map's insertion order. Official rooms skip the category named by text_zat.
        // Tabs are chosen by localized category name: the interaction name gets
        // RoomGiftInteractFragment, the knapsack name gets the shared knapsack fragment, and any
        // other gets a RoomGiftListFragment with love-group data.
        for (Map.Entry<RoomGiftLabelBean, List<RoomGiftListBean>> entry : mRoomGiftHashMap.entrySet()) {
            if (roomInfo.isOfficalRoomType() && ResourceUtils.getString(R.string.text_zat).equals(entry.getKey().getCatename())) {
                continue;
            }
            labelList.add(entry.getKey());
            pagetitles.add(entry.getKey().getCatename());
            if (context.getString(R.string.s_hudong).equals(entry.getKey().getCatename())) {
                fragmentlist.add(new RoomGiftInteractFragment(entry.getValue()));
            } else {
                if (context.getString(R.string.s_beibao).equals(entry.getKey().getCatename())) {
                    fragmentlist.add(knapsackListFragment);
                } else {
                    // is_love_group_user is read here, so setIs_love_group_user has to be called
                    // before onCreate to affect these fragments.
                    RoomGiftListFragment mGiftListFragment = RoomGiftListFragment.newInstance(entry.getValue(), is_love_group_user, entry.getKey().getGiftcateid(), roomInfo.getUserid(), roomInfo.getLove_group_user_num());
                    fragmentlist.add(mGiftListFragment);
                }
            }
        }
        FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(activity.getSupportFragmentManager(), fragmentlist, pagetitles, 1);
        vp_viewpager.setAdapter(fragmentPageAdapter);

        mTabLayout_2.setViewPager(vp_viewpager);
        // Keeping every page as off-screen means no tab fragment is destroyed on a tab switch, so
        // its list and selection state stay alive.
        vp_viewpager.setOffscreenPageLimit(fragmentlist.size());
        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires on every scroll callback whose position is the knapsack tab, so a single
                // swipe can post UpdateKnapsackDataEvent many times.
                if (context.getString(R.string.s_beibao).equals(pagetitles.get(position))) {
                    EventBus.getDefault().post(new UpdateKnapsackDataEvent());
                    LogUtils2.debug("Knapsack", "onPageScrolled===发送UpdateKnapsackDataEvent更新背包礼物");
                }
            }

            @Override
            public void onPageSelected(final int position) {
                currentPosition = position;
                updateIntrIcon();
                // Treats the last tab as the knapsack: hides wallet, recharge and noble icons,
                // shows the knapsack details and switch, and pushes the current knapsack selection
                // into that fragment.
                if (position == fragmentlist.size() - 1) {
                    llMoney.setVisibility(View.GONE);
                    iv_chongzhi.setVisibility(View.GONE);
                    iv_knap_detail.setVisibility(View.VISIBLE);
                    prcg_noble_iv.setVisibility(View.GONE);
                    fl_knap.setVisibility(View.VISIBLE);
                    syncKnapsackSelection();
                } else {
                    // is_chongzhi "0" shows the recharge icon instead of the balance row; any
                    // other value shows the balance.
                    if ("0".equals(AppStateManager.getInstance().getUserInfo().getIs_chongzhi())) {
                        iv_chongzhi.setVisibility(View.VISIBLE);
                        llMoney.setVisibility(View.GONE);
                    } else {
                        llMoney.setVisibility(View.VISIBLE);
                        iv_chongzhi.setVisibility(View.GONE);
                    }
                    iv_knap_detail.setVisibility(View.GONE);
                    updateNobleIcon();
                    fl_knap.setVisibility(View.GONE);
                }
                updateLoveGroupTip();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The switch swaps which label is dimmed and tells the knapsack fragment "2" when checked,
        // "1" when not.
        sb_knap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tv_gift.setTextColor(Color.parseColor("#99ffffff"));
                    tv_tony.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv_tony.setTextColor(Color.parseColor("#99ffffff"));
                    tv_gift.setTextColor(Color.parseColor("#ffffff"));
                }
                knapsackListFragment.updateTabVisibility(b ? "2" : "1");
            }
        });


        // 显示充值或者钱包
        if ("0".equals(AppStateManager.getInstance().getUserInfo().getIs_chongzhi())) {
            iv_chongzhi.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.GONE);
        } else {
            llMoney.setVisibility(View.VISIBLE);
            iv_chongzhi.setVisibility(View.GONE);
        }

        /* 购物车礼物 */
        bindShopGift();
        updateNobleIcon(); // 更新贵族图标(官方房不显示)
    }

    /* 购物车礼物 */
    private void bindShopGift() {
        String url = TextUtils.isEmpty(config.shop_gift_logo) ? "" : ApiUrls.getStaticUrl(config.shop_gift_logo);
        String title = TextUtils.isEmpty(config.shop_gift_title) ? "" : config.shop_gift_title;
        mShopTitleTv.setText(title);
        ImageLoader.getInstance().loadUrlResized(context, url, mShopPicIv, 0, 0);
    }

    /**
     * Runs on every show: resets the countdown and host-dismiss flag, rereads the token, decodes
     * the combo animations if missing, fetches the recharge list, applies a first gift event, and
     * sizes the seat panel.
     */
    @Override
    protected void onShow() {
        super.onShow();
        // Zero here means a show that ends without any send reports 0 seconds left on dismissal.
        countDownSeconds = 0;
        dismissedByHost = false;
        token = PrefsHelper.getStringPref("userToken", "", "user");
        SVGAParser svgaParser = SVGAParser.Companion.shareParser();

        // 加载svga
        if (drawable_normal == null) {
            // Decoding is asynchronous and errors are ignored, so the drawable stays null until a
            // later show decodes it; a send before completion sets a null image on the combo
            // button.
            svgaParser.decodeFromAssets("lianji.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(@NonNull final SVGAVideoEntity videoItem) {
                    SVGADynamicEntity mDynamicItem = new SVGADynamicEntity();
                    mDynamicItem.setClickArea("img_10");
                    SVGADrawable tempDrawable = new SVGADrawable(videoItem, mDynamicItem);
                    RoomChoiceGiftPopup.this.drawable_normal = tempDrawable;

                }
            }, null);
        }

        // 加载svga
        if (drawable_long_press == null) {
            svgaParser.decodeFromAssets("long_click_lianji.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(@NonNull final SVGAVideoEntity videoItem) {
                    SVGADynamicEntity mDynamicItem = new SVGADynamicEntity();
                    mDynamicItem.setClickArea("img_10");
                    SVGADrawable tempDrawable = new SVGADrawable(videoItem, mDynamicItem);
                    RoomChoiceGiftPopup.this.drawable_long_press = tempDrawable;

                }
            }, null);
        }
        // Must come after the token is read above, since the request sends it as a parameter and
        // header.
        getRechargeList();
        // The first event from setGiftEvent is held until here and posted so the pager has laid
        // out its tabs before switching; isFirstGiftEvent then turns false so later events apply
        // immediately.
        if (isFirstGiftEvent) {
            vp_viewpager.post(new Runnable() {
                @Override
                public void run() {
                    applyGiftEvent();
                    isFirstGiftEvent = false;
                }
            });
        }

        // 根据房间类型更新麦位面板布局
        updateSeatPanelLayout();
    }

    /** 由宿主页面关闭时为 true，下一次 onDismiss 跳过回调 */
    private boolean dismissedByHost = false;

    /**
     * 标记当前弹窗由宿主页面关闭，
     * 下一次 onDismiss 回调时跳过通用逻辑。
     */
    public void markDismissedAndClose() {
        // The flag is set before dismiss so onDismiss sees it; if the popup is not showing, the
        // flag stays set until onShow clears it.
        dismissedByHost = true;
        if (isShow()) {
            dismiss();
        }
    }

    /** 重置弹窗状态，清空礼物选中和连击状态 */
    public void resetSelection() {
        // Count goes back to 1 and every selection, snapshot and timer is dropped. The posted
        // PaintingEvent with null beans also reaches this popup's own onPaintingEvent, and
        // RoomGiftClearEvent clears the highlight in the fragments.
        prcg_select_tv.setText("1");
        accumulatedCount = 0;
        selectGiftListBean = null;
        selectGiftknapsackBean = null;
        sentGiftBean = null;
        sentKnapBean = null;
        lastSelectGiftId = "";
        isLongPressing = false;
        mHandler.removeCallbacksAndMessages(null);

        EventBus.getDefault().post(new PaintingEvent(null, null));

        // 清除礼物选中状态
        EventBus.getDefault().post(new RoomGiftClearEvent(true, "", "", false));

        // Tab重置到第一个
        if (fragmentlist != null && fragmentlist.size() > 0) {
            Fragment firstFragment = fragmentlist.get(0);
            if (firstFragment instanceof RoomGiftListFragment) {
                ((RoomGiftListFragment) firstFragment).setCurrentTab(0);
            }
        }
        if (vp_viewpager != null) {
            vp_viewpager.setCurrentItem(0);
        }
    }

    /**
     * One simple class name per tab: the last tab is named as the knapsack fragment and every
     * other tab, the interaction tab included, under the list fragment's name.
     */
    @Override
    protected List<String> getInternalFragmentNames() {
        List<String> fragments = new ArrayList<>();
        for (int i = 0; i < fragmentlist.size(); i++) {
            if (i == fragmentlist.size() - 1) {
                fragments.add(RoomGiftKnapsackListFragment.class.getSimpleName());
            } else {
                fragments.add(RoomGiftListFragment.class.getSimpleName());
            }
        }
        return fragments;
    }

    @Override
    public void onDestroy() {
        isLongPressing = false;
        EventBus.getDefault().unregister(this);
        if (this.mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (this.send_fl != null) {
            ViewUtils.setViewVisibility(send_fl, View.GONE);
            ViewUtils.setViewVisibility(prcg_tv_send_gift,View.VISIBLE);
        }
        send_svga.stopAnimation();
        if (selectGiftknapsackBean != null) {
            selectGiftknapsackBean.setSelect(false);
        }
        if (selectGiftListBean != null) {
            selectGiftListBean.setSelect(false);
        }
        sentGiftBean = null;
        sentKnapBean = null;
        lastSelectGiftId = "";
        super.onDestroy();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        mHandler.removeCallbacksAndMessages(null);
        if (mAutoSendViewManager != null) {
            mAutoSendViewManager.setReady(false);
        }

        ViewUtils.setViewVisibility(send_fl, View.GONE);
        ViewUtils.setViewVisibility(prcg_tv_send_gift,View.VISIBLE);

        // 如果是宿主页面主动关闭（markDismissedAndClose），跳过通用 dismiss 回调
        if (dismissedByHost) {
            // The flag is cleared here, so only one dismissal is skipped per
            // markDismissedAndClose.
            dismissedByHost = false;
            return;
        } else if (context instanceof LiveBroadcastRoomActivity) {
            if (!((LiveBroadcastRoomActivity) context).canShowGiftPanel) {
                return;
            }
        }

        // Timers were removed above, so this is whatever the countdown had left; for example a
        // dismissal 12 seconds after a send reports 18.
        giftPopupListener.onGiftDismissed(countDownSeconds);

        postVoiceSelectEvent();
    }

    /**
     * Tab index from onPageSelected, starting at 0; compared with giftpageIndex to decide whether
     * the gift intro shows.
     */
    int currentPosition;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_choice_gift;
    }

    @Override
    @OnClick({R.id.mShopJumpIv, R.id.iv_chongzhi, R.id.iv_knap_detail, R.id.iv_question, R.id.iv_intr, R.id.prcg_recharge_tv, R.id.prcg_noble_iv, R.id.prcg_hand_drawn, R.id.prcg_painting_ll, R.id.prcg_painting_close_ll, R.id.prcg_painting_close_tv, R.id.prcg_tv_send_gift, R.id.prcg_select_ll, R.id.mLoveGroupTipRl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.prcg_noble_iv: // 贵族
                dismiss();
                String rid = "";
                UserInfo mUserInfo = AppStateManager.getInstance().getUserInfo();
                if (roomInfo != null) {
                    rid = roomInfo.getRoomnumber();
                }
                // Without a guizhu value the noble page opens at 0, else at that value parsed as
                // an int.
                if (mUserInfo == null || TextUtils.isEmpty(mUserInfo.getGuizhu())) {
                    NoblePrivilegeActivity.start(getContext(), 0, rid);
                } else {
                    NoblePrivilegeActivity.start(getContext(), Integer.parseInt(mUserInfo.getGuizhu()), rid);
                }
                break;
                // Only closes the panel; the hand-drawn entry opens nothing itself here.
                case R.id.prcg_hand_drawn:
                    dismiss();
                    break;
                // Closing the painting prompt puts back the hand-drawn entry and clears the dark
                // backdrop that onPaintingEvent set.
                case R.id.prcg_painting_close_ll:
                case R.id.prcg_painting_close_tv:
                    prcg_hand_drawn.setVisibility(View.VISIBLE);
                    prcg_painting_ll.setVisibility(View.GONE);
                    prcg_bottom_fl.setBackgroundColor(Color.TRANSPARENT);
                    break;
                // Opens HandPaintingActivity with the room and selected list gift, and only then
                // dismisses; with no list gift selected nothing happens.
                case R.id.prcg_painting_ll:
                    if (AppStateManager.getInstance().isActivityInvalid(activity))
                        return;
                    if (roomInfo != null) {
                        if (selectGiftListBean != null) {
                            Intent intent = new Intent(context, HandPaintingActivity.class);
                            intent.putExtra("roomInfo", roomInfo);
                            intent.putExtra("selected", selectGiftListBean);
                            context.startActivity(intent);
                            dismiss();
                        }
                    }
                    break;
                case R.id.iv_intr: // 礼物跳转
                    dismiss();
                    if (selectGiftListBean != null) {
                        giftPopupListener.onIntroClicked(selectGiftListBean.getIntr_url());
                    }
                    break;
                // Blocked during auto-send. The count picker is anchored over the send button and
                // offers the selected gift's group_nums, or null when nothing is selected.
                case R.id.prcg_select_ll:
                    if (mAutoSendViewManager != null && mAutoSendViewManager.isAutoSending()) {
                        Toasty.normal(MyApplication.getGlobalContext(), context.getString(R.string.s_auto_lianji_to_hand_send_gift)).show();
                        return;
                    }

                    selectCountPopup = PopupHelper.getPopBuilder(activity)
                            .hasShadowBg(Boolean.FALSE)
                            .offsetY(10)
                            .atView(prcg_tv_send_gift)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(new SelectGiftCountPopup(activity, getGroupNums(), new SelectGiftCountPopup.GiftCountListener() {
                                @Override
                                public void onCountSelected(@NonNull String count) {
                                    prcg_select_tv.setText(count);
                                    // Changing the count resets the combo total, so the next send
                                    // starts a new accumulated count.
                                    accumulatedCount = 0;
                                }

                                @Override
                                public void onInputCountSelected() {
                                    showCountInputPopup();
                                }
                            }));
                    selectCountPopup.show();
                    break;
                case R.id.iv_chongzhi:
                case R.id.prcg_recharge_tv:
                    // listBean is set only after getRechargeList succeeds, so a tap before that is
                    // ignored.
                    if (listBean == null) {
                        return;
                    }
                    rechargePopup = PopupHelper.getPopBuilder(activity)
                            .hasShadowBg(Boolean.FALSE)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .dismissOnBackPressed(Boolean.FALSE)
                            .asCustom(new RoomRechargePop(activity, listBean, new RoomRechargePop.OnRechargeTypeListener() {
                                @Override
                                public void onPayTypeSelected(int type) {
                                    Intent intent = new Intent(getContext(), AccountRechargeActivity.class);
                                    getContext().startActivity(intent);
                                }
                            }));

                    rechargePopup.show();
                    break;
                case R.id.iv_question:
                    PopupHelper.getPopBuilder(getContext())
                            .atView(fl_knap)
                            .hasShadowBg(Boolean.FALSE)
                            .asCustom(new GiftExplainAttachPopup(getContext(), context.getString(R.string.s_beibao_gift_youxiaoqi_tip) + "；"))
                            .show();
                    break;
                case R.id.mLoveGroupTipRl:
                    showTrueLovePopup();
                    break;
                // Opens config.bag_url in the web view; nothing happens when config or the URL is
                // missing.
                case R.id.iv_knap_detail:
                    if (config == null || TextUtils.isEmpty(config.bag_url))
                        return;
                    Intent it = new Intent(getContext(), WebViewActivity.class);
                    it.putExtra("url", config.bag_url);
                    activity.startActivity(it);
                    break;
                case R.id.mShopJumpIv:  /* 购物车礼物，点击进入购物车详情H5 */
                    openShopGiftH5();
                    break;
                // Send button gates, in order: panel disabled, auto-sending, gift alerts, PK horn
                // tip, id-"0" gift, nothing selected, gift needing painting, voice room with no
                // seat. Only after all of them does it switch to the combo button and send.
                case R.id.prcg_tv_send_gift:
                    // 关闭礼物面板的情况下，不允许再发送礼物
                    if (context instanceof LiveBroadcastRoomActivity) {
                        if (!((LiveBroadcastRoomActivity) context).canShowGiftPanel) {
                            return;
                        }
                    }

                    if (mAutoSendViewManager != null && mAutoSendViewManager.isAutoSending()) {
                        Toasty.normal(MyApplication.getGlobalContext(), context.getString(R.string.s_auto_lianji_to_hand_send_gift)).show();
                        return;
                    }

                    // Copies the current selection into the sent snapshot; combo taps, long
                    // presses and onKnapsackCountEvent all work from this copy, and
                    // onPaintingEvent compares new selections against it.
                    sentGiftBean = selectGiftListBean;
                    sentKnapBean = selectGiftknapsackBean;
                    if (sentGiftBean != null) {
                        // A shown alert stops this send while the snapshot just taken stays set.
                        if (showGiftAlertIfNeeded(sentGiftBean.getAlert_type(), sentGiftBean.getAlert_period())) {
                            return;
                        }
                    }

                    if (sentKnapBean != null) {
                        if (showGiftAlertIfNeeded(sentKnapBean.getAlert_type(), sentKnapBean.getAlert_period())) {
                            return;
                        }
                    }

                    if (sentGiftBean != null && showHornTipIfNeeded(sentGiftBean.getAlert_type())) {
                        return;
                    }
                    if (sentKnapBean != null && showHornTipIfNeeded(sentKnapBean.getAlert_type())) {
                        return;
                    }

                    // An id-"0" list gift is not sent here; the listener handles it instead.
                    if (sentGiftBean != null && "0".equals(sentGiftBean.getId())) {
                        giftPopupListener.onGiftNoIdSelected(sentGiftBean);
                        return;
                    } else {
                        if (sentGiftBean == null && sentKnapBean == null) {
                            Toasty.normal(context, context.getString(R.string.s_please_select_gift)).show();
                            return;
                        }
                    }

                    // A list gift whose is_draw is "1" can only be sent by painting it first.
                    if (selectGiftListBean != null && "1".equals(selectGiftListBean.getIs_draw())) {
                        Toasty.normal(context, context.getString(R.string.s_please_paint_gift)).show();
                        return;
                    }

                    // 语音房需要先选择送礼对象
                    if (isInLivingRoom && roomInfo != null && roomInfo.isVoiceRoomType()) {
                        if (mVoiceGiftSeatView.getSelectedSeat().isEmpty()) {
                            ToastKt.showContextToast(getContext(), context.getString(R.string.s_please_send_gift_user));
                            if (isShow() && mVoiceGiftSeatView.getVisibility() == View.VISIBLE) {
                                mVoiceGiftSeatView.shakeSeatList();
                            }
                            return;
                        }
                    }

                    // Sets the auto-send button and combo animation from the selected gift before
                    // the combo container becomes visible.
                    updateSendLayoutForBatchOrLongPress();

                    ViewUtils.setViewVisibility(send_fl, View.VISIBLE);
                    ViewUtils.setViewVisibility(prcg_tv_send_gift,View.INVISIBLE);
                    send_svga.startAnimation();
                    mHandler.removeCallbacksAndMessages(null);
                    // Restart a single countdown chain, as in the combo tap handler.
                    countDownSeconds = 30;
                    prgss_count_down_tv.setText("" + countDownSeconds);
                    mHandler.sendEmptyMessage(messagewhat1);

                    // send_fl is already VISIBLE here, so sendSelectedGift adds to
                    // accumulatedCount. With count 10 after a reset, the first send carries 10 and
                    // two combo taps then carry 20 and 30.
                    sendSelectedGift();
                    break;
                default:
                    break;
            }
        }

        /* 判断选中礼物是否可以连击 */
        public boolean canDoubleHit2() {
        // Checks the list gift first, then the knapsack item; either one allowing double hit is
        // enough.
        if (selectGiftListBean != null && selectGiftListBean.canDoubleHit()) {
            return true;
        }
        if (selectGiftknapsackBean != null && selectGiftknapsackBean.getItem() != null && selectGiftknapsackBean.getItem().canDoubleHit()) {
            return true;
        }
        return false;
    }

    /**
     * 更新「发送」区域为连击/长按状态
     */
    private void updateSendLayoutForBatchOrLongPress() {
        // In the living room, both buttons also require canSendGift, so voice rooms, the user's
        // own room and auto-send get no auto-send button and the normal drawable. Outside it, only
        // the gift's own flags decide. With no selection nothing changes.
        if (isInLivingRoom) {
            if (selectGiftListBean != null) {
                if (selectGiftListBean.canDoubleHit() && canSendGift()) {
                    button_auto_send_gift.setVisibility(View.VISIBLE);
                } else {
                    button_auto_send_gift.setVisibility(View.GONE);
                }
                if (selectGiftListBean.canLongPress() && canSendGift()) {
                    send_svga.setImageDrawable(drawable_long_press);
                } else {
                    send_svga.setImageDrawable(drawable_normal);
                }
            } else if (selectGiftknapsackBean != null && selectGiftknapsackBean.getItem() != null) {
                if (selectGiftknapsackBean.getItem().canDoubleHit() && canSendGift()) {
                    button_auto_send_gift.setVisibility(View.VISIBLE);
                } else {
                    button_auto_send_gift.setVisibility(View.GONE);
                }
                if (selectGiftknapsackBean.getItem().canLongPress() && canSendGift()) {
                    send_svga.setImageDrawable(drawable_long_press);
                } else {
                    send_svga.setImageDrawable(drawable_normal);
                }
            }
        } else {
            if (selectGiftListBean != null) {
                if (selectGiftListBean.canDoubleHit()) {
                    button_auto_send_gift.setVisibility(View.VISIBLE);
                } else {
                    button_auto_send_gift.setVisibility(View.GONE);
                }
                if (selectGiftListBean.canLongPress()) {
                    send_svga.setImageDrawable(drawable_long_press);
                } else {
                    send_svga.setImageDrawable(drawable_normal);
                }
            } else if (selectGiftknapsackBean != null && selectGiftknapsackBean.getItem() != null) {
                if (selectGiftknapsackBean.getItem().canDoubleHit()) {
                    button_auto_send_gift.setVisibility(View.VISIBLE);
                } else {
                    button_auto_send_gift.setVisibility(View.GONE);
                }
                if (selectGiftknapsackBean.getItem().canLongPress()) {
                    send_svga.setImageDrawable(drawable_long_press);
                } else {
                    send_svga.setImageDrawable(drawable_normal);
                }
            }
        }
    }

    /**
     * 初始化支持长按礼物
     *
     * @param giftView 长按礼物控件
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setLongTouchSendGift(View giftView) {
        // Resets the long-press flag, then installs a touch listener that drives both taps and
        // holds on the given view; a null view is ignored.
        isLongPressing = false;
        if (giftView == null) {
            return;
        }
        giftView.setOnTouchListener((v, event) -> {
            // Returning false when sending or long press is not allowed lets the view handle
            // touches normally, so plain clicks still reach the click listener.
            if (!canSendGift() || !canLongPress2()) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE: {
                    // 保证只触发一次长按
                    if (!isLongPressing) {
                        // While the finger is down before a long press, the countdown shows 30 and
                        // is paused by removing the tick.
                        countDownSeconds = 30;
                        mHandler.removeMessages(messagewhat1);
                        prgss_count_down_tv.setText("" + countDownSeconds);

                        // 按住1秒后开始长按连击
                        if (liveTimeInfo != null && !isCanCountDown) {
                            isCanCountDown = true;
                            mHandler.sendEmptyMessageDelayed(messagewhat_auto_send, 1000L);
                        }
                    }
                    break;
                }

                // Release before the one-second delay counts as a click; release after it ends the
                // long press and posts end_long_click_send.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!isLongPressing) {
                        // 未进入长按，按一次点击处理
                        giftView.performClick();
                    } else {
                        isLongPressing = false;
                        EventBus.getDefault().post(new EventBusMessage<>("end_long_click_send", null));
                    }
                    isCanCountDown = false;
                    // Also cancels a hold delay that had not fired yet and the repeating
                    // long-press send.
                    mHandler.removeCallbacksAndMessages(null);
                    // 继续倒计时
                    mHandler.sendEmptyMessage(messagewhat1);
                    break;

            }
            // Consuming every event means clicks only happen through the performClick above.
            return true;
        });
    }

    /** 判断选中礼物是否可以长按 */
    public boolean canLongPress2() {
        // Same order as canDoubleHit2: the list gift first, then the knapsack item's long-press
        // flag.
        if (selectGiftListBean != null && selectGiftListBean.canLongPress()) {
            return true;
        }
        if (selectGiftknapsackBean != null && selectGiftknapsackBean.getItem() != null && selectGiftknapsackBean.getItem().canLongPress()) {
            return true;
        }
        return false;
    }

    /** 可否发送礼物  */
    private boolean canSendGift() {
        // No room means nowhere to send, and auto-sending blocks manual sends. In the living room,
        // voice rooms and the user's own room return false; elsewhere it is always true.
        if (roomInfo == null) {
            return false;
        }
        if (mAutoSendViewManager != null && mAutoSendViewManager.isAutoSending()) {
            return false;
        }
        if (isInLivingRoom) {
            return !roomInfo.isVoiceRoomType() && !AppStateManager.getInstance().isSelf(roomInfo.getUserid());
        } else {
            return true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(EventBusMessage systemMessage) {
        if ("send_gift_fail".equals(systemMessage.getType())) { // 发送礼物失败
            countDownSeconds = 0;
            mHandler.sendEmptyMessage(messagewhat1); // 发送礼物失败则倒计时结束
        } else if ("clear_attach".equals(systemMessage.getType())) { // 清空连送
            accumulatedCount = 0;
        }
    }

    /**
     * 连送累计数量
     */
    public int accumulatedCount;

    @SuppressLint("SetTextI18n")
    private void sendSelectedGift() {
        int currentSelectedCount = Integer.parseInt(prcg_select_tv.getText().toString().trim());
        if (send_fl.getVisibility() == View.VISIBLE) {
            accumulatedCount += currentSelectedCount;
        } else {
            accumulatedCount = currentSelectedCount;
        }
        // 语音房给选中的麦位送礼
        if (isInLivingRoom && roomInfo != null && roomInfo.isVoiceRoomType()) {
            sendToSelectedSeats(currentSelectedCount);
            return;
        }

        // Only the non-voice path resets the auto-send manager's sent count.
        if (mAutoSendViewManager != null) {
            mAutoSendViewManager.resetSentCount();
        }

        if (sentGiftBean != null) {
            WebSocketUtils.getInstance().sendGift(sentGiftBean.getId(), currentSelectedCount, accumulatedCount, getToUserId(), getToNickName(), user.id, user.nickname, "", roomInfo.getShowid(),
                    roomInfo.getRoomnumber(), "1", "0");
        }

        if (sentKnapBean != null) {
            WebSocketUtils.getInstance().sendGift(sentKnapBean.getId(), currentSelectedCount, accumulatedCount, getToUserId(), getToNickName(), user.id, user.nickname, "", roomInfo.getShowid(),
                    roomInfo.getRoomnumber(), "1", "1");
        }
    }

    /** 长按连击时发送一次礼物 */
    public void sendLongPressGift() {
        // Unlike sendSelectedGift, each call always adds to the total and leaves the auto-send
        // count alone; with count 5, three repeats carry 5, 10 and 15 past the prior total.
        if (context instanceof LiveBroadcastRoomActivity && !((LiveBroadcastRoomActivity) context).canShowGiftPanel) {
            return;
        }
        int currentSelectedCount = Integer.parseInt(prcg_select_tv.getText().toString().trim());
        accumulatedCount += currentSelectedCount;
        if (isInLivingRoom && roomInfo != null && roomInfo.isVoiceRoomType()) {
            sendToSelectedSeats(currentSelectedCount);
            return;
        }

        if (sentGiftBean != null) {
            WebSocketUtils.getInstance().sendGift(sentGiftBean.getId(), currentSelectedCount, accumulatedCount, getToUserId(), getToNickName(), user.id, user.nickname, "", roomInfo.getShowid(),
                    roomInfo.getRoomnumber(), "1", "0");
        }

        if (sentKnapBean != null) {
            WebSocketUtils.getInstance().sendGift(sentKnapBean.getId(), currentSelectedCount, accumulatedCount, getToUserId(), getToNickName(), user.id, user.nickname, "", roomInfo.getShowid(),
                    roomInfo.getRoomnumber(), "1", "1");
        }
    }

    /**
     * 背包礼物送出后更新剩余数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKnapsackCountEvent(UpdateKnapsackGiftCountEvent event) {
        if (selectGiftknapsackBean == null || sentKnapBean == null) {
            if (mAutoSendViewManager == null || mAutoSendViewManager.getAutoGift() == null) {
                return;
            }
        }

        for (int index = 0; index < knapsackGifts.size(); index++) {
            final RoomGiftKnapsackBean bean = knapsackGifts.get(index);
            if (bean.getId().equals(event.giftid)) {
                // Uses the picker count, not any count carried by the event.
                int send_num = Integer.parseInt(prcg_select_tv.getText().toString().trim());
                int item_num = Integer.parseInt(bean.getItem_num()) - send_num;
                if (item_num <= 0) {
                    Toasty.normal(getContext(), context.getString(R.string.s_beibao_has_no_gift)).show();

                    // 移除已经送完的礼物
                    knapsackGifts.remove(index);
                    selectGiftknapsackBean = null;
                    sentKnapBean = null;

                    mHandler.removeCallbacksAndMessages(null);
                    ViewUtils.setViewVisibility(send_fl, View.GONE);
                    ViewUtils.setViewVisibility(prcg_tv_send_gift,View.VISIBLE);
                    countDownSeconds = 0;
                    // 更新背包礼物
                    EventBus.getDefault().post(new UpdateKnapsackDataEvent());
                    break;
                }
                bean.setItem_num("" + item_num);
                boolean isFloatWindowRunning = false;
                if (mAutoSendViewManager != null) {
                    isFloatWindowRunning = mAutoSendViewManager.isFloatWindowRunning();
                }
                EventBus.getDefault().post(new UpdateKnapsackEvent(event.giftid, bean.getItem_num(), isFloatWindowRunning));
                break;
            }
        }

    }

    /**
     * Set by the host through setAutoSendGiftViewManager; every use is null-checked, so the panel
     * works without it.
     */
    private AutoSendGiftManager mAutoSendViewManager;
    /**
     * Created once by postVoiceSelectEvent and reused for each post.
     */
    private VoiceRoomEvent roomEvent;
    @BindView(R.id.prcg_tv_money)
    TextView prcg_tv_money; // 余额
    @BindView(R.id.prcg_tv_need)
    TextView prcg_tv_need; // 升级所需经验

    @BindView(R.id.prcg_tv_level1)
    TextView prcg_tv_level1;
    @BindView(R.id.prcg_tv_level2)
    TextView prcg_tv_level2;
    @BindView(R.id.prcg_progress)
    ProgressBar prcg_progress;

    @BindView(R.id.ll_money)
    LinearLayout llMoney;

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftPopEvent(UpdateGiftPopEvent event) {
        String exp = event.jingyan;
        String level = event.fromlevel;
        userInfo.setExp(exp);
        if (levelMap.containsKey(level)) {
            lastLevel = levelMap.get(level);
        }
        if (lastLevel != null) {
            prcg_tv_level1.setText("LV " + lastLevel.level);
            prcg_tv_level2.setText("LV " + (Integer.parseInt(lastLevel.level) + 1));
            double doubleExp = parseDoubleSafe(userInfo.getExp());
            double doubleMax = parseDoubleSafe(lastLevel.max);
            prcg_tv_need.setText(context.getString(R.string.s_xu) + new BigDecimal(Math.floor(doubleMax - doubleExp)) + context.getString(R.string.s_jysj));
            prcg_progress.setMax(100);
            prcg_progress.post(new Runnable() {
                @Override
                public void run() {
                    prcg_progress.setProgress((int) (doubleExp * 100.0 / doubleMax));
                }
            });
        }
    }

    //余额变更
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(UpdateBalanceEvent event) {
        // The stored balance is only logged; the display and listBean take the event's balance, so
        // the recharge popup shows the new figure.
        String remains = AppStateManager.getInstance().getUserInfo().getBalance();
        prcg_tv_money.setText(event.balance);
        LogUtils2.debug("money---", "money left = " + remains);
        if (listBean != null) {
            listBean.setBalance(event.balance);
        }
    }

    /**
     * 构造函数
     *
     * @param context       上下文环境
     * @param data          礼物列表
     * @param giftPopupListener     礼物弹窗的监听器
     */
    public RoomChoiceGiftPopup(@NonNull Context context, RoomInfo mRoomInfo, List<RoomGiftListBean> data, LinkedHashMap<RoomGiftLabelBean, List<RoomGiftListBean>> mRoomGiftHashMap, List<RoomGiftKnapsackBean> knapsackBeans, Boolean isInLivingRoom, GiftPopupListener giftPopupListener) {
        super(context);
        this.context = context;
        this.roomInfo = mRoomInfo;
        this.giftPopupListener = giftPopupListener;
        this.mData = data;
        this.mRoomGiftHashMap = mRoomGiftHashMap;
        this.isInLivingRoom = isInLivingRoom;

        // Assigns the shared static list, so a later popup replaces the list seen by every
        // instance.
        knapsackGifts = knapsackBeans;
        levelMap = AppStateManager.getInstance().getUserLevelMap();
        config = AppStateManager.getInstance().getConfigForContext(context);
        userInfo = AppStateManager.getInstance().getUserInfo();
        rankId = userInfo.getRank_id();
        balance = userInfo.getBalance();
        exp = userInfo.getExp();
        if (levelMap.containsKey(rankId)) {
            lastLevel = levelMap.get(rankId);
        }
    }

    /**
     * Set once in the constructor; balance and exp are the startup values, and later changes
     * arrive through onBalanceEvent and onGiftPopEvent.
     */
    private final HashMap<String, Level> levelMap;
    private final UserInfo userInfo;
    private final String rankId;
    private final String balance;
    private final String exp;

    /**
     * 判断当前选中Tab是否为真爱团对应的礼物分类
     */
    private boolean isCurrentZhenaiCate() {
        // Tab index doubles as labelList index; a position past its end returns false.
        int currentItem = vp_viewpager.getCurrentItem();
        return labelList.size() > currentItem && labelList.get(currentItem).isZhenAItuanCate();
    }

    /**
     * 判断当前选中Tab是否为购物车礼物对应的礼物分类
     */
    private boolean isCurrentShopCate() {
        int currentItem = vp_viewpager.getCurrentItem();
        return labelList.size() > currentItem && labelList.get(currentItem).isShopGiftCate();
    }

    private Context context;

    /**
     * <p>加入真爱团后更新真爱团标签布局</p>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoveGroupEvent(OpenLoveGroupEvent event) {
        // Acts only when the event's userid is the current user: marks the room and this panel as
        // love-group member and refreshes the tip, which turns the avatar prompt into the level
        // row.
        if (event == null) {
            return;
        }
        String opendUserid = event.userid;
        String love_group_user_num = event.love_group_user_num;
        String love_group_user_level = event.love_group_user_level;
        if (opendUserid.equals(AppStateManager.getInstance().getUserInfo().getId())) {
            roomInfo.setIs_love_group_user(1);
            roomInfo.setLove_group_user_num(love_group_user_num);
            roomInfo.setLove_group_user_level(love_group_user_level);
            is_love_group_user = 1;
            updateLoveGroupTip();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message msg) {
        switch (msg.what) {
            case 136: /* 清除购物车礼物选中状态 */
                clearShopGiftSelection();
                break;
            case 134: // 背包Tab显示数量
                scrollTabTo((Integer) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the shop H5 popup at the configured height fraction, which falls back to 0.65 when
     * unparsable, and keeps PartyPopupManager's showing flag true while it is open.
     */
    private void openShopGiftH5() {
        if (config != null && !TextUtils.isEmpty(config.shop_gift_url)) {
            final String shopGiftUrl = config.shop_gift_url;
            final float totalP = parseFloatSafe(config.shop_gift_height);
            PopupHelper.showPopup(context, new RoomH5Popup(context, shopGiftUrl, totalP), new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    super.onShow(popupView);
                    PartyPopupManager.getInstance().setPopupShowing(true);
                }
                @Override
                public void onDismiss(BasePopupView popupView) {
                    super.onDismiss(popupView);
                    PartyPopupManager.getInstance().setPopupShowing(false);
                }
            }, true);
        }
    }

    private double parseDoubleSafe(String s) {
        // Any failure, a null string included, returns 0.0, so missing level data gives zero exp
        // or max instead of throwing.
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0.0;
        }
    }

    private Float parseFloatSafe(String shop_gift_height) {
        // A null or unparsable height falls back to 0.65f.
        try {
            return Float.parseFloat(shop_gift_height);
        } catch (Exception e) {
            return 0.65f;
        }
    }

    @BindView(R.id.mRewardLeftTimeTv)
    TextView mRewardLeftTimeTv;

    /**
     * 显示打赏剩余时间，时间为空时隐藏
     *
     * @param rewardDes 打赏描述
     * @param left_time 剩余时间
     */
    public void showRewardTime(String rewardDes, String left_time) {
        // Returns early only when both views are null; otherwise an empty left_time hides the row
        // and any other value is shown as is.
        if (mRewardLeftTimeLayout == null && mRewardLeftTimeTv == null) {
            return;
        }
        if (TextUtils.isEmpty(left_time)) {
            mRewardLeftTimeLayout.setVisibility(View.GONE);
        } else {
            mRewardLeftTimeLayout.setVisibility(View.VISIBLE);
            mRewardLeftTimeTv.setText(left_time);
        }
    }

    /**
     * <p>是否已加入真爱团</p>
     */
    private boolean isNobleMode() {
        // True only when is_love_group_user is exactly 1; updateLoveGroupTip uses it to decide on
        // the avatar prompt.
        return is_love_group_user == 1;
    }

    /**
     * <p>获取选中礼物的可选数量列表</p>
     */
    private List<GroupNumBean> getGroupNums() {
        // The list gift wins over the knapsack gift; null when neither is selected.
        if (selectGiftListBean != null) {
            return selectGiftListBean.getGroup_nums();
        } else if (selectGiftknapsackBean != null) {
            return selectGiftknapsackBean.getGroup_nums();
        }
        return null;
    }

    /**
     * 选择礼物数量弹窗
     */
    private BasePopupView selectCountPopup;

    private void showCountInputPopup() {
        // Typed counts go through setSelectCount, which also resets the combo total.
        PopupHelper.INSTANCE.showCustomPopup(getContext(), new InputCountPopup(getContext()).setListener(count -> setSelectCount(count)), true);
    }

    /**
     * Resetting accumulatedCount makes the next send start a new combo with the new count.
     */
    private void setSelectCount(int count) {
        prcg_select_tv.setText("" + count);
        accumulatedCount = 0;
    }

    /**
     * 切换到第一个Tab
     */
    private void resetViewPager() {
        vp_viewpager.setCurrentItem(0, false);
    }

    public void scrollTabTo(int num) {
        // Badges the last tab, which onCreate builds as the knapsack tab whenever that category is
        // last.
        mTabLayout_2.showMsg(labelList.size() - 1, num);
    }

    public interface GiftCountListener {
        void onCountChanged(int count, boolean isGavePrivilege);
    }

    @BindView(R.id.prcg_viewpager)
    QdViewPager vp_viewpager;
    @BindView(R.id.prcg_tl_2)
    SlidingTabLayout mTabLayout_2;
    AppCompatActivity activity;
    private ArrayList<String> pagetitles;

    /** 显示麦位面板 */
    private void showVoiceSeatPanel() {
        // The seat picker needs a taller bottom frame: 386dp with seats against 338dp without, a
        // 48dp difference.
        prcg_bottom_fl.getLayoutParams().height = ScreenUtils.dpToPx(386.0F, getContext());
        mVoiceGiftSeatView.setVisibility(View.VISIBLE);
        mVoiceGiftSeatView.refresh();
    }

    /** 隐藏麦位面板 */
    private void hideVoiceSeatPanel() {
        // Only the height is restored; the seat view is hidden by updateSeatPanelLayout, not here.
        prcg_bottom_fl.getLayoutParams().height = ScreenUtils.dpToPx(338.0F, getContext());
    }

    /**
     * 选中礼物变化时更新面板
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaintingEvent(PaintingEvent event) {
        prcg_select_tv.setText("1"); // 数量置为1
        selectGiftknapsackBean = event.knapBean;
        if (selectGiftknapsackBean != null && selectGiftknapsackBean.isSelect()) {
            if (prcg_hand_drawn.getVisibility() != View.VISIBLE) {
                prcg_hand_drawn.setVisibility(View.VISIBLE);
                prcg_painting_ll.setVisibility(View.GONE);
                prcg_bottom_fl.setBackgroundColor(Color.TRANSPARENT);
            }
            // Breaking the combo: while gift A is in a combo, selecting B resets the total, stops
            // timers and animation, and restores the send button.
            if (sentKnapBean == null || !sentKnapBean.getId().equals(selectGiftknapsackBean.getId())) { // 与当前发送礼物不一致则中断连击
                accumulatedCount = 0;
                mHandler.removeCallbacksAndMessages(null);
                ViewUtils.setViewVisibility(send_fl, View.GONE);
                ViewUtils.setViewVisibility(prcg_tv_send_gift,View.VISIBLE);
                send_svga.stopAnimation();
                countDownSeconds = 0;
            }
        }
        selectGiftListBean = event.dataBean;
        // Records the tab where this selection happened, for the intro visibility check.
        giftpageIndex = vp_viewpager.getCurrentItem();
        updateIntrIcon();
        postVoiceSelectEvent();

       if (selectGiftListBean != null && "0".equals(selectGiftListBean.getId())) {
            // Fast repeat selections of an id-"0" gift are ignored.
            if (!ClickUtils.isFastClick()) {
                giftPopupListener.onGiftNoIdSelected(selectGiftListBean);
            }
        }
        updateSelectLayout(); // 更新选择数量布局
        // This block, including the combo break for list gifts, runs only when is_draw is
        // non-empty.
        if (selectGiftListBean != null && !TextUtils.isEmpty(selectGiftListBean.getIs_draw())) {
            String type = selectGiftListBean.getIs_draw();
            boolean isSelect = selectGiftListBean.isSelect();
            if (type.equals("1")) {
                // A selected paintable gift shows the painting prompt over a dark backdrop;
                // deselecting it restores the hand-drawn entry.
                if (isSelect) {
                    if (prcg_painting_ll.getVisibility() != View.VISIBLE) {
                        prcg_hand_drawn.setVisibility(View.GONE);
                        prcg_painting_ll.setVisibility(View.VISIBLE);
                        prcg_bottom_fl.setBackgroundColor(Color.parseColor("#99000000"));
                    }
                } else {
                    prcg_hand_drawn.setVisibility(View.VISIBLE);
                    prcg_painting_ll.setVisibility(View.GONE);
                    prcg_bottom_fl.setBackgroundColor(Color.TRANSPARENT);
                }
            } else {
                if (prcg_hand_drawn.getVisibility() != View.VISIBLE) {
                    prcg_hand_drawn.setVisibility(View.VISIBLE);
                    prcg_painting_ll.setVisibility(View.GONE);
                    prcg_bottom_fl.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            if (sentGiftBean == null || !sentGiftBean.getId().equals(selectGiftListBean.getId())) {
                accumulatedCount = 0;
                mHandler.removeCallbacksAndMessages(null);
                ViewUtils.setViewVisibility(send_fl,View.GONE);
                ViewUtils.setViewVisibility(prcg_tv_send_gift, View.VISIBLE);
                send_svga.stopAnimation();
                countDownSeconds = 0;
            }
        }
    }

    /**
     * <p>礼物弹窗的回调</p>
     */
    public interface GiftPopupListener {

        //- 弹窗关闭时回调剩余的连击倒计时秒数
        void onGiftDismissed(int countDownSeconds);

        //- 点击礼物介绍图标时回调跳转链接
        void onIntroClicked(String introUrl);

        //- 选中 id 为 0 的礼物时触发
        void onGiftNoIdSelected(RoomGiftListBean bean);
    }

    /**
     * Read from prefs in onShow and sent both as a query parameter and as the Authorization
     * header.
     */
    String token;

    /**
     * Fetches recharge options. On api_code "200" it stores them, and when jumpPay is set it
     * clicks the recharge button to open the popup at once. Any other code shows api_msg; network
     * errors go only to the base callback.
     */
    public void getRechargeList() {
        HttpParams params = new HttpParams();
        params.put("platform", "android", new boolean[0]);
        params.put("version_app", AppUtils.getVersionName(MyApplication.getGlobalContext()), new boolean[0]);
        params.put("token", token, new boolean[0]);
        GetRequest<LzyResponse<RoomRechargeListBean>> request = OkGo.<LzyResponse<RoomRechargeListBean>>get(ApiUrls.rechargeListAltUrl)
                .params(params)
                .headers("Authorization", token);
        request.execute(new JsonCallback<LzyResponse<RoomRechargeListBean>>() {
            @Override
            public void onError(Response<LzyResponse<RoomRechargeListBean>> okResponse) {
                super.onError(okResponse);
            }

            @Override
            public void onSuccess(Response<LzyResponse<RoomRechargeListBean>> okResponse) {
                if (okResponse == null || okResponse.body() == null) {
                    Toasty.normal(context, context.getString(R.string.s_net_work_error)).show();
                    return;
                }
                if ("200".equals(okResponse.body().api_code)) {
                    listBean = okResponse.body().data;
                    if (jumpPay) {
                        prcg_recharge_tv.performClick();
                    }
                } else {
                    Toasty.normal(context, okResponse.body().api_msg).show();
                }

            }
        });
    }

    /**
     * 获取选中礼物图标链接
     */
    public String getSelectGiftIconUrl() {
        // An id-"0" list gift has no icon here, so it falls through to the knapsack gift and then
        // to "".
        if (selectGiftListBean != null && !"0".equals(selectGiftListBean.getId())) {
            return ApiUrls.getStaticUrl(selectGiftListBean.getIcon());
        } else if (selectGiftknapsackBean != null && selectGiftknapsackBean.getItem() != null) {
            return ApiUrls.getStaticUrl(selectGiftknapsackBean.getItem().getIcon());
        }
        return "";
    }

    /**
     * The selected gift's id (a list gift or a knapsack gift); "" when none is selected.
     */
    public String getSelectGiftId() {
        if (selectGiftListBean != null) {
            return selectGiftListBean.getId();
        } else if (selectGiftknapsackBean != null) {
            return selectGiftknapsackBean.getId();
        }
        return "";
    }

    public String getShowSelectGiftIconUrl() {
        // Empty whenever the panel is hidden, so callers get an icon only for a visible selection.
        if (isShow()) {
            return getSelectGiftIconUrl();
        }
        return "";
    }

    public List<Seat> getSelectSeatList() {
        // Null unless the panel is showing in a voice room; otherwise the seat view's current
        // selection.
        if (!isShow() || roomInfo == null || !roomInfo.isVoiceRoomType()) {
            return null;
        }
        return mVoiceGiftSeatView.getSelectedSeat();
    }

    public AutoSendGiftManager.AutoGift getCurrAutoGift() {
        // The knapsack snapshot wins when both are set; "0" and "1" match the list/knapsack flag
        // passed to sendGift.
        AutoSendGiftManager.AutoGift autoGift = sentGiftBean != null ? new AutoSendGiftManager.AutoGift(sentGiftBean.getId(), "0") : null;
        return sentKnapBean != null ? new AutoSendGiftManager.AutoGift(sentKnapBean.getId(), "1") : autoGift;
    }

    /**
     * Parses the picker text; it must be an integer string.
     */
    public int getGroupGiftNumber() {
        return Integer.parseInt(prcg_select_tv.getText().toString().trim());
    }

    private int is_love_group_user; // 是否是真爱团成员
    private boolean jumpPay = false;

    /**
     * 设置余额
     *
     * @param balance
     */
    public void setBalance(String balance) {
        // The view check allows calls before onCreate has bound the views.
        if (prcg_tv_money != null) {
            prcg_tv_money.setText(balance);
        }
        if (listBean != null) {
            listBean.setBalance(balance);
        }
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setAutoSendGiftViewManager(AutoSendGiftManager autoSendGiftViewManager) {
        this.mAutoSendViewManager = autoSendGiftViewManager;
    }

    public void setIsPKIng(boolean isPKIng) {
        // The flag is stored always, but the icon refresh waits until views are bound.
        isPKing = isPKIng;
        if (ivIntr == null) {
            return;
        }
        updateIntrIcon();
    }

    /**
     * Needed for long press. Without it the hold never starts, and its getDouble_hit_limit sets
     * the repeat interval by integer division; for example 3 gives 1000 / 3 = 333 ms.
     */
    public void setLiveTimeInfo(LiveTimeInfo liveTimeInfo) {
        this.liveTimeInfo = liveTimeInfo;
    }

    /**
     * Read by onCreate when building list fragments and by isNobleMode; onLoveGroupEvent also sets
     * it.
     */
    public void setIs_love_group_user(int is_love_group_user) {
        this.is_love_group_user = is_love_group_user;
    }

    /**
     * When true, a successful getRechargeList opens the recharge popup by itself.
     */
    public void setJumpPay(Boolean jumpPay) {
        this.jumpPay = jumpPay;
    }

    public void updateSeatView() {
        if (mVoiceGiftSeatView != null) {
            mVoiceGiftSeatView.updateSeats();
        }
    }

    public void dismissAllPopups() {
        // Child popups are closed before the panel itself.
        if (selectCountPopup != null && selectCountPopup.isShow()) {
            selectCountPopup.dismiss();
        }
        if (rechargePopup != null && rechargePopup.isShow()) {
            rechargePopup.dismiss();
        }
        if (isShow()) {
            dismiss();
        }
    }

    /** 结束连击倒计时并恢复送礼按钮 */
    public void hideSendCountDown() {
        // Unlike an expiry, this leaves countDownSeconds at 30, so a later dismissal reports 30.
        countDownSeconds = 30;
        mHandler.removeCallbacksAndMessages(null);
        ViewUtils.setViewVisibility(send_fl, View.GONE);
        ViewUtils.setViewVisibility(prcg_tv_send_gift, View.VISIBLE);
    }

    /**
     * 按当前房间发送礼物
     */
    public void sendGiftToRoom(String gavegiftid, int num, int attach, String iskb) {
        if (roomInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(gavegiftid)) {
            ToastKt.showViewToast(this, context.getString(R.string.s_gift_id_empty));
            return;
        }
        WebSocketUtils.getInstance().sendGift(gavegiftid, num, attach, getToUserId(), getToNickName(), user.id, user.nickname, "", roomInfo.getShowid(),
                roomInfo.getRoomnumber(), roomInfo.getRoom_type(), iskb);
    }


    /**
     * Defaults to the room owner's nickname; in LiveBroadcastRoomActivity a non-empty official
     * room nickname replaces it.
     */
    private String getToNickName() {
        if (roomInfo == null) {
            return "";
        }
        String tonikename = roomInfo.getNickname();
        if (context instanceof LiveBroadcastRoomActivity) {
            OfficalRoomInfo official = ((LiveBroadcastRoomActivity) context).getOfficialRoomInfo();
            if (official != null) {
                if (!TextUtils.isEmpty(official.getNickname())) {
                    tonikename = official.getNickname();
                }
            }
        }
        return tonikename;
    }


    /**
     * Same rule as getToNickName: an official room's non-empty user id overrides the room owner's.
     */
    private String getToUserId() {
        if (roomInfo == null) {
            return "";
        }
        String touserid = roomInfo.getUserid();
        if (context instanceof LiveBroadcastRoomActivity) {
            OfficalRoomInfo official = ((LiveBroadcastRoomActivity) context).getOfficialRoomInfo();
            if (official != null) {
                if (!TextUtils.isEmpty(official.getUserid())) {
                    touserid = official.getUserid();
                }
            }
        }
        return touserid;
    }


    /**
     * Ignored when no gift map was given. A first event waits for onShow to apply it after layout;
     * later events apply right away.
     */
    public void setGiftEvent(GiftEvent giftEvent, boolean isFirstEvent) {
        if (mRoomGiftHashMap == null) {
            return;
        }
        this.pendingGiftEvent = giftEvent;
        this.isFirstGiftEvent = isFirstEvent;
        if (!isFirstEvent) {
            applyGiftEvent();
        }
    }

    /**
     * pendingGiftEvent must be set. show_zhenai_panel moves to the category "117" tab and
     * show_interact_panel to the first tab. A gift id selects that gift, clears every other gift's
     * flag, and moves to its tab and page.
     */
    private void applyGiftEvent() {
        if ("show_zhenai_panel".equals(pendingGiftEvent.getType())) {
            // 切换到真爱团分类的TAB
            vp_viewpager.post(new Runnable() {
                @Override
                public void run() {
                    vp_viewpager.setCurrentItem(findCateIndex("117"), false);
                }
            });

        } else if ("show_interact_panel".equals(pendingGiftEvent.getType())) {
            // 展示互动面板，切换到第一个TAB
            vp_viewpager.post(() -> resetViewPager());
        } else if (!TextUtils.isEmpty(pendingGiftEvent.getGiftId())) {
            String toSelectGiftId = pendingGiftEvent.getGiftId();
            int targetTabIndex = 0;
            int targetPage = 0;
            // 选中目标礼物，其余礼物取消选中
            for (Map.Entry<RoomGiftLabelBean, List<RoomGiftListBean>> entry : mRoomGiftHashMap.entrySet()) {
                List<RoomGiftListBean> gList = entry.getValue();
                for (int giftIndex = 0; giftIndex < gList.size(); giftIndex++) {
                    if (toSelectGiftId.equals(gList.get(giftIndex).getId())) {
                        // Eight gifts per page, so index 19 lands on page 2. With no match, both
                        // the tab and page stay 0.
                        targetPage = giftIndex / 8;
                        targetTabIndex = findCateIndex(gList.get(giftIndex).getGiftcateid());
                        gList.get(giftIndex).setSelect(true);
                    } else {
                        gList.get(giftIndex).setSelect(false);
                    }
                }
            }

            final int indexTempTab = targetTabIndex;
            final int calPage = targetPage;
            // Posted so the tab switch and page scroll run after the pager has laid out.
            vp_viewpager.post(new Runnable() {
                @Override
                public void run() {
                    vp_viewpager.setCurrentItem(indexTempTab, false);
                    if (fragmentlist != null && indexTempTab < fragmentlist.size()) {
                        Fragment fragment = fragmentlist.get(indexTempTab);
                        if (fragment instanceof RoomGiftKnapsackListFragment) {
                            ((RoomGiftKnapsackListFragment) fragment).scrollToTopic(calPage);
                        } else if(fragment instanceof RoomGiftListFragment) {
                            ((RoomGiftListFragment) fragment).selectPageDelayed(calPage);
                        }
                    }
                }
            });
        }
    }

    /**
     * <p>根据礼物类别id得到tab索引</p>
     */
    private int findCateIndex(String cateid) {
        // Linear search over tab labels; an empty id, an empty list or no match all give tab 0.
        if (!TextUtils.isEmpty(cateid) && !labelList.isEmpty()) {
            for (int catePos = 0; catePos < labelList.size(); catePos++) {
                if (cateid.equals(labelList.get(catePos).getGiftcateid())) {
                    return catePos;
                }
            }
        }

        return 0;
    }

    private boolean isFirstGiftEvent;
    private LiveTimeInfo liveTimeInfo;
    private GiftEvent pendingGiftEvent;

    /**
     * Sends one message per selected seat with a user id, for each set snapshot, each carrying the
     * current combo total. Three seats with count 10 produce three sends of 10. With no seat
     * selected, it shows a toast and shakes the seat list when visible.
     */
    private void sendToSelectedSeats(int num) {
        List<Seat> mSelectedSeatList = mVoiceGiftSeatView.getSelectedSeat();
        if (mSelectedSeatList.isEmpty()) {
            ToastKt.showViewToast(this, context.getString(R.string.s_please_send_gift_user));
            if (isShow() && mVoiceGiftSeatView.getVisibility() == View.VISIBLE) {
                mVoiceGiftSeatView.shakeSeatList();
            }
            return;
        }
        for (Seat seat : mSelectedSeatList) {
            if (!TextUtils.isEmpty(seat.userid)) {
                if (sentGiftBean != null) {
                    sendGiftToSeat(sentGiftBean.getId(), num, seat.userid, seat.nickname, "0");
                }
                if (sentKnapBean != null) {
                    sendGiftToSeat(sentKnapBean.getId(), num, seat.userid, seat.nickname, "1");
                }
            }
        }
    }

    /**
     * Unlike the room path, this uses the room's own type; an empty gift id shows a toast and
     * sends nothing.
     */
    private void sendGiftToSeat(String id, int num, String userid, String nickname, String isKb) {
        if (TextUtils.isEmpty(id)) {
            ToastKt.showViewToast(this, context.getString(R.string.s_gift_id_empty));
            return;
        }
        WebSocketUtils.getInstance().sendGift(id, num, accumulatedCount, userid, nickname, user.id, user.nickname, "", roomInfo.getShowid(),
                roomInfo.getRoomnumber(), roomInfo.getRoom_type(), isKb);
    }

    /**
     * Posted so the bottom frame's height change happens after layout; the seat view is hidden at
     * once outside voice rooms.
     */
    private void updateSeatPanelLayout() {
        if (isInLivingRoom && roomInfo != null && roomInfo.isVoiceRoomType()) {
            prcg_bottom_fl.post(this::showVoiceSeatPanel);
        } else {
            mVoiceGiftSeatView.setVisibility(View.GONE);
            prcg_bottom_fl.post(this::hideVoiceSeatPanel);
        }
    }

    /**
     * 语音房中选中礼物时通知房间
     */
    private void postVoiceSelectEvent() {
        // Tells the voice room, by its action string, that the gift selection changed; it does
        // nothing outside voice rooms in the living room.
        if (isInLivingRoom && roomInfo != null && roomInfo.isVoiceRoomType()) {
            if (roomEvent == null) {
                roomEvent = new VoiceRoomEvent();
            }
            roomEvent.action = "type_voice_room_select_gift";
            EventBus.getDefault().post(roomEvent);
        }
    }

    /** 背包页签同步选中的背包礼物 */
    private void syncKnapsackSelection() {
        // Assumes the last tab is the knapsack tab and pushes the current knapsack selection,
        // possibly null, to it.
        if (fragmentlist != null && fragmentlist.get(fragmentlist.size() - 1) instanceof RoomGiftKnapsackListFragment) {
            ((RoomGiftKnapsackListFragment) fragmentlist.get(fragmentlist.size() - 1)).setTopBean(selectGiftknapsackBean);
        }
    }

    private void updateSelectLayout() {
        // Id-"0" list gifts have no count to choose, so the picker is hidden.
        if (selectGiftListBean != null && "0".equals(selectGiftListBean.getId())) {
            prcg_select_ll.setVisibility(View.GONE);
        } else {
            prcg_select_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新贵族图标显示隐藏(官方房不显示)
     */
    private void updateNobleIcon(){
        // Official rooms hide the noble icon; all other rooms and a null room show it.
        if(roomInfo!=null && roomInfo.isOfficalRoomType()){
            prcg_noble_iv.setVisibility(View.GONE);//贵族图标不显示
        }else{
            prcg_noble_iv.setVisibility(View.VISIBLE);
        }
    }

    // 更新礼物介绍图标
    private void updateIntrIcon() {
        // The intro icon shows only when there is no PK, a list gift with an intro icon is
        // selected, and the current tab is the one it was picked on; the tag row is refreshed
        // after.
        if (isPKing || selectGiftListBean == null || StringUtils.isNullOrEmpty(selectGiftListBean.getIntr_icon()) || giftpageIndex != currentPosition) {
            ivIntr.setVisibility(View.GONE);
        } else {
            ivIntr.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadUrlResized(context, selectGiftListBean.getIntr_icon(), ivIntr,0,0);
        }
        updateIntrTag();
    }

    // 礼物标签浮动布局
    private void updateIntrTag() {
        // Off the selection's tab the tag row hides. List gifts show their tag in full-width
        // brackets and knapsack gifts show it as is, both with the scrolling description set
        // focused.
        if (giftpageIndex == currentPosition) {
            if (selectGiftListBean != null) {
                if (TextUtils.isEmpty(selectGiftListBean.getIntr_tag())) {
                    mIntrTagLayout.setVisibility(View.GONE);
                } else {
                    mIntrTagLayout.setVisibility(View.VISIBLE);
                    mIntrTagTv.setText("【" + selectGiftListBean.getIntr_tag() + "】");
                    mIntrDesTv.setText(selectGiftListBean.getIntr());
                    mIntrDesTv.setFocused(true);
                }
            } else {
                if (selectGiftknapsackBean != null) {
                    if (TextUtils.isEmpty(selectGiftknapsackBean.getIntr_tag())) {
                        mIntrTagLayout.setVisibility(View.GONE);
                    } else {
                        mIntrTagLayout.setVisibility(View.VISIBLE);
                        mIntrTagTv.setText(selectGiftknapsackBean.getIntr_tag());
                        mIntrDesTv.setText(selectGiftknapsackBean.getIntr());
                        mIntrDesTv.setFocused(true);
                    }
                } else {
                    mIntrTagLayout.setVisibility(View.GONE);
                }
            }
        } else {
            mIntrTagLayout.setVisibility(View.GONE);
        }
    }

    private void showTrueLovePopup() {
        // Needs roomInfo, whose owner id and love-group count feed the popup.
        PopupHelper.getBasePopBuilder2(getContext())
                .hasShadowBg(Boolean.TRUE)
                .enableDrag(false)
                .moveUpToKeyboard(Boolean.FALSE)
                .asCustom(new RoomTrueLovePopup(getContext(), roomInfo.getUserid(), roomInfo.getLove_group_user_num())).show();
    }


    /**
     * 需要PK中才能赠送的礼物，弹出提示
     *
     * @param alert_type    礼物提醒类型
     * @return 是否已处理
     */
    private boolean showHornTipIfNeeded(String alert_type) {
        // For a custom alert type, the normal send always stops: outside pkStage 1 a toast is
        // shown, inside it the horn popup is. On confirm the stage is checked again and the
        // snapshots are sent with the typed content, using the picker count as the count and 1 as
        // the combo total.
        if (AppStateManager.getInstance().isCustomAlert(alert_type)) {
            if (NPKView.pkStage != 1) {
                Toasty.normal(MyApplication.getGlobalContext(), "该礼物只有PK中才可以赠送哦~").show();
                return true;
            }

            PopupHelper.getPopBuilder(getContext()).dismissOnTouchOutside(Boolean.TRUE).dismissOnBackPressed(Boolean.TRUE).hasShadowBg(Boolean.TRUE).autoOpenSoftInput(Boolean.FALSE).asCustom(new PkHornTipsPopup(getContext(), new PkHornTipsPopup.OnConfirmListener() {
                @Override
                public void onConfirm(PkHornTipsPopup popup, String content) {
                    if (NPKView.pkStage != 1) {
                        popup.dismiss();
                        return;
                    }
                    int attach = Integer.parseInt(prcg_select_tv.getText().toString().trim());
                    if (sentGiftBean != null) {
                        WebSocketUtils.getInstance().sendGift(sentGiftBean.getId(), attach, 1, getToUserId(), getToNickName(), user.id, user.nickname, content, roomInfo.getShowid(),
                                roomInfo.getRoomnumber(), "1",
                                "0");
                    }

                    if (sentKnapBean != null) {
                        WebSocketUtils.getInstance().sendGift(sentKnapBean.getId(), attach, 1, getToUserId(), getToNickName(), user.id, user.nickname, content, roomInfo.getShowid(),
                                roomInfo.getRoomnumber(), "1",
                                "1");
                    }
                }
            })).show();

            return true;
        }

        return false;
    }

    /**
     * 需要提醒的礼物，显示注意事项
     *
     * @param alert_type    礼物提醒类型
     * @param alert_period  提醒间隔
     * @return 是否已弹出提醒
     */
    private boolean showGiftAlertIfNeeded(String alert_type, String alert_period) {
        // AppStateManager decides from the type and period; true is returned only when a matching
        // alert item exists and its popup was shown, otherwise sending goes on.
        if (AppStateManager.getInstance().shouldAlertGift(alert_type, alert_period)) {
            GiftAlertItemBean item = AppStateManager.getInstance().getGiftAlert(alert_type);
            if (item != null) {
                PopupHelper.getPopBuilder(getContext()).dismissOnTouchOutside(Boolean.TRUE).dismissOnBackPressed(Boolean.TRUE).hasShadowBg(Boolean.TRUE).asCustom(new GiftAlertPopup(getContext(), alert_type, alert_period, item.getLabel(), item.getLabel_txt1(), item.getAgreement_url(), item.getPlay_url())).show();
                return true;
            }
        }

        return false;
    }

    // 更新真爱团标签布局
    private void updateLoveGroupTip() {
        // The shop tab shows the shop bar. The love-group tab for a non-member shows the owner's
        // avatar prompt. Any other tab shows the level row.
        mShopGiftRl.setVisibility(View.GONE);
        if (isCurrentShopCate()) { /* 购物车礼物 */
            mShopGiftRl.setVisibility(View.VISIBLE);
            mLoveGroupTipRl.hide();
            mLevelLayout.setVisibility(View.GONE);
        } else if (isCurrentZhenaiCate() && !isNobleMode()) {
            mLevelLayout.setVisibility(View.GONE);
            mLoveGroupTipRl.showAvatar(ApiUrls.getAvatarUrl(roomInfo.getUserid(), null)); // 显示主播头像
        } else {
            mLoveGroupTipRl.hide();
            mLevelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Snapshots copied from the selection by the send button; combo, long-press, seat and horn
     * sends all read these, not the current selection.
     */
    private RoomGiftListBean sentGiftBean;
    private RoomGiftKnapsackBean sentKnapBean;

    private BasePopupView rechargePopup; // 充值弹窗

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case messagewhat_auto_send: {
                    // Also needs an auto-send manager that is ready, if one is set; in this class
                    // readiness turns true only on a countdown tick with time left.
                    if (liveTimeInfo == null) {
                        return;
                    }
                    if (mAutoSendViewManager != null && !mAutoSendViewManager.isReady()) {
                        return;
                    }

                    // The repeat message is queued and one gift is sent at once, and the repeat's
                    // first run sends another, so a hold begins with two sends close together.
                    mHandler.sendEmptyMessage(messagewhat3);
                    isLongPressing = true;
                    EventBus.getDefault().post(new EventBusMessage<>("start_long_click_send", null));
                    sendLongPressGift();
                    break;
                }

                //长按连击，每隔一段时间发一次
                case messagewhat3:
                    // Reschedules itself before sending, so the chain runs until
                    // removeCallbacksAndMessages is called on release or expiry.
                    mHandler.sendEmptyMessageDelayed(messagewhat3, (1000 / liveTimeInfo.getDouble_hit_limit()));

                    sendLongPressGift();
                    break;
                //赠送礼物30秒倒计时,时间到重置界面
                case messagewhat1: {
                    // Decrement first, then decide: above zero it keeps ticking and marks the
                    // manager ready; at zero or below it resets the combo total, drops all
                    // messages, and restores the plain send button.
                    countDownSeconds--;
                    if (countDownSeconds > 0) {
                        if (mAutoSendViewManager != null) {
                            mAutoSendViewManager.setReady(true);
                        }
                        mHandler.sendEmptyMessageDelayed(messagewhat1, 1000L);
                        prgss_count_down_tv.setText("" + countDownSeconds);
                    } else {
                        if (mAutoSendViewManager != null) {
                            mAutoSendViewManager.setReady(false);
                        }
                        // 重置连送数量
                        accumulatedCount = 0;

                        mHandler.removeCallbacksAndMessages(null);
                        ViewUtils.setViewVisibility(send_fl,View.GONE);
                        ViewUtils.setViewVisibility(prcg_tv_send_gift, View.VISIBLE);
                        send_svga.stopAnimation();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
