/*
 * Verifies an SMS code before one of two actions: withdrawing the account, which is the default,
 * or setting the main device for deviceItemId when the intent's "type" extra is "device". The user
 * requests a code through a popup, and a successful reply starts a 60-second resend countdown. The
 * typed code is mirrored into six digit boxes, and tv_ok sends it through PhoneBindPresenterImpl.
 * The presenter callbacks forward to onSendCodeResult, onUnbindResult or onLogoutResult, which
 * parse JSON with Gson and treat api_code 200 as success; a successful withdrawal clears the
 * session and returns to login.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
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
import com.cyretor.du.base.module.utils.ActivityStackManager;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.login.LoginActivity;
import com.valbevo.live.bean.VerificationBean;
import com.valbevo.live.presenter.PhoneBindPresenterImpl;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.IdentifyCodePopView;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import mvp.LoginContract;

public class LogoutVerificationActivity extends BasicTitleActivity implements LoginContract.LoginView<String, String, String> {

    private Unbinder unbinder;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.c1)
    TextView digit1;
    @BindView(R.id.c2)
    TextView digit2;
    @BindView(R.id.c3)
    TextView digit3;
    @BindView(R.id.c4)
    TextView digit4;
    @BindView(R.id.c5)
    TextView digit5;
    @BindView(R.id.c6)
    TextView digit6;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sendcode)
    TextView tvSendcode;

    private String mobile;
    private String countryCode;

    private LoginContract.LoginPresenter presenter;
    private PhoneBindPresenterImpl logoutPresenter;

    /**
     * Created only after a code is sent successfully, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so a send reply can dismiss the popup on success or call requestIdentifyCode on it
     * after a failure.
     */
    private IdentifyCodePopView identifyCodePopView;
    /**
     * Holds the trimmed input captured when its length reaches six. It stays null until then and
     * is the value tv_ok submits.
     */
    private String code;

    public static final String LOGOUT_TYPE = "logout";
    public static final String DEVICE_TYPE = "device";
    /**
     * Starts as logout and is replaced only by a non-empty "type" extra in applyThemeMode.
     */
    private String type = LOGOUT_TYPE;
    /**
     * Read from the intent only in device mode; otherwise it stays null and is never sent.
     */
    private String deviceItemId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_verification;
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible("",true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        String action = getIntent().getStringExtra("type");
        // An empty or missing extra keeps the logout default.
        if (!TextUtils.isEmpty(action)) {
            type = action;
        }
        if (DEVICE_TYPE.equals(type)) {
            // tvOk is written here, so the views bound in initData must already exist when this
            // runs.
            tvOk.setText(getString(R.string.s_set_main_device));
            deviceItemId = getIntent().getStringExtra("deviceItemId");
        } else {
            tvOk.setText(getString(R.string.s_apply_withdraw));
        }
        countryCode = getIntent().getStringExtra("country_code");
        mobile = getIntent().getStringExtra("mobile");
        tvPhone.setText(getString(R.string.s_input_send_to) + mobile + getString(R.string.s_up_identify_code));
        // submitCode, the tv_ok branch and every reply handler depend on this instance, and a new
        // one is made each time applyThemeMode runs.
        logoutPresenter = new PhoneBindPresenterImpl(this,this);
    }

    @OnClick({R.id.tv_sendcode, R.id.tv_ok})
    public void onClick(View view) {
        // Returns early when ClickUtils reports a rapid repeat tap, on top of the binding's own
        // debouncing.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_sendcode:
                showIdentifyCodePopup(mobile);
                break;
            case R.id.tv_ok:
                // digit6 holds text only once the input has reached six characters, so this check
                // keeps a partial code from being sent. For example, "1234" leaves digit6 empty
                // and the tap does nothing.
                String text = digit6.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    // Device mode verifies against deviceItemId and logout mode against mobile;
                    // both send the captured code and countryCode.
                    if (DEVICE_TYPE.equals(type)) {
                        logoutPresenter.verifySmsCode(deviceItemId, code, countryCode);
                    } else {
                        logoutPresenter.bindPhone(mobile, code, countryCode);
                    }
                }
                break;
        }
    }

    private void submitCode(String smsCode) {
        if (logoutPresenter != null) {
            // The code typed in the popup is sent with the mobile and country code. If the
            // presenter has not been created yet, the code is dropped without notice.
            logoutPresenter.sendSmsCode(mobile, countryCode, smsCode);
        }
    }

    private void showIdentifyCodePopup(String phone) {
        // With no phone number, a toast asks for one and no popup is shown.
        if (TextUtils.isEmpty(phone)) {
            ToastKt.showContextToast(this, getString(R.string.s_please_write_phone));
            return;
        }
        // The popup's callback passes the entered code to submitCode. The instance is kept in the
        // field so the reply handlers can reach it.
        identifyCodePopView = new IdentifyCodePopView(this, phone, identifyCode -> {
             submitCode(identifyCode);
        });
        PopupHelper.showIdentifyCodePopup(this, identifyCodePopView);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cancelling stops further ticks after destroy; the timer callbacks also check tvSendcode,
        // which unbind has just nulled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initListeners() {
        // Mirrors the typed code into the six digit boxes
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each new length writes the last typed character into the box for that position
                // and clears every box after it, so deleting shrinks the display. For example,
                // typing 4 then 7 gives length 2, so digit2 shows "7" while digit1 keeps "4" from
                // the earlier event. Deleting back to length 1 rewrites digit1 and clears digit2
                // to digit6.
                switch (s.length()) {
                    case 0:
                        digit1.setText("");
                        digit2.setText("");
                        digit3.setText("");
                        digit4.setText("");
                        digit5.setText("");
                        digit6.setText("");
                        break;
                    case 1:
                        digit1.setText(String.valueOf(s.charAt(s.length() - 1)));
                        digit2.setText("");
                        digit3.setText("");
                        digit4.setText("");
                        digit5.setText("");
                        digit6.setText("");
                        break;
                    case 2:
                        digit2.setText(String.valueOf(s.charAt(s.length() - 1)));
                        digit3.setText("");
                        digit4.setText("");
                        digit5.setText("");
                        digit6.setText("");
                        break;
                    case 3:
                        digit3.setText(String.valueOf(s.charAt(s.length() - 1)));
                        digit4.setText("");
                        digit5.setText("");
                        digit6.setText("");
                        break;
                    case 4:
                        digit4.setText(String.valueOf(s.charAt(s.length() - 1)));
                        digit5.setText("");
                        digit6.setText("");
                        break;
                    case 5:
                        digit5.setText(String.valueOf(s.charAt(s.length() - 1)));
                        digit6.setText("");
                        break;
                    case 6:
                        digit6.setText(String.valueOf(s.charAt(s.length() - 1)));
                        // Only the six-character case stores the code; longer inputs hit the
                        // default branch and change nothing.
                        code = etCode.getText().toString().trim();
                        break;
                    default:
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void startCountDown() {
        // Runs for 60,000 ms with a tick every 1,000 ms. Integer division shows whole seconds, so
        // 45,300 ms remaining displays as 45 followed by the seconds label.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvSendcode != null) {
                    tvSendcode.setText(millisUntilFinished / 1000 + getString(R.string.s_second));
                    // The send button stays unclickable during the countdown and is enabled again
                    // in onFinish.
                    tvSendcode.setClickable(false);
                }
            }

            @Override
            public void onFinish() {
                if (tvSendcode != null) {
                    tvSendcode.setText(getString(R.string.s_send_identify_code));
                    tvSendcode.setClickable(true);
                }
            }
        };
        countDownTimer.start();
    }


    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSendCodeResult(String jsonString) {
        // Gson returns null for an empty reply, which this method then ignores.
        VerificationBean bean = new Gson().fromJson(jsonString, VerificationBean.class);
        if (bean != null) {
            int api_code = bean.getApi_code();
            String api_msg = bean.getApi_msg();
            String showMessage = bean.getData();
            // On success, any data text is shown, the resend countdown starts, and the popup
            // closes unless the activity is finishing.
            if (api_code == 200) {
                if (!TextUtils.isEmpty(showMessage)) {
                    Toasty.normal(LogoutVerificationActivity.this, showMessage).show();
                 }
                startCountDown();
                if (!this.isFinishing() && identifyCodePopView != null) {
                    identifyCodePopView.dismiss();
                }

            } else {
                // On failure, the server message is shown and requestIdentifyCode is called on the
                // popup if it is still visible.
                if (!TextUtils.isEmpty(api_msg)) {
                    Toasty.normal(LogoutVerificationActivity.this, api_msg).show();
                }
                if (!this.isFinishing() && identifyCodePopView != null && identifyCodePopView.isShow()) {
                    identifyCodePopView.requestIdentifyCode();
                }

            }
        }
    }

    /**
     * PhoneBindPresenterImpl hands the code reply to onSmsCodeSent, the device check to
     * onSmsCodeVerified and the account reply to onPhoneBound.
     */
    @Override
    public void onSmsCodeSent(String jsonString) {
        onSendCodeResult(jsonString);
    }

    @Override
    public void onSmsCodeVerified(String jsonString) {
        onUnbindResult(jsonString);
    }

    @Override
    public void onPhoneBound(String jsonString) {
        onLogoutResult(jsonString);
    }

    @Override
    public void onUnbindResult(String jsonString) {
        ResultBean bean = new Gson().fromJson(jsonString, ResultBean.class);
        if (bean != null) {
            int api_code = bean.getApi_code();
            String api_msg = bean.getApi_msg();
            // Device mode shows any server message whatever the code and closes the screen only on
            // 200, so a failure leaves the user here to retry.
            if (!TextUtils.isEmpty(api_msg)) {
                Toasty.normal(LogoutVerificationActivity.this, api_msg).show();
            }
            if (api_code == 200) {
                finish();
            }
        }
    }

    @Override
    public void onLogoutResult(String jsonString) {
        ResultBean bean = new Gson().fromJson(jsonString, ResultBean.class);
        if (bean != null) {
            int api_code = bean.getApi_code();
            String api_msg = bean.getApi_msg();
            // On success the message is shown before the logout steps below. On any other code the
            // message is shown and this screen stays open.
            if (api_code == 200) {
                if (!TextUtils.isEmpty(api_msg)) {
                    Toasty.normal(LogoutVerificationActivity.this, api_msg).show();
                }
                // Stored prefs and the session are cleared before the login screen opens. Then
                // this screen, the earlier withdrawal screens and MainActivity are finished.
                PrefsHelper.clearPrefs("user");
                PrefsHelper.clearPrefs("permission");
                AppStateManager.getInstance().reset();
                startActivity(new Intent(LogoutVerificationActivity.this, LoginActivity.class));
                ActivityStackManager.getInstance().finishActivity(LogoutVerificationActivity.class);
                ActivityStackManager.getInstance().finishActivity(LogoutAccountActivity.class);
                ActivityStackManager.getInstance().finishActivity(SettingActivity.class);
                ActivityStackManager.getInstance().finishActivity(MainActivity.class);
                LogUtils2.debug("teenmode", "jump MainActivity.class-close2");
            } else {
                if (!TextUtils.isEmpty(api_msg)) {
                    Toasty.normal(LogoutVerificationActivity.this, api_msg).show();
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getToken() {
        // Hands the presenter contract the token held by the base activity.
        return getUserToken();
    }

}
