/*
 * Connects RegisterActivity's @BindView fields and its onClick handler to the inflated layout. The
 * constructor finds each view under source, casts it and stores it in the activity's
 * package-visible field; the seven clickable views also get a listener that forwards to
 * target.onClick, and this class keeps a reference to each of them. unbind reverses this by
 * nulling the activity's fields and removing those listeners, and it can succeed only once per
 * binding.
 */
package com.valbevo.live.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private RegisterActivity target;

  /**
   * Clickable views are held here only so unbind can detach their listeners.
   */
  private View ivBackView;

  private View regCodeTvView;

  private View regCodeIvView;

  private View regClearIvView;

  private View regObtainCodeTvView;

  private View regSeePwdIvView;

  private View regRegisterBtnTvView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the description names the field and method that need the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing base class filters rapid repeat clicks before doClick forwards the view to
    // onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call; this id comes from the
    // wheelview library's resources.
    target.tvTitle = Utils.findRequiredViewAsType(source, lib.wheelview.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reg_code_tv, "field 'regCodeTv' and method 'onClick'");
    target.regCodeTv = Utils.castView(view, R.id.reg_code_tv, "field 'regCodeTv'", TextView.class);
    regCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_code_iv, "field 'regCodeIv' and method 'onClick'");
    target.regCodeIv = Utils.castView(view, R.id.reg_code_iv, "field 'regCodeIv'", ImageView.class);
    regCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.regPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.reg_phone_number_et, "field 'regPhoneNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_clear_iv, "field 'regClearIv' and method 'onClick'");
    target.regClearIv = Utils.castView(view, R.id.reg_clear_iv, "field 'regClearIv'", ImageView.class);
    regClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.regVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.reg_verification_code_et, "field 'regVerificationCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_obtain_code_tv, "field 'regObtainCodeTv' and method 'onClick'");
    target.regObtainCodeTv = Utils.castView(view, R.id.reg_obtain_code_tv, "field 'regObtainCodeTv'", TextView.class);
    regObtainCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.regPwdNumberEt = Utils.findRequiredViewAsType(source, R.id.reg_pwd_number_et, "field 'regPwdNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_see_pwd_iv, "field 'regSeePwdIv' and method 'onClick'");
    target.regSeePwdIv = Utils.castView(view, R.id.reg_see_pwd_iv, "field 'regSeePwdIv'", ImageView.class);
    regSeePwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_register_btn_tv, "field 'regRegisterBtnTv' and method 'onClick'");
    target.regRegisterBtnTv = Utils.castView(view, R.id.reg_register_btn_tv, "field 'regRegisterBtnTv'", TextView.class);
    regRegisterBtnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.rlTop = null;
    target.regCodeTv = null;
    target.regCodeIv = null;
    target.regPhoneNumberEt = null;
    target.regClearIv = null;
    target.regVerificationCodeEt = null;
    target.regObtainCodeTv = null;
    target.regPwdNumberEt = null;
    target.regSeePwdIv = null;
    target.regRegisterBtnTv = null;

    // Removing the listeners stops the views from calling back into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    regCodeTvView.setOnClickListener(null);
    regCodeTvView = null;
    regCodeIvView.setOnClickListener(null);
    regCodeIvView = null;
    regClearIvView.setOnClickListener(null);
    regClearIvView = null;
    regObtainCodeTvView.setOnClickListener(null);
    regObtainCodeTvView = null;
    regSeePwdIvView.setOnClickListener(null);
    regSeePwdIvView = null;
    regRegisterBtnTvView.setOnClickListener(null);
    regRegisterBtnTvView = null;
  }
}
