package com.valbevo.live.activity.room;

import android.Manifest;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import callback.XPopupListener;
import com.lxj.xpopup.core.BasePopupView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkDataEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkEndEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkEventMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkHornEvent;
import com.cyretor.du.im.util.observable.OpenImPictureObservable;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.OfficalRoomInfo;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.LiveMessageHelper;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.PasterView;
import com.valbevo.live.view.PkHornFloatScreenView;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RedPacketNoticePopup;
import com.valbevo.live.view.popup.RedPacketResultNothingPopup;
import com.valbevo.live.view.popup.voice.PartyRoomSettingPopup;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.RoomRewardHelper;
import com.valbevo.live.viewmodel.BvpConfigRepository;
import com.valbevo.live.viewmodel.LiveRankViewModel;
import com.valbevo.umeng.ShareDispatcher;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import mvp.FormContract;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, RoomRewardHelper.GiftPopupListener, Observer {

  private List<RoomRedPacketBean> redPacketList = new ArrayList<>();

  private int countDownSeconds;
  String micStatus;
  private ShowPkDataEvent pkDataEvent;
  private PartyRoomSettingPopup partyRoomSettingPopup;
  private FormContract.FormPresenter presenter;
  private RoomMessageHandler messageHandler;
  private long rewardLeftTimeMillis;
  private Config config2;
  private LiveMessageHelper messageHelper;
  private ArrayList<GiftInfo> giftInfoList;
  private OfficalRoomInfo officalRoomInfo;

  @BindView(R.id.npv_pk_view)
  NPKView npvPkView;
  @BindView(R.id.rl_paster)
  PasterView rlPaster;
  @BindView(R.id.mPkHornView)
  PkHornFloatScreenView mPkHornView;
  @BindView(R.id.mRewardLeftTimeRl)
  RelativeLayout mRewardLeftTimeRl;
  @BindView(R.id.mRewardLeftTimeTv)
  TextView mRewardLeftTimeTv;

  private boolean hasEntered;
  private LiveTimeInfo liveTimeInfo2;
  private int micCount;
  private BvpConfigRepository bvpVersionManager;
  private RoomRewardHelper roomHelper;
  /**
   * 申请的权限
   */
  private String[] cameraAudioPermissions;
  public boolean canShowGiftPanel;
  private LiveRankViewModel roomViewModel;
  StringBuilder logBuilder;


  /**
   * Holds the activity through WeakHandler, so a pending message cannot keep a finished room
   * alive; each code maps to one UI action below.
   */
  private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
    public RoomMessageHandler(LiveBroadcastRoomActivity owner) {
      super(owner);
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
      super.dispatchMessage(msg);
      LiveBroadcastRoomActivity activity = getOwnerRef();
      // Messages can arrive after the activity is gone, so every action is dropped once the owner
      // is null or gone.
      if (activity == null || activity.isActivityGone()) {
        return;
      }
      int what = msg.what;
      if (what == 4001) {
        activity.refreshRankTopView();
      } else if (what == 4004) {
        activity.setScrollable(true);
      } else if (what == 4002) {
        activity.showFirstPayPopup();
      } else if (what == 4003) {
        // Code 4003 reads "tips" and "code" from the message bundle; a message without a bundle
        // shows no warning.
        if (msg.getData() != null) {
          activity.showVersionWarning(msg.getData().getString("tips"),
              msg.getData().getString("code"));
        }
      } else if (what == 4005) {
        activity.showMantleCovers();
      } else if (what == 4006) { // 奖励倒计时
        // This code is rescheduled by updateRewardCountdown itself, one tick per second, until the
        // time runs out.
        activity.updateRewardCountdown();
      }
    }
  }
  public OfficalRoomInfo getOfficialRoomInfo() {
    // Returns null for any room that is not official, even when officalRoomInfo has been set.
    if (isOfficialRoom()) {
      return officalRoomInfo;
    }
    return null;
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPkDataEvent(ShowPkDataEvent pkData) {
    if (pkData != null) {
      // Kept so later PK handling can read the latest data; a null event leaves the previous one
      // and the view untouched.
      pkDataEvent = pkData;

      NPKView.PkListener listener = new NPKView.PkListener() {

        @Override
        public void onStopAnchorStream() {
          ZegoEngineUtils.INSTANCE.stopPlayingStream(roomInfo.getUserid());
        }

        @Override
        public void onMuteClick(String userid, String mute) {
          if (ClickUtils.isFastClick()) return;
          // Only a non-"0" mute value shows the toast; "0" is silent.
          if (!"0".equals(mute)) {
            es.dmoral.toasty.Toasty.G(MyApplication.getGlobalContext(),
                getString(R.string.s_ta_has_been_anchor_mute)).show();

          }
        }

        @Override
        public void onPkInfoClick() {
        }



        @Override
        public void onGuessClick() {
          if (ClickUtils.isFastClick()) return;
          // 竞猜
          if (config2 != null && !TextUtils.isEmpty(config2.pk_guess_url)) {
            // Built as pk_guess_url?pk_id=..&roomnumber=..&token=..; nothing opens when config2 or
            // its URL is missing.
            String url =
                config2.pk_guess_url + "?pk_id=" + npvPkView.getPkId() + "&roomnumber=" + roomInfo.getRoomnumber() + "&token=" + getUserToken();
            float pk_guess_height = config2.pk_guess_height;
            showH5Popup(url, pk_guess_height);
          }
        }

        @Override
        public void onRankClick(@NonNull String loc, int pkRankType) {
          showPkRankPopup(loc, pkRankType, null);
        }

        @Override
        public void onScoreUpdate() {
        }

        @Override
        public void onUserLeave(String leavedUserid) {
          ZegoEngineUtils.INSTANCE.stopPlayingStream(leavedUserid);
        }

        @Override
        public void onAnchorRankClick(@NonNull String loc, @NonNull String anchorName) {
          // Anchor rank clicks always use rank type 3 and pass the anchor name, unlike
          // onRankClick, which passes the caller's type and null.
          showPkRankPopup(loc, 3, anchorName);
        }

        @Override
        public void onTimeStageChanged(int timeStage) {
        }

        @Override
        public void onStreamReady(String streamId, String address, String mute) {
          // 拉流
          TextureView textureView = npvPkView.getTextureViewByUserId(streamId);
          // With no texture view for this stream id, nothing is played, but the stream id is still
          // logged below.
          if (textureView != null) {
            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
            ZegoCanvas canvas = engine.createCanvas(textureView, null);
            ZegoPlayerConfig playerConfig =
                engine.createPlayerConfig(AppStateManager.getInstance().buildLiveUrl(false, address));
            // Started without volume here; audio comes from the "push_success" or "mute" events in
            // onPkEventMessage.
            playStreamWithoutVolume(streamId, canvas, playerConfig);
            LogUtils2.debug("YYNPV", "NPV看播端-npvListener拿到数据后，开始拉流userid=" + streamId);
          }
          AppStateManager.getInstance().logWithTag("onGetStreamId", streamId);
        }

        @Override
        public void onPkIdReceived(String pkId) {
        }

        @Override
        public void onAvatarClick(String userid) {
          if (!TextUtils.isEmpty(userid)) {
            showUserDetails(userid, null);
          }
        }

        @Override
        public void onGiverClick(int giverTag, String userid) {
          if (!TextUtils.isEmpty(userid)) {
            showUserDetails(userid, null);
          }
        }
      };

      npvPkView.receivePkData(pkDataEvent, roomInfo.getUserid(), roomInfo.getRoomnumber(),
          listener);
      // Posted so the comment layout is adjusted after the PK view has been laid out.
      npvPkView.post(new Runnable() {
        @Override
        public void run() {
          if (npvPkView != null) {
            adjustCommentLayout("type_pk");
          } else {
            adjustCommentLayout("type_normal");
          }
        }
      });
      // PK mode hides the paster and sets micStatus to "1".
      ViewUtils.setViewVisibility(rlPaster, View.GONE);
      micStatus = "1";
    }
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPkEndEvent(ShowPkEndEvent data) {
    if (data != null) {
      npvPkView.updateWinResult(data.winLoc, data.mvpUserid, data.mvpNickname);
    }
  }

  @Override
  public void onRoomInfo(RoomInfo roomInfo) {
    // Stops before resetRoomState2, so room state is not reset for an invalid activity.
    if (AppStateManager.getInstance().isActivityInvalid(this)) {
      return;
    }
    resetRoomState2();

    if (roomInfo != null) {
      this.roomInfo = roomInfo;
      boolean selfVoiceRoom = isSelfVoiceRoom(roomInfo);
      // For the user's own voice room, the camera and audio permissions are requested first;
      // applyRoomInfo is not called here in that case.
      if (selfVoiceRoom) { // 先申请权限
        PermissionHelper.getInstance().requestPermissions(LiveBroadcastRoomActivity.this,
            cameraAudioPermissions,
            "3", this);
      } else {
            applyRoomInfo(roomInfo);
      }
    } else {
      // A null room only turns off the gift panel.
      canShowGiftPanel = false;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public synchronized void onRoomMsgItem(RoomMsgItem item) {
    // Messages that arrive before messageHelper exists are dropped, not queued.
    if (messageHelper != null) {
        messageHelper.addMessage(item);

    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPkEventMessage(ShowPkEventMessageEvent pkEventData) {
    if (pkEventData != null) {
      String event = pkEventData.event;
      String userid = pkEventData.userid;
      String setUserid = pkEventData.setUserid;
      String eventValue = pkEventData.eventValue;
      if ("push_success".equals(event)) { // 推流成功
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        // The old playback of this user is stopped first so the stream restarts on the PK texture
        // view at full volume.
        engine.stopPlayingStream(userid);
        TextureView textureView = npvPkView.getTextureViewForUser(userid);
        String npivAddress = npvPkView.getNpivAddress(userid);
        ZegoCanvas canvas = engine.createCanvas(textureView, null);
        ZegoPlayerConfig playerConfig =
            engine.createPlayerConfig(AppStateManager.getInstance().buildLiveUrl(false, npivAddress));
        playStream(userid, canvas, playerConfig, 100);
        LogUtils2.debug("YYNPV", "NPV看播端-收到推流成功通知,开始拉流userid=" + userid);
      } else if ("mute".equals(event)) {
        // Only "1" mutes; any other value, null included, restores volume 100 and level 0, and the
        // toast follows the same test.
        if ("1".equals(eventValue)) {
          ZegoEngineUtils.INSTANCE.setPlayVolume(setUserid, 0);
          npvPkView.setNpivLevel(setUserid, 1, true);
        } else {
          ZegoEngineUtils.INSTANCE.setPlayVolume(setUserid, 100);
          npvPkView.setNpivLevel(setUserid, 0, false);
        }
        es.dmoral.toasty.Toasty.G(MyApplication.getGlobalContext(),
            getString("1".equals(eventValue) ? R.string.s_duimian_anchor_has_been_mute
                : R.string.s_duimian_anchor_has_been_unmute)).show();
      } else if ("set_leave".equals(event)) { // 暂离
        // A value of "1" hides the user's video; any other value shows it again. A user without a
        // texture view is ignored.
        if ("1".equals(pkEventData.eventValue)) {
          TextureView textureView = npvPkView.getTextureViewForUser(pkEventData.userid);
          if (textureView != null) {
            ViewUtils.setViewVisibility(textureView, View.GONE);
          }
        } else {
          TextureView textureView = npvPkView.getTextureViewForUser(pkEventData.userid);
          if (textureView != null) {
            ViewUtils.setViewVisibility(textureView, View.VISIBLE);
          }
        }
      } else if ("first_blood".equals(event)) { // 一血
      } else if ("task_num_update".equals(event)) { // 任务数更新
      } else if ("task_finish".equals(event)) { // 任务完成
      } else if ("critical_value".equals(event)) { // 临界值
      }
    }
  }

  public void updateRewardCountdown() {
    // Needs logBuilder to be set before the first tick, since it is reused for every tick.
    if (rewardLeftTimeMillis > 0) {
      logBuilder.setLength(0);
      // The hour part appears only from one hour up and is padded to two digits: 3,723,000 ms
      // gives hour 1, so "01:" before the mm:ss text; 36,000,000 ms gives "10:".
      if (rewardLeftTimeMillis >= DateUtils2.HOUR_MILLIS) {
        long hour = rewardLeftTimeMillis / DateUtils2.HOUR_MILLIS;
        if (hour < 10) {
          logBuilder.append("0");
        }
        logBuilder.append(hour).append(":");
      }
      String content = DateUtils2.formatMillis(rewardLeftTimeMillis, "mm:ss");
      logBuilder.append(content);
      // The countdown keeps running while the label is hidden; only the text update is skipped.
      if (mRewardLeftTimeRl.getVisibility() == View.VISIBLE) {
        mRewardLeftTimeTv.setText(logBuilder.toString());
      }
      if (roomHelper != null && roomHelper.isGiftPopupShowing()) {
        roomHelper.getGiftPopup().setCountdownText("", logBuilder.toString());
      }
      // The value can go to zero or below on the last tick, which ends the loop on the next call.
      rewardLeftTimeMillis -= 1000;
      if (messageHandler != null) messageHandler.sendEmptyMessageDelayed(4006, 1000);
    } else {
      mRewardLeftTimeRl.setVisibility(View.GONE);
      if (roomHelper != null && roomHelper.getGiftPopup() != null) {
        roomHelper.getGiftPopup().setCountdownText("", "");
      }
      // Removes any queued tick so a stale 4006 cannot restart the display.
      removeHandlerMessages(4006);
    }
  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    // The observers are bound to this activity's lifecycle, so they stop with it.
    roomViewModel.getLiveTimeInfo().observe(this, info -> setLiveTimeInfo3(info));
    roomViewModel.getRoomPwdInfo().observe(this, data -> onRoomPwdSet(data));
    roomViewModel.getPeriodRanks().observe(this, ranks -> setRankDownTimeList(ranks));
    roomViewModel.getUserRanks().observe(this, ranks -> updateRankDownTimeList(ranks));
    roomViewModel.getZhuboRank().observe(this, rank -> updateUserRank(rank));
    // Created once and reused by later calls.
    if (bvpVersionManager == null) bvpVersionManager = new BvpConfigRepository();
    initBanners();
    refreshUnreadStatus();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPkHornEvent(ShowPkHornEvent event) {
    mPkHornView.enqueue(event);
  }

  @Override
  public void onRedPacketStatus(RedPacketStatusBean data) {
    if (AppStateManager.getInstance().isActivityInvalid(this)) {
      return;
    }

    if (this.isFinishing()) {
      return;
    }
    if (data != null && data.data != null) {
      String isjiang = data.data.status;

      // Status "0" or "1" shows the notice for the first queued red packet; with an empty list
      // nothing is shown.
      if ("0".equals(isjiang) || "1".equals(isjiang)) {
        if (redPacketList == null || redPacketList.size() == 0) {
          return;
        }
        PopupHelper.getBasePopBuilder2(this)
            .S(true)
            .t0(PartyPopupManager.getInstance().getPopupListener())
            .r(new RedPacketNoticePopup(this, redPacketList.get(0)))
            .show();
      } else {
        // Any other status shows the "nothing" result, and dismissing it moves on to the next red
        // packet.
        PopupHelper.getBasePopBuilder2(this)
            .S(true)
            .t0(new XPopupListener() {
              @Override
              public void onShow(BasePopupView popupView) {
              }

              @Override
              public void onDismiss(BasePopupView popupView) {
                showNextRedPacket();
              }
            })
            .r(new RedPacketResultNothingPopup(this))
            .show();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is passed to the share handler first, whatever its request code.
    ShareDispatcher.onActivityResult(this, requestCode, resultCode, data);
    if (requestCode == 1025
        && com.hjq.permissions.p0_2.m(this, Manifest.permission.RECORD_AUDIO)) {
      com.hjq.permissions.p0_2.m(this, com.hjq.permissions.m_2.a_2.b);
    }
    // Only successful picks from request 909 or 188 are handled, and only the first selected item
    // is used.
    if (resultCode == RESULT_OK && (requestCode == 909 || requestCode == 188)) {
      List<LocalMedia> mSelected = PictureSelector.obtainSelectorList(data);
      LocalMedia media = mSelected.get(0);
      if (media == null) {
        return;
      }
      String path = "";
      // Request 188 takes the compressed path and 909 the cropped path; an empty path is not
      // forwarded.
      if (requestCode == 188) {
        path = media.getCompressPath();
      } else if (requestCode == 909) {
        path = media.getCutPath();
      }
      if (!TextUtils.isEmpty(path)) {
        OpenImPictureObservable.Companion.getInstance().onActivityResult(path);
      }
    }
  }
}
