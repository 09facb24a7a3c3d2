/*
 * Drives the screen shown before a broadcast starts: it collects a title, cover, tag, quality
 * level, password-room flag and share target, then asks LiveStartPresenter to start the broadcast.
 * Clicks route through onClick, where the start button checks the ban flag and asks
 * FaceAuthChecker whether face verification is needed, then either opens
 * FaceAuthenticationActivity or calls startLiveRequest. EventBus messages bring back the chosen
 * cover and, with what 137 and a true payload, also call startLiveRequest. The presenter answers
 * through onStartLiveResult, which shares the room, hands the show id to the host
 * LiveBroadcastPrepareActivity and enters the live view, or posts a tip and finishes.
 */
package com.valbevo.live.fragment.room;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.HomeTipsEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.FaceAuthenticationActivity;
import com.valbevo.live.activity.personal.LiveCoverActivity;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.adapter.LiveTagAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.LiveCoverBean;
import com.valbevo.live.bean.PrepareLiveTagBean;
import com.valbevo.live.bean.StartLiveRoomBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.LiveStartPresenter;
import com.valbevo.live.util.ContractSigner;
import com.valbevo.live.util.FaceAuthChecker;
import com.valbevo.live.util.ShareHelper;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ChoosePopwindowPopup;
import com.valbevo.live.view.popup.CoverSelectPopup;
import com.valbevo.live.view.popup.CustomBubbleAttachPopup;
import com.valbevo.live.view.popup.LiveNoticePopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.ShowLivePwdPopup;
import com.valbevo.umeng.Platform;
import com.valbevo.umeng.ShareBuilder;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import es.dmoral.toasty.Toasty;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 直播间 准备直播
 *
 * 交互：单击“开始直播”场景下，有两种情况，1、当前用户已经完成人脸验证 2、当前用户未完成人脸验证
 * 1、点击开始直播，直接请求开播
 * 2、点击开始直播，立即跳转到人脸验证页面
 */
public class PrepareLiveFragment extends BaseFragment2 implements ProfileContract.ProfileView<String, String> {
    private Unbinder unbinder;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(2131362860)
    ImageView ivLock;
    @BindView(2131365970)
    TextView tvStartLive;
    @BindView(2131362946)
    ImageView ivSharePyq;
    @BindView(2131362949)
    ImageView ivShareWx;
    @BindView(2131362947)
    ImageView ivShareQq;
    @BindView(2131362948)
    ImageView ivShareQqzone;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_share_des)
    TextView tvShareDes;
    @BindView(R.id.iv_share_down)
    ImageView ivShareDown;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rv_recyclerview_tag)
    RecyclerView rvRecyclerviewTag;
    /**
     * Created in initData2 with this fragment as its view; its results come back through
     * onStartLiveResult and the tag callbacks.
     */
    private LiveStartPresenter prepPresenter;
    /**
     * Stays empty until an EventBus message with what 107 carries a LiveCoverBean; sent as the
     * cover argument of startLive.
     */
    private String coverId = ""; // 封面ID
    /**
     * Toggled only by the lock click and kept in step with pwdFlag: true goes with "1", false with
     * "0".
     */
    private boolean lockOn = false;
    /**
     * Empty until the tag list arrives, which preselects the first tag; a tag click replaces it.
     * It stays empty when the server sends no tags.
     */
    private String tagId = "";
    private LiveTagAdapter tagAdapter;
    /**
     * Shows the signing dialog when the start response has code "401"; its dialog is dismissed in
     * onDestroy.
     */
    private ContractSigner sessionManager;
    /**
     * Holds the presenter passed in through setPresenter.
     */
    private ProfileContract.ProfilePresenter contractPresenter;
    /**
     * Holds the cover popup opened from the card click so that EventBus messages 107 and 108 can
     * close it.
     */
    private BasePopupView popup;
    @BindView(R.id.tv_anchor_agreement)
    TextView tvAnchorAgreement;

    /**
     * Set in initData2 by casting getActivity(), so this fragment only works inside
     * LiveBroadcastPrepareActivity; any other host throws ClassCastException there.
     */
    private LiveBroadcastPrepareActivity activity;
    /**
     * Read by startLiveRequest and by both FaceAuthChecker callbacks, which refuse a password room
     * the server has not opened.
     */
    private String pwdFlag = "0"; // 是否是密码房 0 不是 1 是
    /**
     * The default "2" matches index 1 of the quality picker, which also sets the 540 preset.
     */
    private String quality = "2"; // 清晰度

    @BindView(R.id.tv_qxd)
    TextView tvQxd;

    /**
     * Chosen by the share icon clicks; onStartLiveResult shares to it after a successful start,
     * and anything other than QQ, QZONE or CIRCLE falls back to WECHAT.
     */
    private Platform sharePlatform = Platform.WECHAT;


    /**
     * Read once in initData2 for the banner; the start click reads a fresh instance into a local
     * variable of the same name.
     */
    private UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prepare_live;
    }

    @Override
    protected void initViews(View view) {
        // Every @BindView field stays null until this bind runs; the Unbinder is kept so onDestroy
        // can release the views.
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Passed as the room-token argument of startLive; the value comes from the host activity's
     * getLocationText.
     */
    private String getRoomToken() {
        return activity.getLocationText();
    }
    /**
     * startLiveRequest uses only the first two entries and only when there are at least two.
     */
    private String[] getPushAddresses() {
        return activity.getPushAddresses();
    }

    /**
     * Builds a web-link share from the user's templates, replacing "[nickname]" and "[title]".
     * Example: template "[nickname] is live: [title]", nickname "Ann" and title "Cooking" give
     * "Ann is live: Cooking". An empty template falls back to the nickname plus the Share_default
     * string.
     */
    private void shareRoom(Platform platform){
        UserInfo userInfo1 = AppStateManager.getInstance().getUserInfo();
        Config appConfig = AppStateManager.getInstance().getConfig(getContext());
        String roomShareName = userInfo1.getRoom_share_name();
        if (TextUtils.isEmpty(roomShareName)) {
            roomShareName = userInfo1.getNickname() + getResources().getString(R.string.Share_default);
        }
        String title = etTitle.getText().toString().trim();// 直播间标题
        if (TextUtils.isEmpty(title)) {
            title = "";
        }

        // A fallback string has no placeholders, so these replace calls leave it unchanged.
        String shareTitle = roomShareName.replace("[nickname]", userInfo1.getNickname()).replace("[title]", title);
        String roomShareDes = userInfo1.getRoom_share_des();
        if (TextUtils.isEmpty(roomShareDes)) {
            roomShareDes = userInfo1.getNickname() + getResources().getString(R.string.Share_default);
        }

        String shareContentSummary = roomShareDes.replace("[nickname]", userInfo1.getNickname()).replace("[title]", title);
        // The avatar update time goes into the URL, so a changed avatar gives a different image
        // link.
        String shareImageUrl = ApiUrls.getAvatarUrl(userInfo1.getId(), userInfo1.getUpdate_avatar_time());
        // Example: room_share_address "A" and haoma "123" give the link "A/live/123".
        String shareHref = appConfig.room_share_address + "/live/" + userInfo1.getHaoma();

        // The callbacks only log the outcome, so a failed or cancelled share does not affect the
        // broadcast that has already started.
        ShareHelper.shareWebLink(getActivity(),platform,shareTitle,shareImageUrl,shareHref,shareContentSummary, new ShareBuilder.ShareCallback() {
            @Override
            public void onSuccess(Platform platform) {
                LogUtils2.debug("shareshare","onSucceed");
            }

            @Override
            public void onError(Platform platform, Throwable th) {
                LogUtils2.debug("shareshare","onError");
            }

            @Override
            public void onCancel(Platform platform) {
                LogUtils2.debug("shareshare","onCancel");
            }
        });
    }

    @Override
    protected void initData2() {
        activity = (LiveBroadcastPrepareActivity) getActivity();
        // Needed for onEventMessage to receive cover and start messages; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        userInfo = AppStateManager.getInstance().getUserInfo();

        // 标签栏
        rvRecyclerviewTag.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        // Gives a 6dp gap between the horizontal tag chips.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_w_6dp));
        rvRecyclerviewTag.addItemDecoration(dividerItemDecoration);
        // Starts with no data; onTagListResult fills it through setList.
        tagAdapter = new LiveTagAdapter(getContext(), R.layout.item_prepare_live_tag, null);
        rvRecyclerviewTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Keeps a single selection. Example: with tags A, B and C and a click at position
                // 2, only C is marked selected and tagId becomes C's id.
                List<PrepareLiveTagBean.DataDTO> data = (List<PrepareLiveTagBean.DataDTO>) adapter.getData();
                if (data != null){
                    for (int i = 0 ; i < data.size(); i ++){
                        if (i == position){
                            data.get(i).setIsSelect(true);
                            tagId = data.get(i).getId();
                        }else {
                            data.get(i).setIsSelect(false);
                        }
                    }
                    // Reassigning the list and then notifying redraws every row, so the old
                    // selection mark disappears.
                    tagAdapter.setNewData(data);
                    tagAdapter.notifyDataSetChanged();
                }
            }
        });
        tvStartLive.setSelected(true);
        // The banner is loaded only when the user has one; otherwise the layout's default image
        // stays.
        if (!StringUtils.isEmpty(userInfo.getLive_banner()))
            ImageLoader.getInstance().loadImageResized(activity, ApiUrls.getImageUrl(userInfo.getLive_banner()), ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        prepPresenter = new LiveStartPresenter(this, getContext());
        prepPresenter.reportStartShow();
        sessionManager = new ContractSigner(activity);
    }

    @Override
    protected void initListeners() {
        // 软键盘按钮监听
        etTitle.setOnEditorActionListener((v, actionId, event) -> onTitleEditorAction(v,actionId,event));
    }

    /**
     * Moves the cursor to the start of the title and returns false, so the action is not consumed
     * and the editor's default handling still runs.
     */
    private boolean onTitleEditorAction(TextView v, int actionId, KeyEvent event){
        etTitle.setSelection(0);
        return false;
    }

    // 点击分享图标的提示
    private void showShareTip(View view, String tip) {
        // Shows a bubble centered over the tapped share icon, with no dimmed background, an 8dp
        // arrow and 2dp corners. It closes itself after 1000 ms.
        PopupHelper.getPopBuilder(getContext())
                .isCenterHorizontal(true)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(new CustomBubbleAttachPopup(getContext(), tip)
                        .setArrowWidth(XPopupUtils.dp2px(getContext(), 8))
                        .setArrowHeight(XPopupUtils.dp2px(getContext(), 8))
                        .setBubbleRadius(XPopupUtils.dp2px(getContext(), 2)))
                .show()
                .delayDismiss(1000);
    }

    // 开启直播
    private void startLiveRequest(){
        // Does nothing if the host activity is unavailable or the title view is already unbound.
        if (!AppStateManager.getInstance().isActivityUnavailable(getActivity())){
            if (etTitle != null){
                String title = etTitle.getText().toString().trim();
                String[] pushAddresses = getPushAddresses();
                String pushAddress = "";
                String pushAddress2 = "";
                // Example: addresses {a, b, c} send a and b; a single address {a} sends two empty
                // strings.
                if (pushAddresses.length > 1){
                    pushAddress = pushAddresses[0];
                    pushAddress2 = pushAddresses[1];
                }
                // Argument order is quality, "1", room token, two push addresses, password flag,
                // title, cover id, tag id and an empty string; the result arrives in
                // onStartLiveResult.
                prepPresenter.startLive(quality, "1", getRoomToken(),pushAddress ,pushAddress2 ,pwdFlag, title, coverId, tagId, "");
            }
        }
    }
    /**
     * Runs on the main thread because every branch touches views or starts activities. Messages
     * with other what values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        int what = msg.what;
        switch (what) {
            case 107:
                // Any exception while casting or loading is swallowed, so a bad payload leaves the
                // previous cover and coverId in place.
                try {
                    LiveCoverBean bean = (LiveCoverBean) msg.obj;
                    ImageLoader.getInstance().loadUrlResized(getContext(), bean.get_img(), ivAvatar, 0, 0);
                    coverId = bean.getId();
                    if (popup != null && popup.isShow())
                        popup.dismiss();
                } catch (Exception e) {
                }
                break;
            case 108:
                // Opens the cover management screen and closes the cover popup, so returning shows
                // the plain prepare screen.
                Intent intent = new Intent(getContext(), LiveCoverActivity.class);
                startActivity(intent);
                if (popup != null && popup.isShow())
                    popup.dismiss();
                break;
            case 137:
                // The payload must be a Boolean; only true starts the broadcast.
                boolean granted = (boolean) msg.obj;
                if (granted){
                    startLiveRequest();
                }
                break;
        }
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public void onStartLiveResult(String response) {
        // Drops the response once the host is gone, because every branch below uses views or the
        // activity.
        if (AppStateManager.getInstance().isActivityUnavailable(activity)) {
            return;
        }
        if (!TextUtils.isEmpty(response)) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            StartLiveRoomBean startLiveRoomBean = gson.fromJson(response, StartLiveRoomBean.class);
            if (startLiveRoomBean != null) {
                // Code "401" only opens the signing dialog and stops; the screen stays open so the
                // user can retry.
                if ("401".equals(startLiveRoomBean.getCode())) {
                    sessionManager.showSignDialog();
                    return;
                }
                String showid = startLiveRoomBean.getShowid(); // 房间ID
                // Passes only when showid is non-empty and not "0"; for example, "0" goes to the
                // else branch, which posts a tip and finishes.
                if (!StringUtils.isNullOrEmpty(showid) && (StringUtils.isNullOrEmpty(showid) || !"0".equals(showid))) {
                    if (sharePlatform == Platform.QQ){
                        shareRoom(Platform.QQ);
                    }else if (sharePlatform == Platform.QZONE){
                        shareRoom(Platform.QZONE);
                    }else if (sharePlatform == Platform.CIRCLE){
                        shareRoom(Platform.CIRCLE);
                    }else {
                        shareRoom(Platform.WECHAT);
                    }
                    // The show id is handed to the host before loginRoom and enterLiveView are
                    // called.
                    activity.setShowId(showid);
                    // 登录房间
                    activity.loginRoom();
                    activity.enterLiveView();
                    String roomTitle = etTitle.getText().toString().trim();
                    String pwd = startLiveRoomBean.getPwd();
                    // A password is shown only when the server returns one. The popup cannot be
                    // closed by touching outside or pressing back, and its share listener ignores
                    // every event.
                    if (!TextUtils.isEmpty(pwd)) {
                        PopupHelper.getPopBuilder(getContext())
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new ShowLivePwdPopup(getContext(), pwd, roomTitle, new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {}
                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {}
                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {}
                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {}
                                }))
                                .show();
                    }
                } else {
                    // Shows the server's message as a home tip and closes the prepare screen.
                    EventBus.getDefault().post(new HomeTipsEvent(startLiveRoomBean.getMsg()));
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onLiveTagsResult(String data) {
        // Both tag callbacks share one parsing path.
        onTagListResult(data);
    }

    @Override
    public void onTagListResult(String success) {
        // Skips parsing when the host activity is finishing or destroyed.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            if (!TextUtils.isEmpty(success)){
                com.google.gson.Gson gson = new com.google.gson.Gson();
                PrepareLiveTagBean tagBean = gson.fromJson(success, PrepareLiveTagBean.class);
                // Only api_code 200 is accepted; any other code or a null parse leaves the tag row
                // empty.
                if (tagBean != null && 200 == tagBean.getApi_code()){
                    List<PrepareLiveTagBean.DataDTO> data = tagBean.getData();
                    if (data != null && data.size() > 0){
                        // Preselecting the first tag means a start without any tag click still
                        // sends a tag id.
                        data.get(0).setIsSelect(true);
                        tagId = data.get(0).getId();
                        tagAdapter.setList(data);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // Disabling the start button while loading blocks repeat start requests; the null check
        // covers views that are already unbound.
        if (tvStartLive != null) {
            tvStartLive.setEnabled(false);
        }
    }

    @Override
    public void dismissLoading() {
        if (tvStartLive != null) {
            tvStartLive.setEnabled(true);
        }
    }

    /* 主播协议 */
    private void webviewUserAgreement() {
        // Opens the anchor contract URL from the config in WebViewActivity; nothing happens when
        // the URL is empty.
        Config appConfig = AppStateManager.getInstance().getConfig(getActivity());
        String url = appConfig.show_contract_url;
        if (!TextUtils.isEmpty(url)) {
            Intent userAgreementIntent = new Intent(getActivity(), WebViewActivity.class);
            userAgreementIntent.putExtra("url", url);
            userAgreementIntent.putExtra("title", getResources().getString(R.string.text_yhfwxy));
            startActivity(userAgreementIntent);
        }
    }

    @OnClick({2131363083, 2131362190, 2131363188, 2131363137, 2131362946, 2131362949, 2131362947, 2131362948, 2131363147, 2131365970, 2131363244, 2131365439})
    public void onClick(View view) {
        // Every click listed here first drops focus from the title and hides the keyboard, then
        // dispatches on the view id.
        if (etTitle.hasFocus()) {
            etTitle.clearFocus();
        }
        KeyboardUtils.hideSoftInput(etTitle);
        switch (view.getId()) {
            case R.id.cv_card: //直播封面
                // Kept in popup so that a cover message can close it.
                popup = PopupHelper.getPopBuilder(getContext())
                        .asCustom(new CoverSelectPopup(getContext())).show();
                break;
            case R.id.ll_qxd: //清晰度
                PopupHelper.getPopBuilder(getContext())
                        .atView(view)
                        .asCustom(new ChoosePopwindowPopup(getContext(), new ChoosePopwindowPopup.OnDefinitionSelectListener() {
                            @Override
                            public void onDefinitionSelected(int index, String value) {
                                tvQxd.setText(value);
                                // Index maps to quality and preset: 0 gives "1" and 360, 1 gives
                                // "2" and 540, 2 gives "3" and 720, 3 gives "4" and 1080. Any
                                // other index only changes the label.
                                if (index == 0) {
                                    quality = "1";
                                    activity.setVideoPreset(360);
                                } else if (index == 1) {
                                    activity.setVideoPreset(540);
                                    quality = "2";
                                } else if (index == 2) {
                                    activity.setVideoPreset(720);
                                    quality = "3";
                                } else if (index == 3) {
                                    activity.setVideoPreset(1080);
                                    quality = "4";
                                }
                            }
                        })).show();
                break;
            case R.id.ll_kqmmf: // 房间锁
                // Clicks within 500 ms of the last one are ignored, so one tap cannot toggle
                // twice.
                if (ClickUtils.isViewFastClickWithin(view, 500L))
                    return;
                FaceAuthChecker.checkAuthStatus(new FaceAuthChecker.AuthCallback(){

                    @Override
                    public void onAuthStatus(@Nullable Boolean isGoFace, @Nullable Boolean isOpenPwd) {
                        super.onAuthStatus(isGoFace, isOpenPwd);
                        // Refuses when the status is unknown, or when turning the lock on while
                        // the server has not opened password rooms. Turning the lock off is
                        // allowed whenever isOpenPwd is non-null. Example: with pwdFlag "1" and
                        // isOpenPwd false, the lock toggles off.
                        if (isOpenPwd == null || ("0".equals(pwdFlag) && !isOpenPwd)){
                            // 提示未开放
                            String keFuShow = "";
                            Config appConfig = AppStateManager.getInstance().getCachedConfig();
                            if (appConfig != null && appConfig.kefu != null)
                                keFuShow = appConfig.kefu.show;
                            Toasty.normal(MyApplication.getAppContext(), ResourceUtils.getString(getContext(), R.string.s_contract_service_get_pwd_room_permission) + keFuShow).show();
                            return;
                        }
                        // The icon and pwdFlag follow the new lockOn value.
                        lockOn = !lockOn;
                        if (lockOn) {
                            Glide.with(getContext())
                                    .load(R.mipmap.img_pre_live_lock)
                                    .into(ivLock);
                            pwdFlag = "1";
                        } else {
                            Glide.with(getContext())
                                    .load(R.mipmap.img_pre_live_unlock)
                                    .into(ivLock);
                            pwdFlag = "0";
                        }
                    }

                    @Override
                    public void onMessage(@Nullable String msg) {
                        super.onMessage(msg);
                        // An empty message is shown as a network error.
                        if (TextUtils.isEmpty(msg))
                            Toasty.normal(MyApplication.getAppContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                        else
                            Toasty.normal(MyApplication.getAppContext(), msg).show();
                    }
                });

                break;
            case R.id.ll_yugao: // 直播预告
                PopupHelper.getPopBuilder(getContext())
                        .asCustom(new LiveNoticePopup(getContext())).show();
                break;
            case R.id.ll_meiyan:
                // Delegates to the host, which hides its preview layout.
                activity.hidePreviewLayout();
                break;
            case R.id.tv_anchor_agreement: //主播协议
                webviewUserAgreement();
                break;
            case R.id.iv_share_pyq:
                // Each share icon case sets its own icon to full opacity and dims the other three
                // to 0.6, shows a tip and records the platform that onStartLiveResult will share
                // to.
                ivSharePyq.setAlpha(1);
                ivShareWx.setAlpha(0.6f);
                ivShareQq.setAlpha(0.6f);
                ivShareQqzone.setAlpha(0.6f);
                showShareTip(view, ResourceUtils.getString(getContext(), R.string.s_has_open_share_to_wx_pyq));
                sharePlatform = Platform.CIRCLE;
                break;
            case R.id.iv_share_wx:
                ivSharePyq.setAlpha(0.6f);
                ivShareWx.setAlpha(1);
                ivShareQq.setAlpha(0.6f);
                ivShareQqzone.setAlpha(0.6f);
                showShareTip(view, ResourceUtils.getString(getContext(), R.string.s_has_open_share_to_wx_friend));
                sharePlatform = Platform.WECHAT;
                break;
            case R.id.iv_share_qq:
                ivSharePyq.setAlpha(0.6f);
                ivShareWx.setAlpha(0.6f);
                ivShareQq.setAlpha(1);
                ivShareQqzone.setAlpha(0.6f);
                showShareTip(view, ResourceUtils.getString(getContext(), R.string.s_has_open_share_to_qq_friend));
                sharePlatform = Platform.QQ;

                break;
            case R.id.iv_share_qqzone:
                ivSharePyq.setAlpha(0.6f);
                ivShareWx.setAlpha(0.6f);
                ivShareQq.setAlpha(0.6f);
                ivShareQqzone.setAlpha(1);
                showShareTip(view, ResourceUtils.getString(getContext(), R.string.s_has_open_share_to_qq_zone));
                sharePlatform = Platform.QZONE;
                break;
            case R.id.tv_start_live: //开播
                // Taps within 1000 ms of the last one are ignored, and nothing happens when no
                // user info is cached.
                if (ClickUtils.isViewFastClickWithin(view, 1000L))
                    return;
                UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    // A banned user gets a home tip and the screen closes before any auth check.
                    if ("1".equals(userInfo.getIs_no_play())) {// 用户被封禁
                        EventBus.getDefault().post(new HomeTipsEvent(getString(R.string.s_you_has_been_fobid_live_contract_service)));
                        getActivity().finish();
                        return;
                    }
                    FaceAuthChecker.checkAuthStatus(new FaceAuthChecker.AuthCallback(){

                        @Override
                        public void onAuthStatus(@Nullable Boolean isGoFace, @Nullable Boolean isOpenPwd) {
                            super.onAuthStatus(isGoFace, isOpenPwd);
                            // A locked room the server has not opened only shows a tip. Otherwise
                            // isGoFace true opens face verification, false starts the broadcast,
                            // and null does nothing. Example: pwdFlag "0" and isGoFace false calls
                            // startLiveRequest.
                            if ((isOpenPwd == null || !isOpenPwd) && "1".equals(pwdFlag)){
                                // 提示未开放
                                Toasty.normal(MyApplication.getAppContext(), ResourceUtils.getString(getContext(), R.string.s_pwd_room_no_open_tip)).show();
                            }else {
                                if (isGoFace != null) {
                                    if (isGoFace){
                                        Intent intent = new Intent(getContext(), FaceAuthenticationActivity.class);
                                        startActivity(intent);
                                    }else {
                                        // 启动直播
                                        startLiveRequest();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onMessage(@Nullable String msg) {
                            super.onMessage(msg);
                            // An empty message is shown as a network error, as in the lock
                            // callback.
                            if (TextUtils.isEmpty(msg))
                                Toasty.normal(MyApplication.getAppContext(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                            else
                                Toasty.normal(MyApplication.getAppContext(), msg).show();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Views are unbound, the signing dialog is dismissed and EventBus is unregistered before
        // the superclass teardown, so later events reach no stale views.
        if (unbinder != null)
            unbinder.unbind();
        if (sessionManager != null)
            sessionManager.dismissDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        contractPresenter = presenter;
    }

    @Override
    public String getDefaultMessage() {
        return null;
    }
}
