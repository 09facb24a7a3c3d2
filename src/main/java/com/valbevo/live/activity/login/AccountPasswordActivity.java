/*
 * Runs a login screen with two tabs, SMS-code login and account-password login, and both paths
 * show a captcha popup before any request goes out. Clicks gather input and call LoginPresenter3,
 * which reports back through the view callbacks: e for the code request, f for code login and g
 * for password login. A successful login either opens the multi-account picker or saves the user
 * and tokens, logs into IM, opens MainActivity and closes this screen. The fields verifyState,
 * codeTiming, codeLoginMode and codeTimer are shared between the click handler, the callbacks and
 * the countdown timer, and together they decide the title text and the state of the get-code
 * button. applyThemeMode must create loginPresenter before any click can send a request.
 */
package com.valbevo.live.activity.login;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.jyn.vcview.VerificationCodeView;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.ResponseResult;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.event.AreaCodeEvent;
import com.valbevo.live.event.FinishActivityEvent;
import com.valbevo.live.presenter.LoginPresenter3;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.IdentifyCodePopView;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mvp.DetailContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号密码登录页面
 */
public class AccountPasswordActivity extends BasicActivity implements DetailContract.DetailView<String, String, String, String, String>, VerificationCodeView.OnCodeFinishListener {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(lib.wheelview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.area_code_iv)
    ImageView areaCodeIv;
    @BindView(R.id.area_code_tv)
    TextView areaCodeTv;
    @BindView(R.id.area_code_ll)
    LinearLayout areaCodeLl;
    @BindView(R.id.aapl_code_btn_tv)
    TextView aaplCodeBtnTv;
    @BindView(R.id.code_view_vcd)
    VerificationCodeView codeViewVcd;
    @BindView(R.id.apl_account_number_et)
    EditText aplAccountNumberEt;
    @BindView(R.id.apl_pwd_clear_iv)
    ImageView aplPwdClearIv;
    @BindView(R.id.apl_pwd_number_et)
    EditText aplPwdNumberEt;
    @BindView(R.id.apl_see_pwd_iv)
    ImageView aplSeePwdIv;
    @BindView(R.id.account_password_ll)
    LinearLayout accountPasswordLl;
    @BindView(R.id.one_login_tv)
    TextView oneLoginTv;
    /**
     * Created in applyThemeMode, shown and hidden through showLoading and dismissLoading, and
     * released and set to null in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * The 60-second countdown started when a code is sent successfully; it is cancelled and
     * cleared when sending fails, when the user presses back and in onDestroy.
     */
    private CodeCountDownTimer codeTimer;
    /**
     * Set to true on each timer tick and back to false when the timer finishes or sending fails;
     * switching to the code tab reads it so it does not overwrite the button background during a
     * countdown.
     */
    private boolean codeTiming;
    private DetailContract.DetailPresenter presenter;
    /**
     * Built in applyThemeMode with this activity as its view; it sends the captcha-checked code
     * request and both kinds of login request.
     */
    private LoginPresenter3 loginPresenter;
    @BindView(R.id.code_login_ll)
    LinearLayout codeLoginLl;
    /**
     * The captcha popup shown most recently; each click replaces it, and e either dismisses it or
     * asks it to load a new image.
     */
    private IdentifyCodePopView identifyCodePop;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    /**
     * Only the values 0 (start, or phone cleared), 2 (code requested) and 3 (send failed) are
     * assigned here; the tab switch reads 2 and 3 to restore the title, and requestIdentifyCode
     * checks it before sending.
     */
    private int verifyState = 0;
    /**
     * True while the SMS-code tab is shown; each tab click returns early when its mode is already
     * active, so the styling is not applied twice.
     */
    private boolean codeLoginMode = true;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.code_login_tv)
    TextView codeLoginTv;
    @BindView(R.id.code_login_line)
    TextView codeLoginLine;
    @BindView(R.id.account_password_tv)
    TextView accountPasswordTv;
    @BindView(R.id.account_password_line)
    TextView accountPasswordLine;
    @BindView(R.id.apl_twl_btn_tv)
    TextView aaplTwlBtnTv;
    // 密码真实隐藏
    private boolean isShowPassowrd = false;

    @Override
    public void setPresenter(DetailContract.DetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * b, a, c and d are required by DetailView; they take no action, and a and c return null.
     */
    @Override
    public void b(String getData) {

    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    /**
     * Handles the reply to loginWithPassword, which is sent from submitPasswordLogin. It parses
     * the JSON into a LoginResponse and treats the string code "200" as success; any other code
     * shows the server message. Any exception thrown while parsing or handling the reply is
     * printed and dropped, so the screen stays as it is.
     */
    @Override
    public void g(String data) {// 账号密码登录返回

        try {
            LogUtils2.verbose("debug", "账号密码登录-->");
            LoginResponse loginResp = new Gson().fromJson(data, LoginResponse.class);

            String responseinfo = loginResp.getApi_msg("");

            if (loginResp.getApi_code().equals("200")) {
                String token = loginResp.token;
                String openfire_token = loginResp.openfire_token;
                String openfire_user = loginResp.openfire_user;
                final ArrayList<User> multiUser = loginResp.other_user;

                // A null other_user and an empty list both lead to the single-account path; only a
                // non-empty list opens the picker.
                if (multiUser != null) { // 多账号
                    if (multiUser.size() > 0) {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_multiple_accounts)).show();

                        // On the picker path nothing is saved and this activity stays open; the
                        // switchAccount extra is passed on unchanged.
                        Intent intent = new Intent(this, MultiAccountSelectActivity.class);
                        intent.putExtra("switchAccount", getIntent().getStringExtra("switchAccount"));
                        intent.putExtra("multiAccount", multiUser);
                        startActivity(intent);
                    } else { // 单账号
                        User loginUser = loginResp.user;
                        // The token fields come from the top level of the response and are copied
                        // onto the user, so the userinfo JSON written by saveUser includes them.
                        loginUser.token = loginResp.token;
                        loginUser.openfire_token = loginResp.openfire_token;
                        loginUser.openfire_user = loginResp.openfire_user;

                        saveUser(loginUser);

                        // The three tokens are also stored as separate preferences in the "user"
                        // group, in addition to the serialized user.
                        PrefsHelper.putStringPref("userToken", token, "user");// 用户token
                        PrefsHelper.putStringPref("openfire_token", openfire_token, "user");// openfire_token
                        PrefsHelper.putStringPref("openfire_user", openfire_user, "user");

                        OpenIMHelper.INSTANCE.loginIm(loginResp.user.id, this);

                        openActivityWithExtra(MainActivity.class, "switchAccount", this.getIntent().getStringExtra("switchAccount"));
                        LogUtils2.debug("teenmode", "jump MainActivity.class-8");
                        // Posted before finish so that other screens subscribed to this event can
                        // close as well.
                        EventBus.getDefault().post(new FinishActivityEvent());
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_jump_main)).show();
                        this.finish();
                    }
                } else { // 单账号
                    // Same single-account steps as above, using the local copies of the tokens.
                    User loginUser = loginResp.user;
                    loginUser.token = token;
                    loginUser.openfire_token = openfire_token;
                    loginUser.openfire_user = openfire_user;

                    saveUser(loginUser);

                    PrefsHelper.putStringPref("userToken", token, "user");// 用户token
                    PrefsHelper.putStringPref("openfire_token", openfire_token, "user");// openfire_token
                    PrefsHelper.putStringPref("openfire_user", openfire_user, "user");

                    OpenIMHelper.INSTANCE.loginIm(loginResp.user.id, this);

                    openActivityWithExtra(MainActivity.class, "switchAccount", this.getIntent().getStringExtra("switchAccount"));
                    LogUtils2.debug("teenmode", "jump MainActivity.class-9");
                    EventBus.getDefault().post(new FinishActivityEvent());
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_jump_main)).show();
                    this.finish();
                }
            } else {
                Toasty.normal(MyApplication.getGlobalContext(), responseinfo).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void d(String data) {

    }

    @Override
    public void e(String data) {// 获取验证码返回

        // Returns without any UI work if the activity is no longer usable when the reply arrives.
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;

        try {
            ResponseResult responseResult = new Gson().fromJson(data, ResponseResult.class);
            if (responseResult != null) {
                String responseinfo = responseResult.getApi_msg("");
                if (responseResult.getApi_code().equals("200")) {// 成功
                    String phoneNumber = this.phoneNumberEt.getText().toString().trim();
                    String areaCode = this.areaCodeTv.getText().toString();

                    // A new timer is created for each successful send, counting down 60000 ms in
                    // steps of 1000 ms; its constructor disables the button at once.
                    this.codeTimer = new CodeCountDownTimer(this.aaplCodeBtnTv, 60000, 1000);
                    this.codeTimer.start();

                    // phoneNumber keeps the display spaces, because only trim is applied, so the
                    // remark reads like "+86 138 1234 5678".
                    remarkTv.setText(getString(R.string.s_identify_code_send_to) + " " + areaCode + " " + phoneNumber);
                    titleTv.setText(getString(R.string.s_input_dynamic_content));

                    // The area-code row is hidden and the digit input is shown, so the next step
                    // is entering the code, which triggers onComplete.
                    areaCodeLl.setVisibility(View.GONE);
                    codeViewVcd.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(responseinfo)) {
                        Toasty.normal(MyApplication.getGlobalContext(), responseinfo).show();
                    } else {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_text_message_send_success)).show();
                    }

                    // The captcha popup is closed only on success. On failure it loads a new
                    // picture (requestIdentifyCode) and stays open.
                    if (!this.isFinishing() && identifyCodePop != null && identifyCodePop.isShow()) {
                        identifyCodePop.dismiss();
                    }
                } else {// 失败

                    // On failure any running countdown stops and the button becomes clickable
                    // again so that the user can request a new code.
                    if (this.codeTimer != null) {
                        this.codeTimer.cancel();
                        this.codeTimer = null;
                    }
                    this.codeTiming = false;
                    // State 3 makes the code tab show the send-failed title again and still lets
                    // requestIdentifyCode run.
                    verifyState = 3;
                    remarkTv.setText(getString(R.string.s_click_get_new_identify_code));
                    titleTv.setText(getString(R.string.s_identify_code_send_fail));
                    aaplCodeBtnTv.setClickable(true);

                    if (!TextUtils.isEmpty(responseinfo)) {
                        Toasty.normal(MyApplication.getGlobalContext(), responseinfo).show();
                    } else {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_identify_code_send_fail)).show();
                    }

                    if (!this.isFinishing() && identifyCodePop != null && identifyCodePop.isShow()) {
                        identifyCodePop.requestIdentifyCode();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the reply to loginWithSmsCode, which is sent from onComplete, with the same success,
     * multi-account and failure steps as g.
     */
    @Override
    public void f(String data) {// 验证码登录返回

        if (AppStateManager.getInstance().isActivityInvalid(this)) return;

        try {
            LogUtils2.verbose("debug", "验证码登录-->");
            LoginResponse loginResp = new Gson().fromJson(data, LoginResponse.class);

            String responseinfo = loginResp.getApi_msg("");

            // Success is detected only by the exact string "200"; other codes show the server
            // message without changing the form.
            if (loginResp.getApi_code().equals("200")) {
                String token = loginResp.token;
                String openfire_token = loginResp.openfire_token;
                String openfire_user = loginResp.openfire_user;
                final ArrayList<User> multiUser = loginResp.other_user;

                // A non-empty other_user opens the account picker and keeps this screen open,
                // while a null or empty list logs in as the single user.
                if (multiUser != null) { // 多账号
                    if (multiUser.size() > 0) {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_multiple_accounts)).show();

                        Intent intent = new Intent(this, MultiAccountSelectActivity.class);
                        intent.putExtra("switchAccount", getIntent().getStringExtra("switchAccount"));
                        intent.putExtra("multiAccount", multiUser);
                        startActivity(intent);
                    } else { // 单账号
                        User loginUser = loginResp.user;
                        loginUser.token = loginResp.token;
                        loginUser.openfire_token = loginResp.openfire_token;
                        loginUser.openfire_user = loginResp.openfire_user;

                        saveUser(loginUser);

                        PrefsHelper.putStringPref("userToken", token, "user"); // 用户token
                        PrefsHelper.putStringPref("openfire_token", openfire_token, "user"); // openfire_token
                        PrefsHelper.putStringPref("openfire_user", openfire_user, "user");

                        OpenIMHelper.INSTANCE.loginIm(loginResp.user.id, this);

                        openActivityWithExtra(MainActivity.class, "switchAccount", this.getIntent().getStringExtra("switchAccount"));
                        LogUtils2.debug("teenmode", "jump MainActivity.class-6");
                        EventBus.getDefault().post(new FinishActivityEvent());
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_jump_main)).show();
                        this.finish();
                    }
                } else { // 单账号
                    User loginUser = loginResp.user;
                    loginUser.token = token;
                    loginUser.openfire_token = openfire_token;
                    loginUser.openfire_user = openfire_user;

                    saveUser(loginUser);

                    PrefsHelper.putStringPref("userToken", token, "user");// 用户token
                    PrefsHelper.putStringPref("openfire_token", openfire_token, "user");// openfire_token
                    PrefsHelper.putStringPref("openfire_user", openfire_user, "user");

                    OpenIMHelper.INSTANCE.loginIm(loginResp.user.id, this);

                    openActivityWithExtra(MainActivity.class, "switchAccount", this.getIntent().getStringExtra("switchAccount"));
                    LogUtils2.debug("teenmode", "jump MainActivity.class-7");
                    EventBus.getDefault().post(new FinishActivityEvent());
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_jump_main)).show();
                    this.finish();
                }
            } else {
                Toasty.normal(MyApplication.getGlobalContext(), responseinfo).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by VerificationCodeView when all code digits are entered. Spaces are removed from the
     * phone number and "+" from the area code, so "138 1234 5678" and "+86" are sent as
     * "13812345678" and "86".
     */
    @Override
    public void onComplete(View inputView, String code) {// 提交验证码

        LogUtils2.verbose("debug", "验证码输入结束--》" + code);

        String mobile = phoneNumberEt.getText().toString().trim().replace(" ", "");
        String phoneCode = areaCodeTv.getText().toString().replace("+", "").trim();

        // 验证码登录
        loginPresenter.loginWithSmsCode(mobile, code, phoneCode);
    }

    @Override
    public void onTextChange(View inputView, String code) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_password_login;
    }

    /**
     * Registers for events before binding the views; onResume registers again only if a later
     * navigation unregistered this activity.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);// 注册一个事件

        ButterKnife.bind(this);
    }

    /**
     * Stops any loading animation that is still running before it creates a new dialog, then
     * creates the presenter that every request in this class goes through.
     */
    @Override
    protected void applyThemeMode(boolean isChange) {
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(this, getString(R.string.s_is_loading));
        loginPresenter = new LoginPresenter3(this, this);
    }

    /**
     * Does nothing after the activity becomes invalid or after onDestroy has set the dialog to
     * null.
     */
    @Override
    public void showLoading() {
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;

        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Stops the loading animation only when a dialog was actually showing.
     */
    @Override
    public void dismissLoading() {
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }

    /**
     * Shared by the account and password fields so that the login button reflects both. It uses
     * login_btn_bg only when both trimmed values are non-empty and btn_bg_8744ff otherwise; the
     * clear and eye icons become INVISIBLE, which keeps their layout space, when the password is
     * empty.
     */
    TextWatcher accountPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String account = aplAccountNumberEt.getText().toString().trim();
            String password = aplPwdNumberEt.getText().toString().trim();

            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                aaplTwlBtnTv.setBackgroundResource(R.drawable.login_btn_bg);
            } else {
                aaplTwlBtnTv.setBackgroundResource(R.drawable.btn_bg_8744ff);
            }

            if (TextUtils.isEmpty(password)) {
                aplPwdClearIv.setVisibility(View.INVISIBLE);
                aplSeePwdIv.setVisibility(View.INVISIBLE);
            } else {
                aplPwdClearIv.setVisibility(View.VISIBLE);
                aplSeePwdIv.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void initListeners() {
        // Entering the last digit of the code starts the SMS login through onComplete.
        this.codeViewVcd.setOnCodeFinishListener(this);// 验证码输入监听

        this.phoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Rebuilds the number in 3-4-4 groups. Characters at index 3 and 8 are kept even when
            // they are spaces, because those are the separator positions, and other spaces are
            // dropped. Example: typing the fourth digit gives s = "1381", start 3 and before 0;
            // the builder appends 1, 3, 8 and 1, and at length 4 inserts a space, giving "138 1".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() != 0) {
                    final StringBuilder inputBuilder = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                            inputBuilder.append(s.charAt(i));
                            if (((inputBuilder.length() == 4) || (inputBuilder.length() == 9)) && (inputBuilder.charAt(inputBuilder.length() - 1) != ' ')) {
                                inputBuilder.insert(inputBuilder.length() - 1, ' ');
                            }
                        }
                    }

                    // setText triggers this watcher again, but the formatted text rebuilds to
                    // itself, so the second pass makes no change and the recursion stops.
                    if (!inputBuilder.toString().equals(s.toString())) {
                        int index = start + 1;
                        // When the edit position lands on a space in the formatted text, the
                        // cursor moves past it after an insert and in front of it after a delete.
                        // Continuing the example, index 4 becomes 5, which places the cursor after
                        // the new "1" in "138 1".
                        if (start < inputBuilder.length() && inputBuilder.charAt(start) == ' ') {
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

                        phoneNumberEt.setText(inputBuilder.toString());
                        // The cursor position is clamped to the text length so setSelection never
                        // gets an index past the end.
                        phoneNumberEt.setSelection(Math.min(index, inputBuilder.length()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty number resets the title, the remark and the button background to the
                // initial state and hides the clear icon.
                String mobile = phoneNumberEt.getText().toString().trim().replace(" ", "");
                if (TextUtils.isEmpty(mobile)) {
                    aaplCodeBtnTv.setBackgroundResource(R.drawable.btn_bg_8744ff);
                    titleTv.setText(getString(R.string.s_logined_more_wonderful));
                    remarkTv.setText(getString(R.string.s_no_register_auto_create_account));

                    clearIv.setVisibility(View.INVISIBLE);
                } else {
                    clearIv.setVisibility(View.VISIBLE);
                    aaplCodeBtnTv.setBackgroundResource(R.drawable.login_btn_bg);
                }
            }
        });


        aplAccountNumberEt.addTextChangedListener(accountPasswordWatcher);
        aplPwdNumberEt.addTextChangedListener(accountPasswordWatcher);
    }

    /**
     * HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod masks it;
     * the eye icon changes to match.
     */
    private void togglePasswordVisibility() {
        // Password is hidden, so show it
        if (!isShowPassowrd) {
            aplPwdNumberEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            aplSeePwdIv.setImageResource(R.mipmap.look_icon);
        } else {// Password is shown, so hide it
            aplPwdNumberEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            aplSeePwdIv.setImageResource(R.mipmap.pwd_close_icon);
        }


        isShowPassowrd = !isShowPassowrd;

        aplPwdNumberEt.postInvalidate();
        // set the cursor position
        Editable text = aplPwdNumberEt.getText();
        if (text instanceof Spannable) {
            // Moves the cursor back to the end of the password after the transformation changes.
            Selection.setSelection(text, text.length());
        }
    }

    @OnClick({R.id.clear_iv, R.id.area_code_iv, R.id.area_code_tv, R.id.aapl_code_btn_tv, R.id.register_tv, R.id.iv_back, R.id.one_login_tv, R.id.code_login_tv, R.id.account_password_tv,R.id.apl_pwd_clear_iv, R.id.apl_see_pwd_iv, R.id.apl_twl_btn_tv})
    public void onClick(View v) {
        // Clicks within 500 ms on the same view are ignored for the guarded cases; the clear, eye
        // and password-login buttons have no such guard.
        Long clickInterval = 500L;
        switch (v.getId()) {
            case R.id.aapl_code_btn_tv:
                if (ClickUtils.isViewFastClickWithin(v, clickInterval)) {
                    return;
                }

                // Spaces added by the phone formatter are removed; the popup callback captures
                // this value, so edits made while the captcha is shown do not change the number
                // that is sent.
                String phoneNumberCode = phoneNumberEt.getText().toString().trim().replace(" ", "");

                if (TextUtils.isEmpty(phoneNumberCode)) {
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_please_input_phone)).show();
                    return;
                }

                // The code is requested only after the user solves the captcha, which is passed on
                // to requestIdentifyCode.
                identifyCodePop = new IdentifyCodePopView(AccountPasswordActivity.this, phoneNumberCode,
                        identifyCode -> requestIdentifyCode(phoneNumberCode, identifyCode));
                PopupHelper.showIdentifyCodePopup(AccountPasswordActivity.this, identifyCodePop);
                break;
            case R.id.code_login_tv:
                if (ClickUtils.isViewFastClickWithin(v, clickInterval)) {
                    return;
                }
                if (codeLoginMode == true) return;
                codeLoginMode = true;

                // While a countdown runs, the timer owns the button, so the background is updated
                // only when no countdown is active.
                if (!codeTiming) {
                    // State 3 restores the send-failed title, and state 2 below restores the
                    // enter-code title, which replaces the title the password tab had set.
                    if (verifyState == 3) {
                        titleTv.setText(getString(R.string.s_identify_code_send_fail));
                    }

                    String codeAccount = phoneNumberEt.getText().toString().trim().replace(" ", "");
                    if (TextUtils.isEmpty(codeAccount)) {
                        aaplCodeBtnTv.setBackgroundResource(R.drawable.btn_bg_8744ff);
                    } else {
                        aaplCodeBtnTv.setBackgroundResource(R.drawable.login_btn_bg);
                    }
                }

                if (verifyState == 2) {
                    titleTv.setText(getString(R.string.s_input_dynamic_content));
                }

                remarkTv.setVisibility(View.VISIBLE);
                aaplCodeBtnTv.setVisibility(View.VISIBLE);
                // The active tab is shown at 18 sp in the dark color and the inactive tab at 14 sp
                // in grey; the password tab below does the reverse.
                codeLoginTv.setTextSize(18);
                codeLoginTv.setTextColor(Color.parseColor("#ff242433"));
                codeLoginLine.setVisibility(View.VISIBLE);
                codeLoginLl.setVisibility(View.VISIBLE);

                accountPasswordTv.setTextSize(14);
                accountPasswordTv.setTextColor(Color.parseColor("#919199"));
                accountPasswordLine.setVisibility(View.INVISIBLE);
                accountPasswordLl.setVisibility(View.GONE);
                aaplTwlBtnTv.setVisibility(View.GONE);
                break;
            case R.id.account_password_tv:
                if (ClickUtils.isViewFastClickWithin(v, clickInterval)) {
                    return;
                }
                if (codeLoginMode == false) return;
                codeLoginMode = false;

                // Recomputes the login button background when the user enters this tab, because
                // the watcher only updates it on edits.
                String account = aplAccountNumberEt.getText().toString().trim();
                String password = aplPwdNumberEt.getText().toString().trim();

                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                    aaplTwlBtnTv.setBackgroundResource(R.drawable.login_btn_bg);
                } else {
                    aaplTwlBtnTv.setBackgroundResource(R.drawable.btn_bg_8744ff);
                }

                titleTv.setText(getString(R.string.s_logined_more_wonderful));
                remarkTv.setVisibility(View.VISIBLE);
                aaplCodeBtnTv.setVisibility(View.GONE);
                codeLoginTv.setTextSize(14);
                codeLoginTv.setTextColor(Color.parseColor("#919199"));
                codeLoginLine.setVisibility(View.INVISIBLE);
                codeLoginLl.setVisibility(View.GONE);

                accountPasswordTv.setTextSize(18);
                accountPasswordTv.setTextColor(Color.parseColor("#ff242433"));
                accountPasswordLine.setVisibility(View.VISIBLE);
                accountPasswordLl.setVisibility(View.VISIBLE);
                aaplTwlBtnTv.setVisibility(View.VISIBLE);
                break;
            case R.id.clear_iv:
                // Clearing resets verifyState to its starting value; setText("") fires the phone
                // watcher, which resets the title, remark and button.
                verifyState = 0;
                phoneNumberEt.setText("");
                break;
            case R.id.iv_back:
                if (ClickUtils.isViewFastClickWithin(v, clickInterval)) {
                    return;
                }

                // Cancels the timer so it stops changing the button after the screen closes.
                if (this.codeTimer != null) {
                    this.codeTimer.cancel();
                    this.codeTimer = null;
                }

                this.finish();
                break;
            case R.id.register_tv:
                if (ClickUtils.isViewFastClickWithin(v, clickInterval)) {
                    return;
                }

                // Unregisters before leaving for another page; onResume registers again when this
                // screen returns.
                EventBus.getDefault().unregister(this);
                openActivity(RegisterActivity.class);
                break;
            case R.id.area_code_tv:
            case R.id.area_code_iv:
                if (ClickUtils.isViewFastClickWithin(v, clickInterval)) {
                    return;
                }

                // The chosen code comes back through AreaCodeEvent, which this activity still
                // receives because it does not unregister on this path.
                openActivity(AreaCodeActivity.class);
                break;
            case R.id.one_login_tv:
                if (ClickUtils.isViewFastClickWithin(v, clickInterval)) {
                    return;
                }

                EventBus.getDefault().unregister(this);
                openActivity(ForgetPasswordActivity.class);
                break;
            case R.id.apl_pwd_clear_iv:
                aplPwdNumberEt.setText("");
                break;
            case R.id.apl_see_pwd_iv:
                // An empty password is ignored; the eye icon is invisible in that case anyway.
                String inputPassword = aplPwdNumberEt.getText().toString().trim();

                if (TextUtils.isEmpty(inputPassword)) {
                    return;
                }

                togglePasswordVisibility();
                break;
            case R.id.apl_twl_btn_tv:
                String accountTwl = aplAccountNumberEt.getText().toString().trim();
                String passwordTwl = aplPwdNumberEt.getText().toString().trim();

                // The account check uses the phone-number prompt text.
                if (TextUtils.isEmpty(accountTwl)) {
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_please_input_phone)).show();
                    return;
                }

                if (TextUtils.isEmpty(passwordTwl)) {
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_please_input_pwd)).show();
                    return;
                }

                // The captcha must be solved before the password login request is sent, and it is
                // passed to submitPasswordLogin together with the captured account and password.
                identifyCodePop = new IdentifyCodePopView(AccountPasswordActivity.this, accountTwl,
                        identifyCode -> submitPasswordLogin(accountTwl, passwordTwl, identifyCode));
                PopupHelper.showIdentifyCodePopup(AccountPasswordActivity.this, identifyCodePop);
                break;
        }
    }

    /**
     * 请求验证码
     */
    private void requestIdentifyCode(String mobile, String identifyCode) {
        // Every value this class assigns passes this check; the state becomes 2 before the
        // request, and a failed reply in e sets it to 3.
        if (verifyState == 0 || verifyState == 2 || verifyState == 3) {
            verifyState = 2;

            KeyboardUtils.hideSoftInput(phoneNumberEt);

            // Sends the area code without "+", matching what onComplete sends.
            String phoneCode = this.areaCodeTv.getText().toString().replace("+", "").trim();
            loginPresenter.sendLoginCaptcha(mobile, phoneCode, identifyCode);
        }

    }

    /**
     * 提交账号密码登录
     */
    private void submitPasswordLogin(String accountTwl, String passwordTwl, String identifyCode) {
        // The reply arrives in g.
        loginPresenter.loginWithPassword(accountTwl, passwordTwl, identifyCode);
    }

    // 保存用户
    private void saveUser(User user) {
        // The user is selected in AppStateManager first; serialization errors while saving are
        // ignored, so the login continues without the saved userinfo.
        AppStateManager.getInstance().selectUser(user);

        try {
            PrefsHelper.putStringPref("userinfo", new Gson().toJson(user), "user"); // 保存user信息
        } catch (Exception e) {
        }
    }

    /**
     * An inner class, so it can set codeTiming on the activity; it holds the button weakly, and
     * each callback does nothing to the button once it is gone.
     */
    class CodeCountDownTimer extends CountDownTimer {

        private WeakReference<TextView> buttonRef;

        @TargetApi(16)
        public CodeCountDownTimer(TextView button, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

            this.buttonRef = new WeakReference<>(button);

            if (this.buttonRef.get() != null) {
                this.buttonRef.get().setClickable(false);
                // The button is disabled and greyed as soon as the timer is built, before the
                // first tick arrives.
                this.buttonRef.get().setBackground(getResources().getDrawable(R.drawable.btn_bg_8744ff));
            }
        }

        @Override
        public void onFinish() {
            // Clears codeTiming and restores the clickable button with its label, white text and
            // active background.
            codeTiming = false;

            if (this.buttonRef.get() != null) {
                this.buttonRef.get().setClickable(true);
                this.buttonRef.get().setText(getString(R.string.s_get_identify_code));
                this.buttonRef.get().setTextColor(getResources().getColor(R.color.white));
                this.buttonRef.get().setBackground(getResources().getDrawable(R.drawable.login_btn_bg));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label shows whole seconds; for example 42500 ms left gives 42500 / 1000 = 42,
            // shown as "(42s)".
            codeTiming = true;

            if (this.buttonRef.get() != null) {
                this.buttonRef.get().setText(getString(R.string.s_retry_get) + "(" + (millisUntilFinished / 1000) + "s)");
                this.buttonRef.get().setClickable(false);
            }
        }
    }

    /**
     * Delivered on the main thread; the "+" added here is removed again before the code is sent to
     * the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent areaCodeEvent) {
        if (areaCodeEvent != null) {
            areaCodeTv.setText("+" + areaCodeEvent.dataBean.getCode());
        }
    }

    @Override
    protected void onDestroy() {

        // The dialog is dismissed before super.onDestroy and then set to null, so showLoading and
        // dismissLoading do nothing afterwards.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                LoadingDialog.stopLoadingAnimation();
            }
            loadingDialog = null;
        }

        super.onDestroy();

        EventBus.getDefault().unregister(this);//解绑

        // Cancels the countdown so it stops ticking after the activity is destroyed.
        if (this.codeTimer != null) {
            this.codeTimer.cancel();
            this.codeTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers again after the register or forgot-password page unregistered this activity;
        // the isRegistered check prevents a second registration, and the window-token check skips
        // this while the window is not yet attached.
        if (getWindow().getDecorView().getWindowToken() != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view handles hide the soft keyboard.
        KeyboardUtils.hideSoftInput(this);
        return super.onTouchEvent(event);
    }
}
