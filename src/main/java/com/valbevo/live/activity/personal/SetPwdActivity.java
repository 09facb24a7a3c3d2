/*
 * Sets a new password with an SMS verification code. The phone text comes from AppStateManager,
 * and tapping send-code opens an identify-code popup. The code entered there goes to
 * SmsCodePresenter.sendSmsCode along with that phone and the user's country code. A successful
 * reply starts a 60-second countdown on the button and closes the popup; a failed one shows the
 * server message and asks the popup for a new code. Submit checks both fields and calls
 * changePassword, and on success stores the returned token and closes the screen.
 */
package com.valbevo.live.activity.personal;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.bean.VerificationBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.SmsCodePresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.IdentifyCodePopView;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.ExecutorService;

import mvp.ProfileContract;

public class SetPwdActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, String> {

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    private Unbinder unbinder;
    private ProfileContract.ProfilePresenter presenter;
    private SmsCodePresenter pwdPresenter;

    private CountDownTimer countDownTimer;
    private ExecutorService executor;
    private IdentifyCodePopView identifyPopup;

    private UserInfo userInfo;
    /**
     * Stays null when AppStateManager has no UserInfo, and is passed as null to both presenter
     * calls.
     */
    private String countryCode;

    /** SmsCodePresenter hands the code reply to showData and the password reply to showResult. */
    @Override
    public void showData(String result) {
        showSendCodeResult(result);
    }

    @Override
    public void showResult(String result) {
        showChangePwdResult(result);
    }

    @Override
    public void showChangePwdResult(String result) {
        Gson gson = new Gson();
        // A null reply gives a null bean and nothing is shown, while malformed JSON makes Gson
        // throw.
        ResultBean bean = gson.fromJson(result, ResultBean.class);
        if (bean != null) {
            int code = bean.getApi_code();
            String msg = bean.getApi_msg();
            // Only api_code 200 counts as success; the returned token is saved through PrefsHelper
            // under "userToken" and "user" before the screen closes.
            if (code == 200) {
                PrefsHelper.putStringPref("userToken", bean.getToken(), "user");

                finish();
            } else {
                if (!TextUtils.isEmpty(msg)) {
                    Toasty.normal(this, msg).show();
                }
            }
        }
    }

    @Override
    public void showSendCodeResult(String result) {
        Gson gson = new Gson();
        VerificationBean bean = gson.fromJson(result, VerificationBean.class);
        if (bean != null) {
            int code = bean.getApi_code();
            String msg = bean.getApi_msg();
            String data = bean.getData();
            // On success the server's data text, when present, is shown to the user.
            if (code == 200) {
                if (!TextUtils.isEmpty(data)) {
                    Toasty.normal(this, data).show();
                }
                // tv_send_code is null after unbind, so the countdown only starts while the views
                // are still bound.
                if (tv_send_code != null) {
                    startCountDown();
                }

                // The popup is only dismissed while the activity is not finishing.
                if (!isFinishing() && identifyPopup != null) {
                    identifyPopup.dismiss();
                }
            } else {
                if (!TextUtils.isEmpty(msg)) {
                    Toasty.normal(this, msg).show();
                }

                // On failure a visible popup is asked for a fresh identify code so the user can
                // try again.
                if (!isFinishing() && identifyPopup != null && identifyPopup.isShow()) {
                    identifyPopup.requestIdentifyCode();
                }
            }
        }
    }

    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /*验证码操作*/
    private void checkIdentifyCode(String phone, String identifyCode) {
        // pwdPresenter is created in applyThemeMode; before that the code is silently dropped.
        if (pwdPresenter != null) {
            pwdPresenter.sendSmsCode(phone, countryCode, identifyCode);
        }
    }

    private void showIdentifyCodePopup(String phone) {
        // An empty phone shows a prompt and opens no popup.
        if (TextUtils.isEmpty(phone)) {
            ToastKt.showContextToast(this, getString(R.string.s_please_write_phone));
            return;
        }
        // The popup's callback sends the entered code together with the phone captured here.
        identifyPopup = new IdentifyCodePopView(this, phone, identifyCode -> SetPwdActivity.this.checkIdentifyCode(phone, identifyCode));
        PopupHelper.showIdentifyCodePopup(this, identifyPopup);
    }

    private void startCountDown() {
        // Runs for 60000 ms with 1000 ms ticks. For example, 45000 ms left shows "45" plus the
        // seconds suffix. The button stays unclickable until onFinish restores its label.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(final long aLong) {
                tv_send_code.setText((aLong / 1000L) + getString(R.string.s_second));
                tv_send_code.setClickable(false);
            }

            @Override
            public void onFinish() {
                tv_send_code.setText(getResources().getString(R.string.text_hqyzm));
                tv_send_code.setClickable(true);
            }
        }.start();
    }


    private void submitNewPwd() {
        String code = et_code.getText().toString();
        // Only empty input is rejected here; neither field is trimmed.
        if (TextUtils.isEmpty(code)) {
            Toasty.normal(this, getResources().getString(R.string.text_qsryzm)).show();
            return;
        }

        String pwd = et_pwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            Toasty.normal(this, getResources().getString(R.string.text_qsrmm)).show();
            return;
        }

        // The phone is not sent with the change; only code, password and country code are.
        pwdPresenter.changePassword(code, pwd, countryCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd_new;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);

        setTitleWithLeftVisible("", true);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        String mobile = AppStateManager.getInstance().getExternalName(this);
        // onClick later reads this text back, trimmed, as the phone for the code request.
        tv_mobile.setText(mobile);

        userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            countryCode = userInfo.getCountry_code();
        }

        pwdPresenter = new SmsCodePresenter(this, this);
    }

    @Override
    protected void initListeners() {
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                int length = s.length();
                // Fewer than 6 characters disables submit, and 6 or more enables it. This only
                // runs on edits, so the state before the first edit comes from the layout.
                if (length < 6) {
                    tv_submit.setEnabled(false);
                } else {
                    tv_submit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
    }

    @OnClick({R.id.tv_send_code, R.id.tv_submit})
    public void onClick(View view) {
        // Rapid repeat taps are dropped on top of the binding's own debounce.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_send_code:
                String mobile = tv_mobile.getText().toString().trim();
                showIdentifyCodePopup(mobile);
                break;
            case R.id.tv_submit:
                submitNewPwd();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cancelling stops later onTick and onFinish calls, which would otherwise write to
        // tv_send_code after unbind has set it to null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (executor != null) {
            executor.shutdown();
        }
        super.onDestroy();
    }
}
