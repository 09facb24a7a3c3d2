/*
 * Drives a phone-number registration screen: the user picks a country code, enters a phone number,
 * requests an SMS code through a captcha popup, and submits phone, code and password as one
 * request. Clicks go through onClick, which validates the fields and hands the work to
 * registerPresenter; replies come back through showResult and showData as JSON strings that are
 * parsed with Gson. A ResendCountDownTimer locks the obtain-code button for 60 seconds after a
 * successful send. The country code arrives as an AreaCodeEvent over EventBus and is kept only as
 * regCodeTv's text, which both requests read back.
 */
package com.valbevo.live.activity.login;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.bean.ResponseResult;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.event.AreaCodeEvent;
import com.valbevo.live.presenter.LoginPresenter2;
import com.valbevo.live.view.popup.IdentifyCodePopView;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     注册
 * </pre>
 */
public class RegisterActivity extends BasicActivity implements LoginContract.LoginView<String, String, String> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(lib.wheelview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.reg_code_tv)
    TextView regCodeTv;
    @BindView(R.id.reg_code_iv)
    ImageView regCodeIv;
    @BindView(R.id.reg_phone_number_et)
    EditText regPhoneNumberEt;
    @BindView(R.id.reg_clear_iv)
    ImageView regClearIv;
    @BindView(R.id.reg_verification_code_et)
    EditText regVerificationCodeEt;
    @BindView(R.id.reg_obtain_code_tv)
    TextView regObtainCodeTv;
    @BindView(R.id.reg_pwd_number_et)
    EditText regPwdNumberEt;
    @BindView(R.id.reg_see_pwd_iv)
    ImageView regSeePwdIv; //默认为遮掩
    @BindView(R.id.reg_register_btn_tv)
    TextView regRegisterBtnTv;



    /**
     * Set only through setPresenter; every request in this class goes through registerPresenter
     * instead.
     */
    private LoginContract.LoginPresenter presenter;
    /**
     * Created in applyThemeMode; the popup callback and the register button both call it, so they
     * depend on that method having run first.
     */
    private LoginPresenter2 registerPresenter;
    /**
     * Set true on each timer tick and false when the timer finishes or a send fails.
     */
    private boolean isCountingDown;
    /**
     * Holds the running resend timer so it can be cancelled on back, on a failed send and in
     * onDestroy; null when none is running.
     */
    private ResendCountDownTimer countDownTimer;
    /**
     * Kept so a successful send can dismiss the popup and a failed one can ask it for a fresh
     * captcha.
     */
    private IdentifyCodePopView identifyCodePopView;
    /**
     * False means the password is masked, which matches the initial state of the eye icon.
     */
    private boolean passwordVisible = false;
    /**
     * Created in applyThemeMode; showLoading and dismissLoading do nothing while it is still null.
     */
    private Dialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onAreaCodeEvent receives country codes
        // only while this screen exists.
        EventBus.getDefault().register(this);
        // Fills the @BindView fields and click handlers; no view field may be used before this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void dismissLoading() {
        // Only a dialog that is actually showing is dismissed, and only then is the shared loading
        // animation stopped.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Any animation still running is stopped before a new loading dialog is built.
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(this, getString(R.string.s_is_loading));

        registerPresenter = new LoginPresenter2(this, this);
    }

    @OnClick({R.id.iv_back, R.id.reg_code_tv, R.id.reg_code_iv, R.id.reg_clear_iv,
            R.id.reg_obtain_code_tv, R.id.reg_see_pwd_iv, R.id.reg_register_btn_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Cancelling before finish keeps pending ticks from updating the button after the
                // screen closes.
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                this.finish();
                break;

            case R.id.reg_code_tv:
            case R.id.reg_code_iv:
                // Fast repeated taps are ignored, so only one AreaCodeActivity is opened.
                if (ClickUtils.isFastClick())
                    return;

                openActivity(AreaCodeActivity.class);
                break;

            case R.id.reg_clear_iv:
                regPhoneNumberEt.setText("");
                break;

            case R.id.reg_obtain_code_tv:
                if (ClickUtils.isFastClick())
                    return;

                // Spaces added by the phone formatter are stripped, so "138 1234 5678" becomes
                // "13812345678" before the check and the popup.
                String phone = regPhoneNumberEt.getText().toString().trim();
                phone = phone.replace(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    Toasty.normal(this, getString(R.string.s_please_input_phone)).show();
                    return;
                }

                // The SMS code is not requested directly; the popup collects a captcha first, and
                // its callback calls sendSmsCode.
                showIdentifyCodeDialog(phone);
                break;

            case R.id.reg_see_pwd_iv:
                togglePasswordVisibility();
                break;

            case R.id.reg_register_btn_tv:
                if (ClickUtils.isFastClick())
                    return;

                String phone_s = regPhoneNumberEt.getText().toString().trim();
                phone_s = phone_s.replace(" ", "");
                String identifyCode = regVerificationCodeEt.getText().toString().trim();
                String pwds = regPwdNumberEt.getText().toString().trim();

                // Checks run in field order and stop at the first empty field, so each tap shows
                // at most one toast.
                if (TextUtils.isEmpty(phone_s)) {
                    Toasty.normal(this, getString(R.string.s_please_input_phone)).show();
                    return;
                }

                if (TextUtils.isEmpty(identifyCode)) {
                    Toasty.normal(this, getString(R.string.s_please_input_identify_code)).show();
                    return;
                }

                if (TextUtils.isEmpty(pwds)) {
                    Toasty.normal(this, getString(R.string.s_please_input_pwd)).show();
                    return;
                }

                // Turns a code shown as "+86" into "86"; regCodeTv holds whatever onAreaCodeEvent
                // last set, or its layout default.
                String countries = regCodeTv.getText().toString().replace("+", "").trim();

                HttpParams params = new HttpParams();
                // The phone number is sent as both external_uid and external_name, and the SMS
                // code travels in the token field.
                params.put("type", "1", new boolean[0]);
                params.put("external_uid", phone_s, new boolean[0]);
                params.put("external_name", phone_s, new boolean[0]);
                params.put("password", pwds, new boolean[0]);
                params.put("token", identifyCode, new boolean[0]);
                params.put("country_code", countries, new boolean[0]);

                registerPresenter.postParams(params);
                break;
        }
    }

    private void showIdentifyCodeDialog(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastKt.showContextToast(this, getString(R.string.s_please_write_phone));
            return;
        }

        // The lambda captures phone, so the code is sent for the number entered when the popup
        // opened, even if the field changes afterwards.
        identifyCodePopView = new IdentifyCodePopView(this, phone, code -> sendSmsCode(phone, code));
        PopupHelper.showIdentifyCodePopup(this, identifyCodePopView);
    }

    private void sendSmsCode(String phone, String identifyCode) {
        // The country code is read again at send time, with the leading '+' removed.
        String countries = regCodeTv.getText().toString().replace("+", "").trim();
        registerPresenter.loginWithCaptcha(phone, countries, identifyCode);
    }

    private void togglePasswordVisibility() {
        // The branch reads the state before it is flipped: when masked, the text is revealed and
        // the open-eye icon is shown.
        if (!passwordVisible) {
            regPwdNumberEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            regSeePwdIv.setImageResource(R.mipmap.look_icon);
        } else {
            regPwdNumberEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            regSeePwdIv.setImageResource(R.mipmap.pwd_close_icon);
        }

        passwordVisible = !passwordVisible;

        regPwdNumberEt.postInvalidate();
        Editable pwd = regPwdNumberEt.getText();
        // Changing the transformation method can move the cursor, so the selection is put back at
        // the end of the text.
        if (pwd instanceof Spannable)
            Selection.setSelection(pwd, pwd.length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumes reach the activity and close the keyboard.
        KeyboardUtils.hideSoftInput(this);
        return super.onTouchEvent(event);
    }

    @Override
    protected void initListeners() {
        regPhoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field needs no formatting; afterTextChanged still updates the button
                // and the clear icon.
                if (s == null || s.length() == 0)
                    return;
                // Rebuilds the text as 3-4-4 groups: spaces are dropped except at raw positions 3
                // and 8, and a space is inserted before the character that makes the builder 4 or
                // 9 long. Typing "1381" gives "138 1", and eleven digits give "138 1234 5678".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // Only a changed string is written back, so the setText below re-enters this
                // watcher once, finds the text already formatted and stops.
                if (!sb.toString().equals(s.toString())) {
                    // Places the cursor after the edit: typing onto a space position skips past
                    // the space, and deleting across one steps back. For the fourth digit, start
                    // is 3 and before is 0; sb.charAt(3) is a space, so the cursor goes to 5, just
                    // after "138 1".
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // A single-character deletion elsewhere moves the cursor back one place.
                        if (before == 1) {
                            index--;
                        }
                    }
                    regPhoneNumberEt.setText(sb.toString());
                    // Clamped because the rebuilt text can be shorter than start + 1.
                    regPhoneNumberEt.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The register button's background shows whether all three fields are filled;
                // onClick still validates them on its own.
                String phone = regPhoneNumberEt.getText().toString().trim();
                phone = phone.replace(" ", "");

                String identifyCode = regVerificationCodeEt.getText().toString().trim();
                String pwds = regPwdNumberEt.getText().toString().trim();

                if (TextUtils.isEmpty(identifyCode) || TextUtils.isEmpty(pwds) || TextUtils.isEmpty(phone)) {
                    regRegisterBtnTv.setBackgroundResource(R.drawable.btn_bg_8744ff);
                } else {
                    regRegisterBtnTv.setBackgroundResource(R.drawable.login_btn_bg);
                }


                // The clear icon is hidden while the phone field holds nothing but spaces or is
                // empty.
                if (TextUtils.isEmpty(phone)) {
                    regClearIv.setVisibility(View.INVISIBLE);
                } else {
                    regClearIv.setVisibility(View.VISIBLE);
                }
            }
        });

        // The code and password fields share one watcher; the phone field has its own because it
        // also formats the number and toggles the clear icon.
        regVerificationCodeEt.addTextChangedListener(inputChangeWatcher);
        regPwdNumberEt.addTextChangedListener(inputChangeWatcher);
    }


    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }


    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent areaCodeEvent) {
        // Delivered on the main thread, so the text can be set directly; the '+' added here is
        // stripped again before each request.
        if (areaCodeEvent != null) {
            regCodeTv.setText("+" + areaCodeEvent.dataBean.getCode());
        }
    }

    /**
     * Applies the same button-background rule as the phone watcher, and shows the eye icon only
     * while a password is typed.
     */
    TextWatcher inputChangeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = regPhoneNumberEt.getText().toString().trim();
            phone = phone.replace(" ", "");

            String identifyCode = regVerificationCodeEt.getText().toString().trim();
            String pwds = regPwdNumberEt.getText().toString().trim();

            if (TextUtils.isEmpty(identifyCode) || TextUtils.isEmpty(pwds) || TextUtils.isEmpty(phone)) {
                regRegisterBtnTv.setBackgroundResource(R.drawable.btn_bg_8744ff);
            } else {
                regRegisterBtnTv.setBackgroundResource(R.drawable.login_btn_bg);
            }

            if (TextUtils.isEmpty(pwds)) {
                regSeePwdIv.setVisibility(View.INVISIBLE);
            } else {
                regSeePwdIv.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * showResult carries the send-code reply and showData carries the registration reply.
     */
    @Override
    public void showResult(String data) {
        onSendCodeResult(data);
    }

    @Override
    public void onSendCodeResult(String object) {
        try {
            // A parse error, or a missing api code that makes equals throw, is caught below and
            // shows nothing.
            ResponseResult responseResult = new Gson().fromJson(object, ResponseResult.class);
            String apiMsg = responseResult.getApi_msg("");

            String data = responseResult.getData();
            String resultCode = responseResult.getApi_code();
            // On "200" the server's data string is shown and a 60-second timer with one-second
            // ticks starts; the popup is dismissed only while the activity is not finishing.
            if (resultCode.equals("200")) {
                Toasty.normal(this, data).show();
                // 调用开启定时器
                countDownTimer = new ResendCountDownTimer(60 * 1000, 1000);
                countDownTimer.start();

                if (!this.isFinishing()) {
                    if (null != identifyCodePopView) {
                        identifyCodePopView.dismiss();
                    }
                }
            } else {
                // On failure any running timer is dropped and the button is re-enabled so the user
                // can retry at once; an open popup is asked to fetch a new captcha.
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                isCountingDown = false;
                regObtainCodeTv.setClickable(true);

                Toasty.normal(this, apiMsg).show();

                if (!this.isFinishing()) {
                    if (null != identifyCodePopView && identifyCodePopView.isShow()) {
                        identifyCodePopView.requestIdentifyCode();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showData(String data) {
        onLoginResult(data);
    }

    @Override
    public void onLoginResult(String object) {
        try {
            LoginResponse loginResponse = new Gson().fromJson(object, LoginResponse.class);
            String apiMsg = loginResponse.getApi_msg("");

            String resultCode = loginResponse.getApi_code();
            // A "200" code shows the message and closes the screen; any other code only shows the
            // message.
            if (resultCode.equals("200")) {
                Toasty.normal(this, apiMsg).show();
                this.finish();
            } else {
                Toasty.normal(this, apiMsg).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
    }

    /**
     * Declared as an inner class so it can drive regObtainCodeTv and isCountingDown on the
     * enclosing activity.
     */
    class ResendCountDownTimer extends CountDownTimer {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // The button is locked and greyed as soon as the timer is built, before start()
            // delivers the first tick.
            regObtainCodeTv.setClickable(false);
            regObtainCodeTv.setTextColor(Color.parseColor("#C4C5CA"));
        }

        @Override
        public void onFinish() {
            // Restores the clickable state, the original label and the dark text colour.
            isCountingDown = false;
            regObtainCodeTv.setClickable(true);
            regObtainCodeTv.setText(getString(R.string.s_get_identify_code));
            regObtainCodeTv.setTextColor(Color.parseColor("#242433"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isCountingDown = true;
            // Shows whole seconds left, truncated, so 59,400 ms displays as 59s; clickability is
            // cleared again on every tick.
            regObtainCodeTv.setText(getString(R.string.s_retry_get) + "(" + millisUntilFinished / 1000 + "s)");
            regObtainCodeTv.setClickable(false);
        }
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
