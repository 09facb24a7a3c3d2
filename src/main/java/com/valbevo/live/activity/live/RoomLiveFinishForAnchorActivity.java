/*
 * Shows an anchor the summary of a live show that has just ended and lets them send feedback or go
 * straight to another publishing screen. applyThemeMode fills the header from the cached user info
 * and the intent extras ("showid", "anchorid", "startTime"). It then asks a ShowReportPresenter,
 * which gets this activity as its view, for the show detail, and requests the top three gift
 * contributors over HTTP. Results come back through the LoginView callbacks: onLiveRecordLoaded
 * fills the statistics and the reward-task panel and stores dataInfo, and onSubmitResult handles
 * the feedback reply. The title bar's explain action depends on dataInfo, so it only shows a toast
 * until a record has loaded. The views are bound in initData and unbound in onDestroy, and the
 * callbacks check isDestroyed before touching them.
 */
package com.valbevo.live.activity.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.activity.PublishGameLiveActivity;
import com.valbevo.live.activity.PublishVoiceRoomActivity;
import com.valbevo.live.activity.dynamic.PublishDynamicActivity;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.AnchorRankListBean;
import com.valbevo.live.bean.LiveRecordBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.ShowReportPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.GradientTextView;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.LiveEndExplainAttachPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.PublishingPortalPopup;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import mvp.LoginContract;

/**
 * 房间直播结束
 */
public class RoomLiveFinishForAnchorActivity extends BasicImmerseTitleActivity implements LoginContract.LoginView<String,String,String>{
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_live_duration)
    TextView tvLiveDuration;
    @BindView(R.id.tv_ticket_num)
    TextView tvTicketNum;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    @BindView(R.id.tv_add_fans_num)
    TextView tvAddFansNum;
    @BindView(R.id.tv_share_hot)
    TextView tvShareHot;
    @BindView(R.id.et_problem)
    EditText etProblem;
    @BindView(R.id.tv_problem_submit)
    TextView tvProblemSubmit;
    @BindView(R.id.tv_watch_num)
    TextView tvWatchNum;

    private LoginContract.LoginPresenter presenter;
    /**
     * Explanation text from the last successfully loaded record. It stays null until
     * onLiveRecordLoaded sets it, and the explain popup is refused while it is empty.
     */
    private String dataInfo;
    /**
     * Show id taken from the "showid" extra. It is used both to load the show detail and as the
     * target of a feedback submission.
     */
    private String showId;
    /**
     * Anchor id taken from the "anchorid" extra, sent as "id" in the contributor-rank request.
     */
    private String anchorId;
    private ShowReportPresenter finishPresenter;
    private Unbinder unbinder;

    //悬浮车
    @BindView(R.id.mRllCar)
    RLinearLayout mRllCar;
    @BindView(R.id.mTvCar)
    TextView mTvCar;
    @BindView(R.id.mLlRewardTaskNoDetail)
    LinearLayout mLlRewardTaskNoDetail;
    @BindView(R.id.mTvLiveTime)
    TextView mTvLiveTime;
    @BindView(R.id.mTvLiveProfit)
    TextView mTvLiveProfit;
    @BindView(R.id.mTvRewardTaskDes)
    GradientTextView mTvRewardTaskDes;
    @BindView(R.id.mTvRewardTaskOkTag)
    TextView mTvRewardTaskOkTag;
    //礼物榜
    @BindView(R.id.mRivRank1)
    RImageView mRivRank1;
    @BindView(R.id.mRivRank2)
    RImageView mRivRank2;
    @BindView(R.id.mRivRank3)
    RImageView mRivRank3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roomlive_finish_for_anchor;
    }

    @Override
    protected void initData() {
        // The binding must happen before any bound view is used, in initListeners or
        // applyThemeMode. The returned Unbinder is kept so onDestroy can release the views.
        unbinder = ButterKnife.bind(RoomLiveFinishForAnchorActivity.this);
        // Sets the title and three icons. The listener below handles the "second right" and
        // "right" actions.
        setTitleWithActions(getString(R.string.s_live_has_finished), true,R.mipmap.icon_close,
            R.mipmap.img_home_tr_live,R.mipmap.icon_explain_sigh, new TitleActionListener() {

                @Override
                public void onSecondRightClick(View v) {
                    // dataInfo is only set by a successful onLiveRecordLoaded, so tapping before
                    // the record arrives, or after a failed one, shows this toast instead of a
                    // popup.
                    if(TextUtils.isEmpty(dataInfo)){
                        ToastKt.showContextToast(RoomLiveFinishForAnchorActivity.this, getString(R.string.s_has_no_info_tip));
                        return;
                    }

                    // The popup is anchored to the tapped icon and shifted 44dp left and 4dp up.
                    // dp2px converts these to pixels, e.g. 132px and 12px at a density of 3.
                    PopupHelper.getPopBuilder(RoomLiveFinishForAnchorActivity.this)
                            .atView(v)
                            .offsetX(-XPopupUtils.dp2px(RoomLiveFinishForAnchorActivity.this, 44))
                            .offsetY(-XPopupUtils.dp2px(RoomLiveFinishForAnchorActivity.this, 4))
                            .asCustom(new LiveEndExplainAttachPopup(RoomLiveFinishForAnchorActivity.this,dataInfo))
                            .show();
                }

                @Override
                public void onRightClick(View v) {
                    // 弹出布局
                    PopupHelper.getPopBuilder(RoomLiveFinishForAnchorActivity.this)
                            .autoOpenSoftInput(false)
                            .hasStatusBarShadow( false)
                            .popupPosition(PopupPosition.Right)
                            .asCustom(new PublishingPortalPopup(RoomLiveFinishForAnchorActivity.this,
                                    new PublishingPortalPopup.OnPortalChoiceListener() {
                                        @Override
                                        public void onPortalChoice(int type) {
                                            // Handles types 1 to 4, and any other value does
                                            // nothing. Each branch tests an AppStateManager flag:
                                            // if it is set, the matching publishing screen starts
                                            // and this activity finishes; if not, a confirm popup
                                            // offers to open AuthenticationCenterActivity. Types 1
                                            // and 4 both test isSfType1, type 2 tests isSfType3
                                            // and type 3 tests isSfType2.
                                            switch (type) {
                                                case 1:{
                                                    //视频直播
                                                    if (AppStateManager.getInstance().isSfType1()) {

                                                        // When isFastClick reports a rapid repeat, the tap
                                                        // is dropped, so a double tap cannot start the
                                                        // prepare screen twice.
                                                        if (ClickUtils.isFastClick()) {
                                                            return;
                                                        }

                                                        LiveBroadcastPrepareActivity.start(RoomLiveFinishForAnchorActivity.this);
                                                        // Finishing after the start means Back from the new
                                                        // screen does not return to this summary.
                                                        finish();
                                                    } else {
                                                        PopupHelper.getPopBuilder(RoomLiveFinishForAnchorActivity.this)
                                                                .asCustom(new ConfirmPopup.Builder(RoomLiveFinishForAnchorActivity.this,getString(R.string.s_warm_tips), getString(R.string.s_please_goto_authentication))
                                                                        .setListener(new ConfirmPopup.ConfirmListener() {
                                                                            @Override
                                                                            public void onRight() {
                                                                                //去认证中心
                                                                                startActivity(new Intent(RoomLiveFinishForAnchorActivity.this, AuthenticationCenterActivity.class));
                                                                                finish();
                                                                            }

                                                                            // Declining only closes the confirm popup, and the
                                                                            // user stays on this screen.
                                                                            @Override
                                                                            public void onLeft() {

                                                                            }
                                                                        }).build())
                                                                .show();
                                                    }
                                                }break;
                                                case 2:{
                                                    //游戏直播
                                                    if (AppStateManager.getInstance().isSfType3()) {
                                                        if (ClickUtils.isFastClick()) {
                                                            return;
                                                        }

                                                        PublishGameLiveActivity.start(
                                                                RoomLiveFinishForAnchorActivity.this);
                                                        finish();
                                                    } else {
                                                        PopupHelper.getPopBuilder(RoomLiveFinishForAnchorActivity.this)
                                                                .asCustom(new ConfirmPopup.Builder(RoomLiveFinishForAnchorActivity.this,getString(R.string.s_warm_tips), getString(R.string.s_please_goto_authentication))
                                                                        .setListener(new ConfirmPopup.ConfirmListener() {
                                                                            @Override
                                                                            public void onRight() {
                                                                                //去认证中心
                                                                                startActivity(new Intent(RoomLiveFinishForAnchorActivity.this, AuthenticationCenterActivity.class));
                                                                                finish();
                                                                            }

                                                                            @Override
                                                                            public void onLeft() {

                                                                            }
                                                                        }).build())
                                                                .show();
                                                    }
                                                }break;
                                                case 3:{
                                                    //语音直播
                                                    if(AppStateManager.getInstance().isSfType2()){
                                                        if (ClickUtils.isFastClick()) {
                                                            return;
                                                        }
                                                        startActivity(new Intent(RoomLiveFinishForAnchorActivity.this, PublishVoiceRoomActivity.class));
                                                        finish();
                                                    }else{
                                                        PopupHelper.getPopBuilder(RoomLiveFinishForAnchorActivity.this)
                                                                .asCustom(new ConfirmPopup.Builder(RoomLiveFinishForAnchorActivity.this,getString(R.string.s_warm_tips), getString(R.string.s_please_goto_audio_authentication))
                                                                        .setListener(new ConfirmPopup.ConfirmListener() {
                                                                            @Override
                                                                            public void onRight() {
                                                                                //去认证中心
                                                                                startActivity(new Intent(RoomLiveFinishForAnchorActivity.this, AuthenticationCenterActivity.class));
                                                                                finish();
                                                                            }

                                                                            @Override
                                                                            public void onLeft() {

                                                                            }
                                                                        }).build())
                                                                .show();
                                                    }
                                                }break;
                                                case 4:{
                                                    //动态
                                                    if (AppStateManager.getInstance().isSfType1()) {
                                                        startActivity(new Intent(RoomLiveFinishForAnchorActivity.this, PublishDynamicActivity.class));
                                                        finish();
                                                    } else {
                                                        PopupHelper.getPopBuilder(RoomLiveFinishForAnchorActivity.this)
                                                                .asCustom(new ConfirmPopup.Builder(RoomLiveFinishForAnchorActivity.this,getString(R.string.s_warm_tips), getString(R.string.s_please_goto_authentication))
                                                                        .setListener(new ConfirmPopup.ConfirmListener() {
                                                                            @Override
                                                                            public void onRight() {
                                                                                //去认证中心
                                                                                startActivity(new Intent(RoomLiveFinishForAnchorActivity.this, AuthenticationCenterActivity.class));
                                                                                finish();
                                                                            }

                                                                            @Override
                                                                            public void onLeft() {

                                                                            }
                                                                        }).build())
                                                                .show();
                                                    }
                                                }break;
                                            }
                                        }
                                    })).show();
                }
            });
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // This requires cached user info, because userInfo is dereferenced without a null branch.
        UserInfo userInfo =  AppStateManager.getInstance().getUserInfo();
        String id = userInfo.getId();
        showId=getIntent().getStringExtra("showid");
        anchorId=getIntent().getStringExtra("anchorid");
        // startTime is a millisecond timestamp and defaults to 0 if the extra is absent. For a
        // show started 90 minutes ago, 5,400,000 ms is formatted here, and the value is later
        // replaced by the server's show_time in onLiveRecordLoaded.
        long startTime = getIntent().getLongExtra("startTime", 0);
        String time = CommonUtils.formatDurationHms(System.currentTimeMillis() - startTime);
        tvLiveDuration.setText(time);
        // The avatar URL is built from the user id and avatar update time, so a changed avatar
        // gives a new URL.
        ImageLoader.getInstance().loadUrlResized(this, ApiUrls.getAvatarUrl(id,userInfo.getUpdate_avatar_time()),civAvatar,  0, R.mipmap.default_head_pic_icon);
        tvName.setText(userInfo.getNickname());

        // The presenter gets this activity as its view, so its results arrive through the
        // LoginView callbacks below.
        finishPresenter=new ShowReportPresenter(RoomLiveFinishForAnchorActivity.this,this);
        finishPresenter.loadShowDetail(showId);

        //加载礼物榜
        loadTopConsumers();
    }

    @Override
    public void onShowDetailLoaded(String result) {

    }
    /**
     *请求参数
     */
    @Override
    public String getToken() {
        // Supplies the presenter with the session token through the base activity's getUserToken.
        return getUserToken();
    }

    @Override
    public String getRequestTag() {
        return null;
    }
    /**
     * 展示数据
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onLiveRecordLoaded(String result) {
        // Replies can arrive after the activity is gone. By then unbind has set the views to null,
        // so the method returns before touching them.
        if(isDestroyed()){
            return;
        }
        // Every step is inside this try, so a malformed body or a null field stops filling
        // part-way without any message, and the fields already set keep their new values.
        try {
            if(!TextUtils.isEmpty(result)) {
                LiveRecordBean  liveRecordBean = new Gson().fromJson(result, LiveRecordBean.class);
                // Only an api_code of 200 counts as success, and any other code leaves the screen
                // unchanged.
                if(liveRecordBean!=null && 200==liveRecordBean.getApi_code()){
                    LiveRecordBean.DataDTO data = liveRecordBean.getData();
                    if(data !=null) {
                        // This stored text is what the explain popup in the title bar shows.
                        dataInfo = data.getData_info();
                        tvLiveDuration.setText(data.getShow_time());
                        // add_point is formatted as a count string, while the other counters are
                        // shown as the server sent them.
                        tvTicketNum.setText(CountFormatUtils.formatBillionWan(String.valueOf(data.getAdd_point())));
                        tvAddFansNum.setText(data.getAdd_fav());
                        tvGiftNum.setText(data.getGift_people());
                        tvShareHot.setText(data.getShare_redu());
                        // An empty or null view count is shown as "0" rather than as a blank
                        // field.
                        tvWatchNum.setText(TextUtils.isEmpty(data.getView_num()) ? "0" : data.getView_num());
                        //悬浮车的显示状态(1：达成不完成界面，2：悬浮车成功后界面，其它不显示)
                        String refund_car_status = data.getRefund_car_status();
                        // "1".equals(...) is null-safe, so a missing status falls into the final
                        // else and hides the whole reward section.
                        if ("1".equals(refund_car_status)) {
                            mTvRewardTaskOkTag.setVisibility(View.GONE);
                            mLlRewardTaskNoDetail.setVisibility(View.VISIBLE);
                            Drawable drawable = getDrawable(R.mipmap.ic_anchor_finish_icon3);
                            Drawable drawable2=getDrawable(R.mipmap.ic_anchor_finish_icon5);
                            // setCompoundDrawables uses each drawable's bounds as they are, so
                            // without these bounds the icons would be drawn at zero size.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

                            // The counters start at 0 so that a failed parse still leaves
                            // printable numbers. Each pair shares one try, so if only the second
                            // value fails to parse, the first keeps its parsed value and the
                            // second stays 0; e.g. show time "30" with an empty minimum gives
                            // 30/0.
                            int liveTimeNeed = 0;
                            int liveTimeHave = 0;

                            int notCarTotalProfit = 0;
                            int notCarProfit = 0;
                            try {
                                liveTimeHave = Integer.parseInt(data.getRefund_car_show_time());
                                liveTimeNeed = Integer.parseInt(data.getRefund_car_min_time());
                            } catch (Exception ignored) {
                            }
                            try {
                                notCarProfit = Integer.parseInt(data.getRefund_car_show_point());
                                notCarTotalProfit = Integer.parseInt(data.getRefund_car_min_point());
                            } catch (Exception ignored) {
                            }
                            // Shows "have/need" followed by the minutes label, e.g. 45/60.
                            mTvLiveTime.setText(liveTimeHave + "/" + liveTimeNeed + ResourceUtils.getString(R.string.s_fenzhong));
                            //达成与未达成显示不同图标
                            mTvLiveTime.setCompoundDrawables(null, null, liveTimeHave >= liveTimeNeed ? drawable : drawable2, null);
                            // Profit uses the same have/need layout and the same >= rule as the
                            // live time, with no unit label.
                            mTvLiveProfit.setText(notCarProfit + "/" + notCarTotalProfit);
                            mTvLiveProfit.setCompoundDrawables(null, null, notCarProfit >= notCarTotalProfit ? drawable : drawable2, null);
                            mTvRewardTaskDes.setText(data.getRefund_car_label());

                        } else if ("2".equals(refund_car_status)) {
                            // In the success state only the OK tag is shown, and the progress
                            // details are hidden.
                            mTvRewardTaskOkTag.setVisibility(View.VISIBLE);
                            mLlRewardTaskNoDetail.setVisibility(View.GONE);
                        } else {
                            mTvCar.setVisibility(View.GONE);
                            mRllCar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }catch (Exception ignored){
        }
    }
    /**
     * 意见反馈提交回调
     */
    @Override
    public void onSubmitResult(String result) {
        // This check has the same purpose as in onLiveRecordLoaded: the views may already be
        // unbound.
        if(isDestroyed()){
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                int apiCode = resultBean.getApi_code();
                String apiMsg = resultBean.getApi_msg();
                // With a 200 code the server's message is toasted, or a generic success string if
                // it is empty, and the screen closes. Any other code toasts the message or a
                // network-error string and leaves the screen open so the feedback can be sent
                // again.
                if(200==apiCode) {
                    if (!TextUtils.isEmpty(apiMsg)) {
                        // The application context is used, so the toast is not tied to this
                        // activity, which is finishing.
                        ToastKt.showContextToast(MyApplication.getGlobalContext(), apiMsg);
                        finish();
                    } else {
                        ToastKt.showContextToast(MyApplication.getGlobalContext(), getString(R.string.s_deal_success));
                        finish();
                    }
                }else{
                    if (!TextUtils.isEmpty(apiMsg)) {
                        ToastKt.showContextToast(MyApplication.getGlobalContext(), apiMsg);
                    } else {
                        ToastKt.showContextToast(MyApplication.getGlobalContext(), getString(R.string.s_net_work_error));
                    }
                }
            }
        }
    }
    @Override
    public void showLoading() {
    }
    /**
     * 关闭加载动画
     */
    @Override
    public void dismissLoading() {
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        // Only stores the presenter handed over through the LoginView contract.
        this.presenter = presenter;
    }

    @OnClick({R.id.tv_problem_submit,R.id.ll_contribution_rank})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_problem_submit) {
            // Input is trimmed before it is checked, so "  ok  " becomes "ok" with length 2 and is
            // rejected by the five-character minimum.
            String content = etProblem.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastKt.showContextToast(MyApplication.getGlobalContext(), getString(R.string.s_please_input_report_content));
            } else if (content.length() < 5) {
                ToastKt.showContextToast(MyApplication.getGlobalContext(), getString(R.string.s_input_need_more_five_content));
            } else {
                // Feedback is filed against the show from the "showid" extra through the same
                // presenter that loaded the record.
                finishPresenter.submitReport(showId, content);
            }
        }else if(viewId==R.id.ll_contribution_rank){
            // Opens the contribution ranking for the logged-in user's own id, not the anchorId
            // extra.
            Intent intent = new Intent(RoomLiveFinishForAnchorActivity.this, RankDpContributionActivity.class);
            intent.putExtra("userid",AppStateManager.getInstance().getUserInfo().getId());
            startActivity(intent);
        }
    }
    @Override
    protected void onDestroy() {
        // After unbind, the bound view fields are null, and the later callbacks rely on their
        // isDestroyed checks.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();

        // Glide's clearMemory must run on the main thread, so it is skipped when onDestroy runs on
        // any other thread.
        final boolean isMainThread =Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            Glide.get(RoomLiveFinishForAnchorActivity.this).clearMemory();
        }
    }

    @Override
    protected void initListeners() {
        etProblem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled as soon as there is any text, even blank space. The trim
                // and the five-character rule are applied only when it is tapped.
                tvProblemSubmit.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }

    /**
     * 礼物贡献榜
     */
    private void loadTopConsumers() {
        // Asks for the first page of three day-ranked contributors for anchorId, sending the user
        // token in the Authorization header.
        String url = ApiUrls.PERSON_RANK_LIST_URL;
        HttpParams params = new HttpParams();
        params.put("page",0);
        params.put("num",3);
        params.put("id",anchorId);
        params.put("type","day");
        OkGo.<String>get(url)
                .headers("Authorization",AppStateManager.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        // Failures are only passed on to JsonCallback, and the three avatar slots
                        // stay as the layout left them.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response !=null) {
                            try{
                                String str = response.body();
                                if (str != null) {
                                    AnchorRankListBean bean = new Gson().fromJson(str, AnchorRankListBean.class);
                                    List<AnchorRankListBean.Data> list = bean.getData();
                                    // This caps the count at three to match the three slots: 5
                                    // entries give 3, 2 give 2 and an empty list gives 0.
                                    int limit = list.size()>2?3:list.size();
                                    RImageView[] rivRanks = {mRivRank1, mRivRank2, mRivRank3};
                                    for(int i=0;i<limit;i++){
                                        AnchorRankListBean.Data data = list.get(i);
                                        ImageLoader.getInstance().loadUrlResized(RoomLiveFinishForAnchorActivity.this,
                                                ApiUrls.getAvatarUrl(data.getConsumer().getId(), data.getConsumer().getUpdate_avatar_time()),
                                                rivRanks[i], R.mipmap.img_rank_placeholder, R.mipmap.img_rank_placeholder);
                                        // Only slots that received an entry are made visible, so
                                        // with two contributors the third slot keeps its layout
                                        // visibility.
                                        rivRanks[i].setVisibility(View.VISIBLE);
                                    }
                                }

                            }catch (Exception ignored){}
                        }
                    }
                });

    }
}
