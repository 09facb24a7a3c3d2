package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.TempFloatingScreenBean;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.view.room.helper.DmPkPopHelper;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.viewmodel.LiveRankViewModel;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import mvp.FormContract;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo,
        List<RoomGiftLabelBean>,
        List<RoomGiftListBean>, List<RoomGiftKnapsackBean>,
        String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener,
        GiftPanelManager.GiftPopupListener, Observer {
    private popup.PopupStateHolder popupStateHolder;
    /**
     * 临时飘屏列表
     */
    List<TempFloatingScreenBean> floatingScreenList;

    public boolean isRoomActive;
    private boolean isInitialized;
    private PayLiveEvent payLiveEvent;
    int stateCode;
    boolean isPaused;
    private Handler delayHandler;
    private Handler taskHandler;
    BasePopupView popupView;
    private List<RoomBvpBean> bvpList;
    private ArrayList<RoomBvpBean> pendingBvpList;
    private ArrayList<RoomBvpBean> shownBvpList;
    private ArrayList<RoomBvpBean> waitingBvpList;
    private ArrayList<RoomBvpBean> tempBvpList;
    ObjectAnimator enterAnimator;
    ObjectAnimator exitAnimator;
    ValueAnimator valueAnimator;
    boolean isAnimating;
    private boolean hasEntered;
    StringBuilder textBuilder;
    IZegoEventHandler zegoEventHandler;
    private Handler refreshHandler;

    // ======================================================
    //  Handler（UI 线程）
    // ======================================================
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        /**
         * Holds the activity through a weak reference so that queued or delayed messages do not
         * keep it alive.
         */
        public RoomMessageHandler(LiveBroadcastRoomActivity ref) {
            super(ref);
        }

        /**
         * Overrides dispatchMessage instead of handleMessage, so super still runs any Runnable
         * callback or handleMessage first, and the routing below by msg.what runs afterwards.
         */
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            // The owner is only weakly held, so it is null once the activity is collected;
            // messages arriving after that, or after the page is gone, are dropped instead of
            // reaching a dead page.
            LiveBroadcastRoomActivity r = getOwnerRef();
            if (r == null || r.isActivityGone()) {
                return;
            }
            // 按消息码分发到页面
            if (msg.what == 4001) {
                r.refreshRankTopView();
                return;
            }
            if (msg.what == 4004) {
                r.setScrollable(true);
                return;
            }
            if (msg.what == 4002) {
                r.showFirstPayPopup();
                return;
            }
            if (msg.what == 4003) {
                // Expects a Bundle with "tips" and "code" keys; a missing key reaches
                // showVersionWarning as null.
                if (msg.getData() != null) {
                    r.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                }
                return;
            }
            if (msg.what == 4005) {
                r.showMantleCovers();
                return;
            }
            // Codes other than 4001 to 4006 fall through and do nothing.
            if(msg.what == 4006){
                r.updateRewardCountdown();
                return;
            }
        }
    }

    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    private final Handler uiHandler;

    private LiveRankViewModel rankViewModel;

    private DmPkPopHelper dmPkPopHelper;

    private long rewardLeftTimeMillis;
}
