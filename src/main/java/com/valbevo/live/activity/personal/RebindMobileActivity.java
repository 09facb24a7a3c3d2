/*
 * Moves the account to a new phone number in two server steps. Tapping send opens a code popup for
 * the entered number. The code the popup hands back goes to BindMobilePresenter.sendVerifyCode,
 * and a 200 reply closes the popup and starts a one-second countdown on the send button. Tapping
 * next sends the captured number, the typed SMS code, the area code and the now_sms_code extra to
 * bindMobile. A 200 reply triggers getBindInfo, and its own 200 reply is saved as user info before
 * the activity finishes with RESULT_OK. The area code label is updated from AreaCodeEvent posts.
 */
package com.valbevo.live.activity.personal;

import android.app.Activity;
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.login.AreaCodeActivity;
import com.valbevo.live.event.AreaCodeEvent;
import com.valbevo.live.presenter.BindMobilePresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.IdentifyCodePopView;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 换绑新手机号页面
 */
public class RebindMobileActivity extends BasicTitleActivity implements LoginContract.LoginView<String, String, String> {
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
  private Unbinder unbinder;
  private BindMobilePresenter presenter;
  /**
   * Number taken from etMobile when send was last tapped; next binds this value, not the field's
   * current text, and it stays null if send was never tapped.
   */
  private String mobile;
  /**
   * Passed through unchanged as the last argument of bindMobile.
   */
  private String smsCode;
  /**
   * Latest code popup; showResults dismisses it on success or asks it for a new code on failure.
   */
  private IdentifyCodePopView identifyCodePopView;//验证码Popup

  private void verifyMobileCode(String phone, String code) {
    if (presenter != null) {
      // The label holds the code with a leading plus, so "+86" becomes "86" for the request.
      String areaCode = areaCodeTv.getText().toString().replace("+", "").trim();
      presenter.sendVerifyCode(phone, areaCode, code);
    }
  }

  /**
   * 展示验证码弹窗
   */
  private void showIdentifyCodePopup(String phone) {
    // An empty number shows a toast instead of the popup.
    if (!TextUtils.isEmpty(phone)) {
      // The popup's callback verifies the code against the same phone the popup was opened with.
      identifyCodePopView = new IdentifyCodePopView(this, phone, code -> verifyMobileCode(phone, code));
      PopupHelper.showIdentifyCodePopup(this, identifyCodePopView);
    } else {
      ToastKt.showContextToast(this, getString(R.string.s_please_write_phone));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAreaCodeEvent(AreaCodeEvent event) {
    if (event != null) {
      // Restores the plus sign that the requests strip off again.
      areaCodeTv.setText("+" + event.dataBean.getCode());
    }
  }

    /** BindMobilePresenter hands the code reply to showResult, the bind reply to onSubmitResult and the user info to onStatusResult. */
    @Override
    public void showResult(String data) {
        showResults(data);
    }

    @Override
    public void onSubmitResult(String data) {
        showBindResult(data);
    }

    @Override
    public void onStatusResult(String data) {
        showAccountResult(data);
    }

  @Override
  public void showResults(String data) {
    // Drops the reply when AppStateManager reports this activity invalid.
    if (AppStateManager.getInstance().isActivityInvalid(this)) return;
    if (!TextUtils.isEmpty(data)) {
      Gson gson = new Gson();
      ResultBean resultBean = gson.fromJson(data, ResultBean.class);
      if (resultBean != null) {
        int apiCode = resultBean.getApi_code();
        String apiMsg = resultBean.getApi_msg();
        // api_code 200 is success; any other code shows a toast and, while the popup is open, has
        // it request a new code.
        if (200 == apiCode) {
          if (!isFinishing() && identifyCodePopView != null) {
            identifyCodePopView.dismiss();
          }
          if (!TextUtils.isEmpty(apiMsg)) {
            Toasty.normal(this, apiMsg).show();
          } else {
            Toasty.normal(this, getString(R.string.s_send_success)).show();
          }
          // Cancels any countdown still pending so a second success does not start a parallel one
          // that decrements the same counter.
          handler.removeCallbacksAndMessages(null);
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {
              if (isFinishing()) {
                return;
              }
              // Trace from 59: each tick shows the value and then decrements it, so the label
              // reads 59s down to 0s over sixty ticks. The tick after that sees -1, stops
              // reposting and restores the send label.
              if (countdownSeconds < 0) {
                handler.removeCallbacks(this);
                tvSendYzm.setText(getString(R.string.s_get_identify_code));
                tvSendYzm.setTextColor(Color.parseColor("#ff5c5c66"));
              } else {
                tvSendYzm.setText(countdownSeconds-- + "s" + getString(R.string.s_last_retry));
                tvSendYzm.setTextColor(Color.parseColor("#ffc4c5ca"));
                // Reposts itself for the next second; the isFinishing check above ends the loop
                // once the activity is finishing.
                handler.postDelayed(this, 1000);
              }
            }
          }, 1000);
        } else {
          if (!TextUtils.isEmpty(apiMsg)) {
            Toasty.normal(this, apiMsg).show();
          } else {
            Toasty.normal(this, getString(R.string.s_get_recharge_info_fail)).show();
          }
          if (!isFinishing() && identifyCodePopView != null && identifyCodePopView.isShow()) {
            // Only while the popup is still showing.
            identifyCodePopView.requestIdentifyCode();
          }
        }
      }
    }
  }

  @Override
  public void showAccountResult(String data) {
    // Handles the getBindInfo reply, the last step of the bind flow.
    if (AppStateManager.getInstance().isActivityInvalid(this)) return;
    //绑定手机号成功后的回调，刷新用户数据
    if (!TextUtils.isEmpty(data)) {
      Gson gson = new Gson();
      ResultBean resultBean = gson.fromJson(data, ResultBean.class);
      if (resultBean != null) {
        int apiCode = resultBean.getApi_code();
        if (200 == apiCode) {
          // Stores the whole reply JSON as the user info, then returns RESULT_OK to the caller and
          // closes.
          AppStateManager.getInstance().saveUserInfoJson(data);
          setResult(Activity.RESULT_OK);
          finish();
        }
      }
    }
  }

  //绑定手机号的回调，绑定成功后请求用户数据
  @Override
  public void showBindResult(String data) {
    if (AppStateManager.getInstance().isActivityInvalid(this)) return;
    if (!TextUtils.isEmpty(data)) {
      Gson gson = new Gson();
      ResultBean resultBean = gson.fromJson(data, ResultBean.class);
      if (resultBean != null) {
        String apiMsg = resultBean.getApi_msg();
        int apiCode = resultBean.getApi_code();
        // On 200, presenter.getBindInfo() fetches the account data that showAccountResult saves;
        // on failure the screen stays open.
        if (200 == apiCode) {
          if (!TextUtils.isEmpty(apiMsg)) {
            Toasty.normal(this, apiMsg).show();
          } else {
            Toasty.normal(this, getString(R.string.s_account_bind_success)).show();
          }
          //重新获取账号信息
          presenter.getBindInfo();
        } else {
          if (!TextUtils.isEmpty(apiMsg)) {
            Toasty.normal(this, apiMsg).show();
          } else {
            Toasty.normal(this, getString(R.string.s_account_bind_fail)).show();
          }
        }
      }
    }
  }

  @Override
  public String getKeyword() {
    return getUserToken();
  }

  @Override
  protected void initData() {
    setTitleWithLeftVisible("", true);
    unbinder = ButterKnife.bind(this);
    // Registered here and unregistered in onDestroy; onAreaCodeEvent runs on the main thread.
    EventBus.getDefault().register(this);

  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    // Read before the presenter exists; it is used only when next is tapped.
    smsCode = getIntent().getStringExtra("now_sms_code");
    presenter = new BindMobilePresenter(this, this);
  }

  @OnClick({R.id.area_code_iv, R.id.area_code_tv, R.id.tv_send_yzm, R.id.tv_next})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.area_code_tv:
      case R.id.area_code_iv:
        //国际区号
        startActivity(new Intent(this, AreaCodeActivity.class));
        break;
      case R.id.tv_send_yzm:  //获取验证码
        KeyboardUtils.hideSoftInput(this);
        // Resets the countdown to 59 on every send tap, before the number is checked.
        countdownSeconds = 59;
        mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
          Toasty.normal(this, getString(R.string.s_please_input_phone)).show();
        } else {
          showIdentifyCodePopup(mobile);
        }
        break;
      case R.id.tv_next:  //下一步
        String code = etYzm.getText().toString().trim();
        String areaCode = areaCodeTv.getText().toString().replace("+", "").trim();
        // Uses the mobile field captured on the send tap, together with the code and area code
        // read now.
        presenter.bindMobile(this.mobile, code, areaCode, smsCode);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    // Unregisters the EventBus subscriber registered in initData.
    EventBus.getDefault().unregister(this);
    if (handler != null) {
      // Removes the pending countdown runnable so it cannot fire after destruction.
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
      public void afterTextChanged(Editable s) {
        // next is enabled only while the code field has text.
        if (s.length() == 0) {
          tvNext.setEnabled(false);
        } else {
          tvNext.setEnabled(true);
        }
      }
    });
  }

  @Override
  public void setPresenter(LoginContract.LoginPresenter presenter) {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_rebind_mobile;
  }


  @Override
  public String getHint() {
    return null;
  }

  @Override
  public void dismissLoading() {

  }

  @Override
  public void showLoading() {

  }

  /**
   * Main-thread handler driving the countdown; as an instance field initializer it exists before
   * any callback can use it.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Reset to 59 by each send tap and decremented once per tick until it falls below zero.
   */
  private int countdownSeconds = 59;//倒计时秒数

}
