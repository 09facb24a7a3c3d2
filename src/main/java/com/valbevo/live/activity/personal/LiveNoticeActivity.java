/*
 * Shows the user's live preview notice and lets them create or remove it. applyThemeMode creates a
 * SettingsPresenter and asks it for the notice. The JSON reply reaches onDataResult, which shows
 * either the notice panel, with a schedule line built by showNoticeTime, or the empty panel. The
 * create button opens AnchorLiveNoticePopup and reloads the notice when it closes; the cancel icon
 * asks for confirmation before calling the presenter. onActionResult turns a JSON result into a
 * toast and, on code 200, switches to the empty panel, and all of these share the bound view
 * fields that onDestroy clears.
 */
package com.valbevo.live.activity.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.bean.LiveNoticePrepareBean;
import com.valbevo.live.presenter.SettingsPresenter;
import com.valbevo.live.view.popup.AnchorLiveNoticePopup;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.List;

import mvp.LoginContract;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class LiveNoticeActivity extends BasicImmerseTitleActivity implements LoginContract.LoginView<String,String,String>{


    /**
     * rlRotice and llEmpty are toggled as a pair in both reply handlers, so after any reply that
     * reaches a toggle only one of the notice panel and the empty panel is visible.
     */
    @BindView(R.id.rl_notice)
    RelativeLayout rlRotice;
    @BindView(R.id.fl_empty)
    FrameLayout llEmpty;

    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_time)
    TextView tvNoticeTime;

    private Unbinder unbinder;
    private SettingsPresenter noticePresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_notice;
    }

    @Override
    protected void initData() {
        // The view fields stay null until ButterKnife.bind runs, and every reply handler and click
        // path below writes to them.
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_live_pre_forshow),true,false,false);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The presenter gets this activity as its view, and its replies come back through the
        // LoginView callbacks below; both click handlers also use this field.
        noticePresenter = new SettingsPresenter(this,this);
        noticePresenter.loadNotice();

    }

    // Day numbers 2..8 stand for Monday..Sunday
    private String getWeekdayName(int dayNumber) {
        // Any number outside 2..8 yields an empty string, for example 9 gives "", so an unknown
        // type adds nothing to the schedule text.
        return dayNumber == 2 ? getString(R.string.s_monday) :
                dayNumber == 3 ? getString(R.string.s_tuesday) :
                        dayNumber == 4 ? getString(R.string.s_wednesday) :
                                dayNumber == 5 ? getString(R.string.s_thursday) :
                                        dayNumber == 6 ? getString(R.string.s_friday) :
                                                dayNumber == 7 ? getString(R.string.s_saturday) :
                                                        dayNumber == 8 ? getString(R.string.s_sunday) : "";
    }

    /**
     * Builds the schedule line from the time entries. Type 0 entries are skipped, type 1 adds the
     * every-day label, and any other type adds its weekday name, with the every-prefix only when
     * that entry sits at index 0. Example: types 2 and 4 with time 20:00 give the every-prefix,
     * Monday, Wednesday, then 20:00 and the live suffix.
     */
    private void showNoticeTime(String notice, List<LiveNoticePrepareBean.DataDTO.TimeDataDTO> time_data){

        tvNoticeTitle.setText(getString(R.string.s_live_pre_forshow) + "："+ notice);

        StringBuilder stringBuilder = new StringBuilder();
        String time = "";
        for(int i=0;i<time_data.size();i++){

            LiveNoticePrepareBean.DataDTO.TimeDataDTO timeDataDTO = time_data.get(i);
            int type = timeDataDTO.getType();
            // time is overwritten on each pass before the type check, so the line ends with the
            // time of the last entry, even when that entry has type 0.
            time = timeDataDTO.getTime();

            if(type==0){
                continue;
            }else if(type==1){
               stringBuilder.append(getString(R.string.s_everyday));
            }else {
                // The prefix depends on index 0, not on the first weekday appended: if entry 0 has
                // type 0 or 1, later weekdays get no every-prefix.
                if(i==0){
                    stringBuilder.append(getString(R.string.s_every));
                }
                stringBuilder.append(getWeekdayName(type));
            }

        }

        // Appended once after the loop; with a single type 0 entry the text is only that entry's
        // time followed by the live suffix.
        stringBuilder.append(time+getString(R.string.s_live));
        tvNoticeTime.setText(stringBuilder.toString());

    }

    @Override
    public void onLoadResult(String success) {
    }

    /** SettingsPresenter hands the notice to onRequestResult and the delete reply to onDeleteResult. */
    @Override
    public void onRequestResult(String result) {
        onDataResult(result);
    }

    @Override
    public void onDeleteResult(String result) {
        onActionResult(result);
    }

    @Override
    public void onActionResult(String result) {
        // Replies that arrive after the activity is finishing or destroyed are dropped, because
        // unbind() in onDestroy sets the view fields to null. An empty reply is ignored as well.
        if(!isDestroyed() && !isFinishing() && !TextUtils.isEmpty(result)){
            ResultBean resultBean = new Gson().fromJson(result,ResultBean.class);
            if(resultBean!=null){
                int code = resultBean.getApi_code();
                String msg = resultBean.getApi_msg();
                // On 200 the server message takes precedence over the default delete-success text,
                // and the notice panel is swapped for the empty panel. Any other code shows the
                // message, or the network-error text when it is empty, and leaves the panels as
                // they are.
                if (200 == code) {
                    if(TextUtils.isEmpty(msg)){
                        ToastKt.showContextToast(this,getString(R.string.s_delete_success));
                    }else {
                        ToastKt.showContextToast(this,msg);
                    }

                    llEmpty.setVisibility(View.VISIBLE);
                    rlRotice.setVisibility(View.GONE);

                }else {
                    if(TextUtils.isEmpty(msg)){
                        ToastKt.showContextToast(this,getString(R.string.s_net_work_error));
                    }else {
                        ToastKt.showContextToast(this,msg);
                    }
                }
            }
        }

    }

    @Override
    public void onDataResult(String success) {
        if(!isDestroyed() && !isFinishing() && !TextUtils.isEmpty(success)){
            LiveNoticePrepareBean noticeBean = new Gson().fromJson(success,LiveNoticePrepareBean.class);
            if(noticeBean!=null){
                LiveNoticePrepareBean.DataDTO data = noticeBean.getData();
                if(data!=null){
                    String notice = data.getNotice();
                    List<LiveNoticePrepareBean.DataDTO.TimeDataDTO> time_data = data.getTime_data();

                    // A null or empty time_data list counts as no notice, whatever the notice text
                    // holds, so the empty panel is shown.
                    if(time_data!=null && time_data.size()>0){
                        rlRotice.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                        showNoticeTime(notice,time_data);
                    }else {
                        rlRotice.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenterContract = presenter;
    }

    private LoginContract.LoginPresenter presenterContract;

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {


    }

    @Override
    public String getToken() {
        // Returns the base activity's user token for the LoginView contract; getExtraParam
        // supplies none.
        return getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    /**
     * Both ids share this handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_create_notice,R.id.iv_cancel_notice})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_create_notice) {

            // The onDismiss callback reloads the notice; onShow does nothing.
            PopupHelper.getPopBuilder(this).setPopupCallback(new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                   noticePresenter.loadNotice();
                }

                @Override
                public void onShow(BasePopupView popupView) {

                }
            }).asCustom(new AnchorLiveNoticePopup(this)).show();

        } else if (id == R.id.iv_cancel_notice) {

            // Confirming with the right button calls loadSettings on the presenter. The left
            // button does nothing, so backing out leaves the notice as it is.
            PopupHelper.getPopBuilder(this).asCustom(new ConfirmPopup.Builder(this,
                    getString(R.string.s_sure_delete_live_pre),
                    getString(R.string.s_delete_live_pre_tip))
                    .setRightText(getString(R.string.s_sure_delete))
                    .setListener(new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onLeft() {
                        }

                        @Override
                        public void onRight() {
                            noticePresenter.loadSettings();
                        }
                    }).build()).show();

        }

    }

    /**
     * With no ids, ButterKnife attaches this to the root view. The body is empty, so a tap on the
     * background does nothing.
     */
    @OnClick
    public void onClick() {
    }

    @Override
    protected void onDestroy() {

        // The null check covers a destroy that happens before initData bound the views.
        if(unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
