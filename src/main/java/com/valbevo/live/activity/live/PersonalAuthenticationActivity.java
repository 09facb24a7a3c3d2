/*
 * Verifies a phone number by SMS code before sending the user on to identity authentication.
 * Tapping the code button stores the trimmed phone, resets the countdown and opens an image-code
 * popup. Submitting the popup makes LoginPresenter send the SMS with the area code stripped of its
 * plus sign, and onSendCodeResult then either closes the popup and runs a once-per-second label
 * countdown on a main-thread handler, or toasts and has the popup refresh its image code. Tapping
 * next sends the stored phone, the typed code and the area code through LoginPresenter.login, and
 * onCheckCodeResult moves on to IdentityAuthenticationActivity when it gets api_code 200. The area
 * code label changes only when an AreaCodeEvent is delivered, and onDestroy releases the view
 * bindings, the EventBus registration and any pending countdown.
 */
package com.valbevo.live.activity.live;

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
import com.valbevo.live.presenter.LoginPresenter;
import com.valbevo.live.view.popup.IdentifyCodePopView;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息认证页面
 */
public class PersonalAuthenticationActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, String> {

    @BindView(R.id.tv_point_1)
    TextView tvPoint1;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.tv_point_2)
    TextView tvPoint2;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.tv_point_3)
    TextView tvPoint3;
    @BindView(R.id.tv_des_1)
    TextView tvDes1;
    @BindView(R.id.tv_des_2)
    TextView tvDes2;
    @BindView(R.id.tv_des_3)
    TextView tvDes3;

    /**
     * Shows the dialing code with a leading plus sign, set by onAreaCodeEvent; sendIdentifyCode
     * and the next button both read it back with every plus removed and the text trimmed, so "+86"
     * becomes "86".
     */
    @BindView(R.id.area_code_tv)
    TextView areaCodeTv;
    @BindView(R.id.area_code_iv)
    ImageView areaCodeIv;

    /**
     * 输入手机号
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * 清除手机号
     */
    @BindView(R.id.afp_clear_iv)
    ImageView afpClearIv;

    /**
     * 输入手机验证码
     */
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    /**
     * 获取验证码
     */
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;

    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Set by ButterKnife.bind in initData and used in onDestroy to clear the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Created in applyThemeMode; sendIdentifyCode skips sending while it is still null.
     */
    private LoginPresenter authPresenter;

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    /**
     * Sends the SMS request for the phone captured when the code button was tapped, plus the image
     * code typed in the popup; if the presenter does not exist yet, nothing is sent and no message
     * is shown.
     */
    private void sendIdentifyCode(final String phone, String imgCode) {
        if (authPresenter != null) {
            String areaCode = areaCodeTv.getText().toString().replace("+", "").trim();
            authPresenter.sendCaptcha(phone, areaCode, imgCode);
        }
    }
    /**
     * Most recently created popup; the send-result handler dismisses it on success or asks it for
     * a new image code on failure, in both cases only while it is showing and the activity is not
     * finishing.
     */
    private IdentifyCodePopView identifyCodePopView;
    /**
     * Captured when the code button is tapped; the next button logs in with this value and it is
     * passed forward as the "phone" extra, so edits to the field only count after the code is
     * requested again.
     */
    private String phone;

    /**
     * An empty phone only shows a toast; otherwise each call builds a fresh popup whose submit
     * callback forwards the image code to sendIdentifyCode with this same phone.
     */
    private void showIdentifyCodePopup(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastKt.showContextToast(this, getString(R.string.s_please_input_phone));
            return;
        }
        identifyCodePopView = new IdentifyCodePopView(PersonalAuthenticationActivity.this, phone, new IdentifyCodePopView.OnCodeSubmitListener() {
            @Override
            public void onCodeSubmit(String imgCode) {
                sendIdentifyCode(phone, imgCode);
            }
        });
        PopupHelper.showIdentifyCodePopup(PersonalAuthenticationActivity.this, identifyCodePopView);
    }

    /**
     * ThreadMode.MAIN delivers this on the UI thread, so the label can be written directly; the
     * event's code gets a plus sign prepended, so code 86 shows "+86".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent areaCodeEvent) {
        if (areaCodeEvent != null) {
            areaCodeTv.setText("+" + areaCodeEvent.dataBean.getCode());
        }
    }

    /**
     * Bound to the main looper so the countdown runnable runs on the UI thread and may update
     * tvVerificationCode.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds the next countdown tick displays; the code button resets it to 59 and each tick
     * lowers it after displaying it.
     */
    private int countdown = 59;

    /**
     * Parses the JSON reply into ResultBean; a null or empty reply, or one Gson maps to null, is
     * ignored without any message. api_code 200 counts as sent and anything else as failed, and a
     * non-empty server message is shown in place of the local string.
     */
    @Override
    public void onSendCodeResult(String s) {
        if (!TextUtils.isEmpty(s)) {
            ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
            if (resultBean != null) {
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();
                if (200 == api_code) {
                    // Touches the popup only while the activity is alive, and dismisses it only if
                    // it is actually showing.
                    if (!isFinishing()) {
                        if (identifyCodePopView != null && identifyCodePopView.isShow()) {
                            identifyCodePopView.dismiss();
                        }
                    }
                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(PersonalAuthenticationActivity.this, api_msg).show();
                    } else {
                        Toasty.normal(PersonalAuthenticationActivity.this, getString(R.string.s_send_success)).show();
                    }
                    // Drops any countdown left from an earlier send, so two runnables never lower
                    // countdown together and make the label jump two seconds per tick.
                    handler.removeCallbacksAndMessages(null);
                    // Trace from 59: after one second the label shows 59 and countdown becomes 58.
                    // The tick that shows 0 leaves it at -1, and one second later the request text
                    // and its color return, about 61 seconds after the send.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (countdown < 0) {
                                handler.removeCallbacks(this);
                                tvVerificationCode.setText(getString(R.string.s_get_identify_code));
                                tvVerificationCode.setTextColor(Color.parseColor("#ff5c5c66"));
                                return;
                            }
                            // Post-decrement: the current value is shown, then lowered for the
                            // next tick.
                            tvVerificationCode.setText((countdown--) + "s" + getString(R.string.s_last_retry));
                            tvVerificationCode.setTextColor(Color.parseColor("#ffc4c5ca"));
                            // Re-posts itself so the next tick runs one second later.
                            handler.postDelayed(this, 1000);
                        }
                    }, 1000);
                } else {
                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(PersonalAuthenticationActivity.this, api_msg).show();
                    } else {
                        Toasty.normal(PersonalAuthenticationActivity.this, getString(R.string.s_get_identify_code_fail_tip)).show();
                    }
                    // On failure the popup stays open and, if still showing, is asked for a new
                    // image code so the user can retry.
                    if (!isFinishing()) {
                        if (identifyCodePopView != null && identifyCodePopView.isShow()) {
                            identifyCodePopView.requestIdentifyCode();
                        }
                    }
                }
            }
        }
    }

    /**
     * Null or empty replies are ignored. On 200 it opens IdentityAuthenticationActivity with the
     * stored phone under "phone" and finishes this screen so Back does not return to it; otherwise
     * it shows the server message or the local failure text.
     */
    @Override
    public void onCheckCodeResult(String s) {
        if (!TextUtils.isEmpty(s)) {
            ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
            if (resultBean != null) {
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();
                if (200 == api_code) {
                    Intent intent = new Intent(this, IdentityAuthenticationActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(api_msg)) {
                        Toasty.normal(PersonalAuthenticationActivity.this, api_msg).show();
                    } else {
                        Toasty.normal(PersonalAuthenticationActivity.this, getString(R.string.s_check_identify_code_fail_tip)).show();
                    }
                }
            }
        }
    }

    /**
     * Sets the title with the left title control visible and binds the annotated views; the bound
     * fields stay null until this runs.
     */
    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_personal_authentication), true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_authentication;
    }

    /**
     * Registers with EventBus so onAreaCodeEvent can receive area codes, matched by the unregister
     * in onDestroy, and creates the presenter that sends both requests.
     */
    @Override
    protected void applyThemeMode(boolean isNetWork) {
        EventBus.getDefault().register(this);
        authPresenter = new LoginPresenter(this, this);
    }

    /**
     * Handles the five views that the binding class wires to this method; every branch except
     * clearing the phone first drops the click when ClickUtils.isFastClick reports a rapid repeat.
     */
    @OnClick({R.id.afp_clear_iv, R.id.area_code_tv, R.id.area_code_iv, R.id.tv_verification_code, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.afp_clear_iv: // 点击清除手机号
                // Setting empty text also fires the phone TextWatcher, which hides the icon as
                // well.
                etPhone.setText("");
                afpClearIv.setVisibility(View.GONE);
                break;
            case R.id.tv_next: // 手机验证码验证
                if (ClickUtils.isFastClick()) {
                    return;
                }
                String verifyCode = etVerificationCode.getText().toString().trim();
                String areaCode = areaCodeTv.getText().toString().replace("+", "").trim();
                // Uses the phone stored when the code was requested, not the current field text.
                authPresenter.login(phone, verifyCode, areaCode);
                break;
            case R.id.tv_verification_code: // 获取手机验证码
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Reset before the popup so a successful send counts from 59 again, even if an
                // earlier countdown stopped midway.
                countdown = 59;
                phone = etPhone.getText().toString().trim();
                showIdentifyCodePopup(phone);
                break;
            case R.id.area_code_iv:
            case R.id.area_code_tv:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // This screen updates its area code label only from AreaCodeEvent, not from an
                // activity result.
                startActivity(new Intent(this, AreaCodeActivity.class));
                break;
        }
    }

    /**
     * Unbinding nulls the view fields, and removing every pending handler callback stops a later
     * countdown tick from calling setText on a null tvVerificationCode; unregistering ends
     * AreaCodeEvent delivery.
     */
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

    /**
     * Keeps two controls in step with typing: the clear icon is visible only while the phone field
     * has text, and the next button is enabled only while the code field has text.
     */
    @Override
    protected void initListeners() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    afpClearIv.setVisibility(View.VISIBLE);
                } else {
                    afpClearIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // Checks the current state first, so setEnabled is called only when it would
                    // change.
                    if (!tvNext.isEnabled()) {
                        tvNext.setEnabled(true);
                    }
                } else {
                    if (tvNext.isEnabled()) {
                        tvNext.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private ProfileContract.ProfilePresenter basePresenter = null;


    /**
     * Stores the presenter handed in through the contract; the requests on this screen go through
     * authPresenter.
     */
    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        basePresenter = presenter;
    }
}
