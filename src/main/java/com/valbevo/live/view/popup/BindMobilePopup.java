/*
 * Center popup that binds a phone number to the account in two server steps. Tapping send stores
 * the typed number in phone and opens an IdentifyCodePopView, whose callback submitBind passes
 * phone, area code and the code typed there to sendVerifyCode; a 200 reply in showResult closes
 * that view and starts a one-second countdown on tvSendYzm. Tapping next passes phone, the etYzm
 * text and the area code to bindMobile; a 200 reply in onSubmitResult requests getBindInfo, and a
 * 200 reply in onStatusResult stores the reply JSON and dismisses. The area code label is filled
 * from an EventBus AreaCodeEvent after AreaCodeActivity is opened.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.login.AreaCodeActivity;
import com.valbevo.live.event.AreaCodeEvent;
import com.valbevo.live.presenter.BindMobilePresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Center popup for binding a phone number. It sends a code request and a binding request through
 * BindMobilePresenter, which reports back through showResult (code), onSubmitResult (bind) and onStatusResult (user info).
 */
public class BindMobilePopup extends CenterPopupView implements LoginContract.LoginView<String, String, String> {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.area_code_tv)
    TextView areaCodeTv;
    @BindView(R.id.area_code_iv)
    ImageView areaCodeIv;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.area_code_ll)
    LinearLayout areaCodeLl;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_send_yzm)
    TextView tvSendYzm;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private Context context;
    /**
     * Starts AreaCodeActivity, hosts the identify-code popup and supplies strings for toasts; its
     * isFinishing check guards work done after server replies.
     */
    private Activity activity;
    private Unbinder unbinder;

    /**
     * Created in onCreate rather than the constructor, so it exists only once the views are bound.
     */
    private BindMobilePresenter presenter;
    /**
     * Captured only when send is tapped; tv_next and submitBind reuse it, so it is null until the
     * first send tap, and later edits to phoneNumberEt have no effect until send is tapped again.
     */
    private String phone;

    /**
     * Seconds shown on the send button; reset to 59 on each send tap and decremented by the
     * countdown runnable, which stops once the value drops below zero.
     */
    private int countdown = 59;
    /**
     * Bound to the main looper so the countdown runnable can update tvSendYzm directly; onDestroy
     * clears its pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private DismissListener dismissListener;
    /**
     * Kept so showResult can dismiss it on success or call requestIdentifyCode on it after a
     * failure.
     */
    private IdentifyCodePopView identifyCodePopView;

    public BindMobilePopup(@NonNull @NotNull Context context, Activity activity, DismissListener dismissListener) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bind_mobile;
    }

    @OnClick({R.id.tv_send_yzm, R.id.iv_close, R.id.tv_next, R.id.area_code_tv, R.id.area_code_iv, R.id.clear_iv})
    public void onClick(View view) {
        // When ClickUtils.isFastClick reports a fast click, the tap is dropped for every view
        // handled here.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                BindMobilePopup.this.dismiss();
                break;
            case R.id.tv_next:
                String authCode = etYzm.getText().toString().trim();
                // Every '+' is removed and the rest trimmed, so a label of "+86" is sent as "86".
                String areaCode = areaCodeTv.getText().toString();
                areaCode = areaCode.replace("+", "").trim();
                // Uses the number captured at the last send tap, not the current field text; the
                // fourth argument is always an empty string.
                presenter.bindMobile(phone, authCode, areaCode, "");
                break;
            case R.id.area_code_tv:
            case R.id.area_code_iv:
                // The chosen code comes back as an AreaCodeEvent handled by onAreaCodeSelected,
                // which is why the popup registers with EventBus.
                Intent intent = new Intent(activity, AreaCodeActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.clear_iv:
                phoneNumberEt.setText("");
                break;
            case R.id.tv_send_yzm:
                // Reset before the empty check, so even a rejected tap restarts the next countdown
                // at 59.
                countdown = 59;
                phone = phoneNumberEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toasty.normal(activity, activity.getString(R.string.s_please_input_phone)).show();
                    return;
                }
                showIdentifyCodeDialog(phone);
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Binding must come first, because etYzm is null until ButterKnife fills it.
        unbinder = ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without this registration onAreaCodeSelected would
        // never be called.
        EventBus.getDefault().register(this);
        etYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // next is enabled only while the code field holds at least one character; its
                // state before the first edit comes from the layout.
                if (s.length() == 0) {
                    tvNext.setEnabled(false);
                } else {
                    tvNext.setEnabled(true);
                }
            }
        });
        presenter = new BindMobilePresenter(this, context);
    }

    /**
     * 提交发送验证码
     *
     * @param identifyCode     验证码
     */
    private void submitBind(String identifyCode) {
        // Called by IdentifyCodePopView with the code typed there; the area code is normalized the
        // same way as for tv_next.
        String areaCode = areaCodeTv.getText().toString();
        areaCode = areaCode.replace("+", "").trim();
        if (presenter != null) {
            presenter.sendVerifyCode(phone, areaCode, identifyCode);
        }
    }

    private void showIdentifyCodeDialog(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastKt.showViewToast(this, activity.getString(R.string.s_please_write_phone));
            return;
        }
        // submitBind is passed as the callback, so the code entered in that popup goes straight to
        // sendVerifyCode.
        identifyCodePopView = new IdentifyCodePopView(activity, phone, this::submitBind);
        PopupHelper.showIdentifyCodePopup(activity, identifyCodePopView);
    }

    @Override
    public void onStatusResult(String result) {
        // Empty replies are ignored, and a non-200 code does nothing, so the popup stays open
        // without feedback.
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null && 200 == resultBean.getApi_code()) {
                // The raw reply string is stored as is, not a re-serialized bean.
                AppStateManager.getInstance().saveUserInfoJson(result);
                // dismiss leads to onDismiss, which notifies dismissListener.
                dismiss();
            }

        }
    }

    @Override
    public void onSubmitResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                String api_msg = resultBean.getApi_msg();
                // On 200 the server message is preferred over the default success text, then
                // getBindInfo is requested.
                if (200 == resultBean.getApi_code()) {
                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(activity, api_msg).show();
                    } else {
                        Toasty.normal(activity, activity.getString(R.string.s_account_bind_success)).show();
                    }
                    presenter.getBindInfo();
                } else {
                    // On any other code the server message is shown, or the default failure text
                    // when it is empty; the popup stays open.
                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(activity, api_msg).show();
                    } else {
                        Toasty.normal(activity, activity.getString(R.string.s_account_bind_fail)).show();
                    }
                }
            }
        }
    }


    /**
     * Runs on the main thread because it updates areaCodeTv; the '+' added here is stripped again
     * wherever the code is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeSelected(AreaCodeEvent e) {
        if (e != null) {
            areaCodeTv.setText("+" + e.dataBean.getCode());
        }
    }


    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        // Unbinding has already nulled the views, so pending ticks are removed; a tick after this
        // would otherwise reach a null tvSendYzm.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Called after every dismissal, whether from the close icon, a successful status reply or
        // elsewhere.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();

    }

    @Override
    public String getPhone() {
        // Returns null on every call; the popup keeps the number in its own phone field.
        return null;
    }

    @Override
    public void showResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();

                if (200 == api_code) {

                    // The code popup is closed only while the activity is still alive.
                    if (activity != null && !activity.isFinishing()) {
                        if (identifyCodePopView != null) {
                            identifyCodePopView.dismiss();
                        }
                    }

                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(activity, api_msg).show();
                    } else {
                        Toasty.normal(activity, activity.getString(R.string.s_send_success)).show();
                    }
                    // Clearing pending callbacks first keeps a second success from running two
                    // countdowns that would each decrement once per second.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activity != null && !activity.isFinishing()) {
                                // The first tick comes one second after success and shows 59, and
                                // each tick shows the value and then decrements it, so 59 down to
                                // 0 appear over 60 ticks; the next tick sees -1 and restores the
                                // label.
                                if (countdown < 0) {
                                    // No new post is made in this branch, so the loop ends here.
                                    handler.removeCallbacks(this);
                                    tvSendYzm.setText(activity.getString(R.string.s_get_identify_code));
                                    tvSendYzm.setTextColor(Color.parseColor("#ff5c5c66"));
                                } else {
                                    tvSendYzm.setText(countdown-- + "s" + activity.getString(R.string.s_last_retry));
                                    tvSendYzm.setTextColor(Color.parseColor("#ffc4c5ca"));
                                    handler.postDelayed(this, 1000);
                                }
                            }
                        }
                    }, 1000);
                } else {
                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(activity, api_msg).show();
                    } else {
                        Toasty.normal(activity, activity.getString(R.string.s_get_identify_code_fail_tip)).show();
                    }
                    // If the code popup is still showing, requestIdentifyCode is called on it.
                    if (activity != null && !activity.isFinishing()) {
                        if (identifyCodePopView != null && identifyCodePopView.isShow()) {
                            identifyCodePopView.requestIdentifyCode();
                        }
                    }
                }

            }
        }

    }

    @Override
    public String getToken() {
        // Reads userToken from the user preference store, with an empty string as the default.
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    /**
     * showLoading and dismissLoading do nothing, so no progress is shown while requests run.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {

    }
}
