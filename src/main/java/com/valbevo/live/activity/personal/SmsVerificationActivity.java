/*
 * Screen that checks the current phone by SMS code before moving on to RebindMobileActivity.
 * Tapping send shows an IdentifyCodePopView. The code entered there is sent with the phone and
 * area code through ResetCodePresenter, and the reply comes back to showResults. A 200 reply
 * closes the popup and starts a countdown on the send label, ticking once a second on a
 * main-looper Handler. Other replies call requestIdentifyCode on the popup if it is still shown.
 * Next passes the typed code to RebindMobileActivity; if that screen returns RESULT_OK, this
 * screen returns RESULT_OK too and finishes.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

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
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.ResetCodePresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.IdentifyCodePopView;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import mvp.SearchContract;

public class SmsVerificationActivity extends BasicTitleActivity
    implements SearchContract.SearchView<String> {
  @BindView(R.id.et_yzm)
  EditText etYzm;
  @BindView(R.id.tv_send_yzm)
  TextView tvSendYzm;
  @BindView(R.id.tv_mobile)
  TextView tvMobile;
  @BindView(R.id.tv_next)
  TextView tvNext;
  private Unbinder unbinder;
  /**
   * Bound to the main looper so countdown ticks can update views. onDestroy clears every pending
   * tick.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Holds the next number to show. Success waits one second, then shows 59, 58 … down to 0, one
   * label per second, and restores the send text at about 61 seconds.
   */
  private int countdownSeconds = 59;
  @BindView(R.id.area_code_tv)
  TextView areaCodeTv;
  /**
   * Filled from AppStateManager in applyThemeMode and sent unmasked with each code request.
   */
  private String phone;
  private IdentifyCodePopView identifyCodePopView;
  private ResetCodePresenter presenter2;

  private void submitIdentifyCode( String identifyCode) {
    if (presenter2 != null) {
      // The area code comes from the label without "+" and spaces, so "+86" becomes "86".
      String code = areaCodeTv.getText().toString();
      code = code.replace("+", "");
      code = code.trim();
      presenter2.sendResetCode(phone, code, identifyCode);
    }
  }

  private void showIdentifyCodeDialog(String phone) {
    // Without a phone, a toast is shown and no popup opens.
    if (TextUtils.isEmpty(phone)) {
      ToastKt.showContextToast(this, getString(R.string.s_please_write_phone));
      return;
    }
    // The popup hands back the code the user typed, which is then submitted together with the
    // phone.
    identifyCodePopView = new IdentifyCodePopView(this, phone, identifyCode -> {
      submitIdentifyCode(identifyCode);
    });
    PopupHelper.showIdentifyCodePopup(this, identifyCodePopView);
  }

  @Override
  protected void initData() {
    setTitleWithLeftVisible("", true);
    unbinder = ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_sms_verification;
  }

  @Override
  public void refresh() {}

  @Override
  public void showLoading() {}

  @Override
  public void dismissLoading() {}

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    // "+86" is used when the country code is empty. With no user at all, the label keeps its
    // layout text.
    UserInfo user = AppStateManager.getInstance().getUserInfo();
    if (user != null) {
      String code = user.getCountry_code();
      if (TextUtils.isEmpty(code)) {
        areaCodeTv.setText("+86");
      } else {
        areaCodeTv.setText("+" + code);
      }
    }
    phone = AppStateManager.getInstance().getExternalName(this);
    // Only the masked form is shown. The raw number stays in phone for requests.
    String encryptedPhone = AppStateManager.getInstance().maskPhone(phone);
    tvMobile.setText(encryptedPhone);
    // Until this runs, submitIdentifyCode sends nothing.
    presenter2 = new ResetCodePresenter(this, this);
  }

  @OnClick({R.id.tv_send_yzm, R.id.tv_next})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_send_yzm: {
        KeyboardUtils.hideSoftInput(this);
        // The reset happens before the empty check. A countdown already running continues from 59.
        countdownSeconds = 59;
        if (TextUtils.isEmpty(phone)) {
          Toasty.normal(this, getString(R.string.s_phone_cannot_empty_tip)).show();
          return;
        }
        showIdentifyCodeDialog(phone);
        break;
      }
      case R.id.tv_next: {
        String yzm = etYzm.getText().toString().trim();
        // An empty code does nothing. The watcher also disables tvNext while the field is empty.
        if (!TextUtils.isEmpty(yzm)) {
          Intent intent = new Intent(this, RebindMobileActivity.class);
          intent.putExtra("now_sms_code", yzm);
          // The launcher's callback below decides whether this screen closes.
          resultLauncher.launch(intent);
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    if(null != unbinder){
      unbinder.unbind();
    }
    if (null != handler) {
      // Drops pending countdown ticks so none run after destroy.
      handler.removeCallbacksAndMessages(null);
    }
    super.onDestroy();
  }

  @Override
  protected void initListeners() {
    etYzm.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // Next is enabled whenever the field has at least one character.
        if (s.length() == 0) {
          tvNext.setEnabled(false);
        } else {
          tvNext.setEnabled(true);
        }
      }
    });
  }

  @Override
  public void showResults(String result) {
    // Replies for a screen that is no longer valid are ignored.
    if (AppStateManager.getInstance().isActivityInvalid(this)) {
      return;
    }
    if (!TextUtils.isEmpty(result)) {
      ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
      if (resultBean != null) {
        int api_code = resultBean.getApi_code();
        String api_msg = resultBean.getApi_msg();
        if (200 == api_code) {
          if (!isFinishing() && identifyCodePopView != null) {
            identifyCodePopView.dismiss();
          }
          if (!TextUtils.isEmpty(api_msg)) {
            Toasty.normal(SmsVerificationActivity.this, api_msg).show();
          } else {
            Toasty.normal(SmsVerificationActivity.this, getString(R.string.s_send_success)).show();
          }
          // Pending ticks are cleared before posting, so repeated successes never run two
          // countdowns at once.
          handler.removeCallbacksAndMessages(null);
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {
              // A tick arriving while finishing stops without touching views and posts no more
              // ticks.
              if (isFinishing()) {
                return;
              }
              if (countdownSeconds < 0) {
                handler.removeCallbacks(this);
                tvSendYzm.setText(getString(R.string.s_get_identify_code));
                tvSendYzm.setTextColor(Color.parseColor("#ff5c5c66"));
                return;
              }
              // Post-decrement: the current value is shown, then lowered for the next tick.
              tvSendYzm.setText(countdownSeconds-- + "s" + getString(R.string.s_last_retry));
              tvSendYzm.setTextColor(Color.parseColor("#ffc4c5ca"));
              handler.postDelayed(this, 1000);
            }
          }, 1000);
        } else {
          // Only a popup that is still visible is asked for a new code.
          if (!isFinishing() && identifyCodePopView != null && identifyCodePopView.isShow()) {
            identifyCodePopView.requestIdentifyCode();
          }
          if (!TextUtils.isEmpty(api_msg)) {
            Toasty.normal(SmsVerificationActivity.this, api_msg).show();
          } else {
            Toasty.normal(SmsVerificationActivity.this, getString(R.string.s_get_identify_code_fail_tip))
                .show();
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
  public void setPresenter(SearchContract.SearchPresenter presenter) {}

  @Override
  public String getHint() {
    return null;
  }

  /**
   * Registration happens at field initialisation, which runs before the activity starts, as
   * registerForActivityResult requires.
   */
  private ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
          // Only RESULT_OK is passed up. A cancelled rebind leaves this screen open.
          if (result != null && result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
          }
        }
      });
}
