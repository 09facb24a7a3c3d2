/*
 * Lets the user bind a phone number by typing it, choosing an area code, getting an SMS code
 * through a popup and then submitting that code. AreaCodeActivity is opened for the area code, and
 * the choice comes back as an AreaCodeEvent over EventBus. PhoneBindPresenter does the requests
 * and returns its replies through showResult, showBindResult and showOutcome, which pass them to
 * the on...Result handlers. currentPhone is captured when the send-code button is tapped, and both
 * the code request and the bind use it. A successful bind calls loadConfig, and a 200 user-info
 * reply saves the JSON and finishes with RESULT_OK.
 */
package com.valbevo.live.activity.personal;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.login.AreaCodeActivity;
import com.valbevo.live.event.AreaCodeEvent;
import com.valbevo.live.presenter.PhoneBindPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.IdentifyCodePopView;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindMobileActivity extends BasicTitleActivity implements LoginContract.LoginView<String, String, String> {


    @BindView(R.id.area_code_tv)
    TextView areaCodeTv;
    @BindView(R.id.area_code_iv)
    ImageView areaCodeIv;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_send_yzm)
    TextView tvSendYzm;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Bound to the main looper so the countdown runnable can change tvSendYzm directly; onDestroy
     * clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private LoginContract.LoginPresenter presenter;
    private PhoneBindPresenter bindPresenter;
    /**
     * Set from the mobile field on each send-code tap, even an empty one that then stops with a
     * toast; null before the first tap, and tv_next passes it on as it is.
     */
    private String currentPhone; //当前手机号
    /**
     * The popup shown most recently. A 200 code reply dismisses it, and a failed reply calls
     * requestIdentifyCode on it while it is still showing.
     */
    private IdentifyCodePopView identifyCodePopView;

    /**
     * Callback given to IdentifyCodePopView. It strips the plus from the area label ("+86" becomes
     * "86") and sends currentPhone, that code and the popup's mobileCode, in that order. It does
     * nothing until applyThemeMode has created bindPresenter.
     */
    @SuppressLint("SetTextI18n")
    private void sendSmsCode(String mobileCode) {
        if (bindPresenter != null) {
            String code = areaCodeTv.getText().toString().replace("+", "").trim();
            bindPresenter.sendPhoneCode(currentPhone, code, mobileCode);
        }
    }

    private void showIdentifyCodePopup(String phoneStr) {
        // Only the number passed in is checked here; the click handler has already rejected an
        // empty field, so this is a second guard.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastKt.showContextToast(this, getString(R.string.s_please_write_phone));
            return;
        }
        // A fresh popup on every call, with sendSmsCode as its callback, so the field always
        // points at the popup now on screen.
        identifyCodePopView = new IdentifyCodePopView(this, phoneStr, this::sendSmsCode);
        PopupHelper.showPopup(this, identifyCodePopView, null, true);
    }


    private Unbinder unbinder;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        if (event != null) {
            areaCodeTv.setText("+" + event.dataBean.getCode());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /** PhoneBindPresenter hands the code reply to showResult, the bind reply to showBindResult and the user info to showOutcome. */
    @Override
    public void showResult(String result) {
        onSendCodeResult(result);
    }

    @Override
    public void showBindResult(String result) {
        onBindPhoneResult(result);
    }

    @Override
    public void showOutcome(String result) {
        onUserInfoResult(result);
    }

    /**
     * Parses the reply into ResultBean. On code 200 it dismisses the popup, shows the server
     * message or a default one, and starts the resend countdown. On any other code it lets the
     * popup try again and shows the message or a failure default. An empty string or a null parse
     * result does nothing.
     */
    @Override
    public void onSendCodeResult(String result) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        ResultBean bean = new Gson().fromJson(result, ResultBean.class);
        if (bean != null) {
            int apiCode = bean.getApi_code();
            String apiMsg = bean.getApi_msg();
            if (200 == apiCode) {
                if (!isFinishing()) {
                    if (identifyCodePopView != null) {
                        identifyCodePopView.dismiss();
                    }
                }
                if (!TextUtils.isEmpty(apiMsg)) {
                    Toasty.normal(this, apiMsg).show();
                } else {
                    Toasty.normal(this, getString(R.string.s_send_success)).show();
                }
                // Drops any countdown still running from an earlier request, so two runnables
                // never decrement countdownSeconds at once.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
                    @Override
                    public void run() {
                        // Stop case: after the tick that shows 0 the count is -1, so this tick
                        // restores the label and posts nothing further.
                        if (countdownSeconds < 0) {
                            handler.removeCallbacks(this);
                            tvSendYzm.setText(getString(R.string.s_get_identify_code));
                            tvSendYzm.setTextColor(Color.parseColor("#ff5c5c66"));
                            return;
                        }
                        // Shows the value before the decrement. With countdownSeconds at 59, the
                        // label reads 59 after one second and 0 after sixty seconds, and it is
                        // restored one second after that.
                        tvSendYzm.setText((countdownSeconds--) + "s" + getString(R.string.s_last_retry));
                        tvSendYzm.setTextColor(Color.parseColor("#ffc4c5ca"));
                        handler.postDelayed(this, 1000);
                    }
                }, 1000);
            } else {
                if (!isFinishing()) {
                    if (identifyCodePopView != null) {
                        if (identifyCodePopView.isShow()) {
                            identifyCodePopView.requestIdentifyCode();
                        }
                    }
                }
                if (!TextUtils.isEmpty(apiMsg)) {
                    Toasty.normal(this, apiMsg).show();
                } else {
                    Toasty.normal(this, getString(R.string.s_get_identify_code_fail_tip)).show();
                }
            }
        }
    }

    /**
     * Seconds left on the resend label. The send-code tap resets it to 59, and only the countdown
     * runnable lowers it.
     */
    private int countdownSeconds = 59;

    @Override
    public void onUserInfoResult(String result) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        ResultBean bean = new Gson().fromJson(result, ResultBean.class);
        if (bean != null) {
            int apiCode = bean.getApi_code();
            if (200 == apiCode) {
                AppStateManager.getInstance().saveUserInfoJson(result);
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBindPhoneResult(String result) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }

        ResultBean bean = new Gson().fromJson(result, ResultBean.class);
        if (bean != null) {
            String apiMsg = bean.getApi_msg();
            int apiCode = bean.getApi_code();
            if (200 == apiCode) {
                if (!TextUtils.isEmpty(apiMsg)) {
                    Toasty.normal(this, apiMsg).show();
                } else {
                    Toasty.normal(this, getString(R.string.s_account_bind_success)).show();
                }
                // The screen stays open here; it closes only when onUserInfoResult sees a 200
                // reply.
                bindPresenter.loadConfig();
            } else {
                if (!TextUtils.isEmpty(apiMsg)) {
                    Toasty.normal(this, apiMsg).show();
                } else {
                    Toasty.normal(this, getString(R.string.s_account_bind_fail)).show();
                }
            }
        }
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible("", true);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWorkChanged) {
        // Each call builds a new PhoneBindPresenter. Until the first call, sendSmsCode skips its
        // request, but the tv_next branch calls bindPresenter without a check.
        bindPresenter = new PhoneBindPresenter(this,this);
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.tv_send_yzm, R.id.tv_next, R.id.area_code_tv, R.id.area_code_iv})
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_next:
                String mobileCode = etYzm.getText().toString().trim();
                String code = areaCodeTv.getText().toString().replace("+", "").trim();
                // The argument order differs from sendPhoneCode: here the SMS code comes before
                // the area code.
                bindPresenter.bindPhone(currentPhone, mobileCode, code);
                break;
            case R.id.tv_send_yzm:
                // The countdown start value is reset before the number is checked, so even a
                // rejected tap sets it back to 59.
                countdownSeconds = 59;
                currentPhone = etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(currentPhone)) {
                    Toasty.normal(this, getString(R.string.s_please_input_phone)).show();
                    return;
                }
                showIdentifyCodePopup(currentPhone);
                break;
            case R.id.area_code_tv:
            case R.id.area_code_iv:
                // No result is awaited; the chosen code comes back through onAreaCodeEvent.
                startActivity(new Intent(this, AreaCodeActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }


    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void initListeners() {
        etYzm.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // tv_next is enabled exactly when the code field holds at least one
                        // character, spaces included, although the tap later trims the code.
                        if (editable.length() == 0) {
                            tvNext.setEnabled(false);
                        } else {
                            tvNext.setEnabled(true);
                        }
                    }
                }
        );
    }

    @Override
    public String getHint() {
        return null;
    }
}
