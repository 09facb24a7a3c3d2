/*
 * Resets a forgotten password by phone number, verification code and new password. The phone field
 * is reformatted into space-separated groups as the user types, and the submit button's background
 * changes once all three fields have text. Requesting a code opens a popup whose result goes with
 * the phone and area code to forgetPresenter; the reply arrives as JSON through showResult and, on
 * code "200", starts a 60-second countdown that locks the request button. Submitting calls
 * forgetPresenter.register; its reply comes through showContent and closes the screen on "200".
 * The area code is chosen in AreaCodeActivity and comes back as an EventBus AreaCodeEvent.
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
 * Presenter replies reach this view as raw JSON strings, which it parses itself with Gson.
 */
public class ForgetPasswordActivity extends BasicActivity implements LoginContract.LoginView<String, String, String> {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(lib.wheelview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.afp_phone_number_et)
    EditText afpPhoneNumberEt;
    @BindView(R.id.afp_clear_iv)
    ImageView afpClearIv;
    @BindView(R.id.afp_verification_code_et)
    EditText afpVerificationCodeEt;
    @BindView(R.id.afp_obtain_code_tv)
    TextView afpObtainCodeTv;
    @BindView(R.id.afp_pwd_number_et)
    EditText afpPwdNumberEt;
    @BindView(R.id.afp_see_pwd_iv)
    ImageView afpSeePwdIv;
    @BindView(R.id.afp_btn_tv)
    TextView afpBtnTv;
    @BindView(R.id.afp_code_tv)
    TextView afpCodeTv;
    @BindView(R.id.afp_code_iv)
    ImageView afpCodeIv;

    /**
     * False while the password field is masked; togglePasswordVisibility flips it after swapping
     * the transformation.
     */
    private boolean passwordVisible = false;
    /**
     * Null whenever no countdown is running; every place that cancels it also clears it.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * Set true on each tick and false when the countdown finishes or a code request fails.
     */
    private boolean counting = false;
    private Dialog loadingDialog;
    /**
     * Stores the presenter handed over through setPresenter; requests in this class go through
     * forgetPresenter instead.
     */
    private LoginContract.LoginPresenter resetPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {
        // Registration lets onAreaCodeEvent receive the area code picked in AreaCodeActivity;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

    }

    @Override
    public void dismissLoading() {
        // Dismisses only a dialog that is showing, and stops the shared loading animation
        // alongside it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }


    private void verifyIdentifyCode(String phone, String identify) {
        // Strips the "+" prefix added by onAreaCodeEvent, so "+44" is sent as "44".
        String code = afpCodeTv.getText().toString().replace("+", "").trim();
        forgetPresenter.loginWithCaptcha(phone, code, identify);

    }

    private IdentifyCodePopView identifyCodePopup;

    private void showIdentifyCodePopup(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastKt.showToast(this, getString(R.string.s_please_input_phone));
            return;
        }
        // The reference is kept so onSendCodeResult can dismiss the popup on success or ask it for
        // a new code on failure.
        identifyCodePopup = new IdentifyCodePopView(this, phone, s -> verifyIdentifyCode(phone, s));
        PopupHelper.showIdentifyCodePopup(ForgetPasswordActivity.this, identifyCodePopup);

    }

    /**
     * Creates the loading dialog and forgetPresenter; until this has run, forgetPresenter is null
     * and any request from onClick would fail.
     */
    @Override
    protected void applyThemeMode(boolean isNetWork) {
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(this, getString(R.string.s_is_loading));
        forgetPresenter = new LoginPresenter2(this, this);
    }


    @OnClick({R.id.afp_see_pwd_iv, R.id.iv_back, R.id.afp_btn_tv, R.id.afp_obtain_code_tv, R.id.afp_clear_iv, R.id.afp_code_tv, R.id.afp_code_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (ClickUtils.isFastClick()) return;
                // Stops the countdown before finishing so no tick later writes to this screen's
                // views.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                finish();
                break;
            case R.id.afp_see_pwd_iv:
                togglePasswordVisibility();
                break;
            case R.id.afp_obtain_code_tv:
                if (ClickUtils.isFastClick()) return;
                // The field holds grouped text such as "138 1234 5678", so spaces are removed
                // before use.
                String phone = afpPhoneNumberEt.getText().toString().trim().replace(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    Toasty.normal(ForgetPasswordActivity.this, getString(R.string.s_please_input_phone)).show();
                    return;
                }
                showIdentifyCodePopup(phone);
                break;
            case R.id.afp_btn_tv:
                if (ClickUtils.isFastClick()) return;
                String phoneNumber = afpPhoneNumberEt.getText().toString().trim().replace(" ", "");
                String verificationCode = afpVerificationCodeEt.getText().toString().trim();
                String newPwd = afpPwdNumberEt.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    Toasty.normal(ForgetPasswordActivity.this, getString(R.string.s_please_input_phone)).show();
                    return;
                }
                if (TextUtils.isEmpty(verificationCode)) {
                    Toasty.normal(ForgetPasswordActivity.this, getString(R.string.s_please_input_identify_code)).show();
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    Toasty.normal(ForgetPasswordActivity.this, getString(R.string.s_please_input_new_pwd)).show();
                    return;
                }
                String code = afpCodeTv.getText().toString().replace("+", "").trim();
                // Sends phone, new password, verification code and area code, in that order; the
                // reply is handled in onRegisterResult.
                forgetPresenter.register(phoneNumber, newPwd, verificationCode, code);
                break;
            case R.id.afp_clear_iv:
                //清除电话号码
                afpPhoneNumberEt.setText("");
                break;
            case R.id.afp_code_tv:
            case R.id.afp_code_iv:

                if (ClickUtils.isFastClick()) return;

                // The chosen code comes back through onAreaCodeEvent, not as an activity result.
                openActivity(AreaCodeActivity.class);

                break;
        }
    }

    private void togglePasswordVisibility() {
        // Masked to plain: show the text and the open-eye icon; otherwise mask it again.
        if (!passwordVisible) {
            afpPwdNumberEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            afpSeePwdIv.setImageResource(R.mipmap.look_icon);
        } else {
            afpPwdNumberEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            afpSeePwdIv.setImageResource(R.mipmap.pwd_close_icon);
        }

        passwordVisible = !passwordVisible;
        afpPwdNumberEt.postInvalidate();
        // 切换后将EditText光标置于末尾
        Editable editable = afpPwdNumberEt.getText();
        // Moves the cursor to the end so typing carries on after the last character.
        if (editable instanceof Spannable) {
            Selection.setSelection(editable, editable.length());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling the timer stop callbacks from touching views after the
        // activity is gone.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hides the keyboard for touches that no child view consumed.
        KeyboardUtils.hideSoftInput(ForgetPasswordActivity.this);
        return super.onTouchEvent(event);
    }

    @Override
    public String getKeyword() {
        return null;
    }

    @Override
    protected void initListeners() {
        // Regroups the digits as 3-4-4 separated by spaces and keeps the cursor next to the
        // character just typed or deleted.
        afpPhoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field needs no grouping.
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    // Spaces are dropped except at positions 3 and 8; when the rebuilt text
                    // reaches length 4 or 9 with a digit last, a space goes before that digit.
                    // Typing "1381" gives "138 1", and "13812345678" ends as "138 1234 5678".
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // Unchanged text means nothing to fix; this is also what stops the setText below
                // from looping through this listener again.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor starts after the edited character and skips over an inserted
                    // space. Typing the fourth digit into "138" gives start 3 and before 0; the
                    // new text has a space at 3, so the cursor goes to 5, after "138 1".
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }

                    // setText calls this listener again, but the regrouped text passes unchanged
                    // on that second pass.
                    afpPhoneNumberEt.setText(sb.toString());
                    afpPhoneNumberEt.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = afpPhoneNumberEt.getText().toString().trim().replace(" ", "");
                String verificationCode = afpVerificationCodeEt.getText().toString().trim();
                String password = afpPwdNumberEt.getText().toString().trim();
                if (!TextUtils.isEmpty(verificationCode) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(phoneNumber)) {
                    afpBtnTv.setBackgroundResource(R.drawable.login_btn_bg); // 设置为登录按钮样式2
                } else {
                    afpBtnTv.setBackgroundResource(R.drawable.btn_bg_8744ff); // 设置为登录按钮样式
                }
                // The clear icon is shown only while the phone field has digits.
                if (TextUtils.isEmpty(phoneNumber)) {
                    afpClearIv.setVisibility(View.INVISIBLE);
                } else {
                    afpClearIv.setVisibility(View.VISIBLE);
                }
            }
        });
        // 监听密码输入框
        afpVerificationCodeEt.addTextChangedListener(inputWatcher);
        // Both fields share inputWatcher, which updates the button background and the eye icon.
        afpPwdNumberEt.addTextChangedListener(inputWatcher);
    }

    @Override
    public void showLoading() {
        // The dialog exists only after applyThemeMode has run.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        if (event == null) return;
        // Stores the code with a "+" prefix; every reader strips it again before sending.
        afpCodeTv.setText("+" + event.dataBean.getCode());
    }


    /**
     * Uses the same three-field rule as the phone watcher, so the button background does not
     * depend on which field changed last.
     */
    TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phoneNumber = afpPhoneNumberEt.getText().toString().trim().replace(" ", "");
            String verificationCode = afpVerificationCodeEt.getText().toString().trim();
            String password = afpPwdNumberEt.getText().toString().trim();
            if (!TextUtils.isEmpty(verificationCode) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(phoneNumber)) {
                afpBtnTv.setBackgroundResource(R.drawable.login_btn_bg); // 设置为登录按钮样式2
            } else {
                afpBtnTv.setBackgroundResource(R.drawable.btn_bg_8744ff); // 设置为登录按钮样式
            }
            // The eye icon is hidden while the password is empty, since there is nothing to
            // reveal.
            if (TextUtils.isEmpty(password)) {
                afpSeePwdIv.setVisibility(View.INVISIBLE); // 如果密码输入框为空，则隐藏可见按钮
            } else {
                afpSeePwdIv.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Created in applyThemeMode; all requests in this class go through it.
     */
    private LoginPresenter2 forgetPresenter;

    @Override
    public void onLoginResult(String s) {

    }

    @Override
    public void showResult(String data) {
        // Code-request replies are routed here.
        onSendCodeResult(data);
    }

    @Override
    public void onSendCodeResult(String s) {

        try {
            // Any parsing or later exception is caught and ignored, which leaves the screen as it
            // was.
            ResponseResult responseResult = new Gson().fromJson(s, ResponseResult.class);
            String msg = responseResult.getApi_msg("");
            String data = responseResult.getData();
            if (responseResult.getApi_code().equals("200")) {
                Toasty.normal(ForgetPasswordActivity.this, data).show();

                // A 60,000 ms countdown ticking every 1,000 ms; its constructor already locks the
                // request button.
                countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
                countDownTimer.start();
                if (!isFinishing()) {
                    if (identifyCodePopup != null) {
                        identifyCodePopup.dismiss();
                    }
                }
            } else {
                // On failure the countdown stops and the button is clickable again, so the user
                // can ask for a new code.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                counting = false;
                afpObtainCodeTv.setClickable(true);
                Toasty.normal(ForgetPasswordActivity.this, msg).show();
                if (!isFinishing()) {
                    // The popup is asked for a new code only while it is still on screen.
                    if (identifyCodePopup != null && identifyCodePopup.isShow()) {
                        identifyCodePopup.requestIdentifyCode();
                    }
                }
            }

        } catch (Exception ignored) {

        }
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void showContent(String data) {
        // Replies to the password change are routed here.
        onRegisterResult(data);
    }

    @Override
    public void onRegisterResult(String s) {
        try {
            LoginResponse loginResponse = new Gson().fromJson(s, LoginResponse.class);
            String msg = loginResponse.getApi_msg("");
            // On "200" the server's message is shown and the screen closes; any other code only
            // shows the message.
            if (loginResponse.getApi_code().equals("200")) {
                Toasty.normal(ForgetPasswordActivity.this, msg).show();
                finish();
            } else {
                Toasty.normal(ForgetPasswordActivity.this, msg).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        // Kept only in resetPresenter; calls in this class use forgetPresenter.
        this.resetPresenter = presenter;
    }

    /**
     * 倒计时
     */
    class CodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            // Locks the request button and changes its text color as soon as the timer is built,
            // before start is called.
            super(millisInFuture, countDownInterval);
            afpObtainCodeTv.setClickable(false);
            afpObtainCodeTv.setTextColor(Color.parseColor("#C4C5CA"));
        }

        @Override
        public void onFinish() {
            counting = false;
            afpObtainCodeTv.setClickable(true);
            afpObtainCodeTv.setText(getString(R.string.s_get_identify_code));
            afpObtainCodeTv.setTextColor(Color.parseColor("#242433"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            counting = true;
            // Shows whole seconds left, so 59,400 ms remaining reads as "(59s)".
            afpObtainCodeTv.setText(getString(R.string.s_retry_get) + "(" + millisUntilFinished / 1000 + "s)");
            afpObtainCodeTv.setClickable(false);
        }
    }


}
