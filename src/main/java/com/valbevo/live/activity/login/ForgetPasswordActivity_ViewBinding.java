/*
 * Binds ForgetPasswordActivity's views and click handlers. The constructor finds each view by id
 * under source, casts it to its declared type, and writes it into the activity's field. The seven
 * clickable views each get a DebouncingOnClickListener that forwards the click to the activity's
 * onClick. unbind clears those fields and listeners and throws if it is called a second time.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ForgetPasswordActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewIvBack;

  private View viewAfpClearIv;

  private View viewAfpObtainCodeTv;

  private View viewAfpSeePwdIv;

  private View viewAfpBtnTv;

  private View viewAfpCodeTv;

  private View viewAfpCodeIv;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Binds against the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and uses the description in the message;
    // castView does the same if the type does not match.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the activity's
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The title id comes from the wheel-view library's R class rather than the app's.
    target.tvTitle = Utils.findRequiredViewAsType(source, lib.wheelview.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Views bound with findRequiredViewAsType get no listener, so they need no entry among the
    // view fields.
    target.afpPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.afp_phone_number_et, "field 'afpPhoneNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.afp_clear_iv, "field 'afpClearIv' and method 'onClick'");
    target.afpClearIv = Utils.castView(view, R.id.afp_clear_iv, "field 'afpClearIv'", ImageView.class);
    viewAfpClearIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.afpVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.afp_verification_code_et, "field 'afpVerificationCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.afp_obtain_code_tv, "field 'afpObtainCodeTv' and method 'onClick'");
    target.afpObtainCodeTv = Utils.castView(view, R.id.afp_obtain_code_tv, "field 'afpObtainCodeTv'", TextView.class);
    viewAfpObtainCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.afpPwdNumberEt = Utils.findRequiredViewAsType(source, R.id.afp_pwd_number_et, "field 'afpPwdNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.afp_see_pwd_iv, "field 'afpSeePwdIv' and method 'onClick'");
    target.afpSeePwdIv = Utils.castView(view, R.id.afp_see_pwd_iv, "field 'afpSeePwdIv'", ImageView.class);
    viewAfpSeePwdIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The submit button forwards to the same onClick as the other clickable views; the activity
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.afp_btn_tv, "field 'afpBtnTv' and method 'onClick'");
    target.afpBtnTv = Utils.castView(view, R.id.afp_btn_tv, "field 'afpBtnTv'", TextView.class);
    viewAfpBtnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The area-code label and the icon after it lead to the same branch in onClick.
    view = Utils.findRequiredView(source, R.id.afp_code_tv, "field 'afpCodeTv' and method 'onClick'");
    target.afpCodeTv = Utils.castView(view, R.id.afp_code_tv, "field 'afpCodeTv'", TextView.class);
    viewAfpCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.afp_code_iv, "field 'afpCodeIv' and method 'onClick'");
    target.afpCodeIv = Utils.castView(view, R.id.afp_code_iv, "field 'afpCodeIv'", ImageView.class);
    viewAfpCodeIv = view;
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
    ForgetPasswordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling the fields releases the views from the activity after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.rlTop = null;
    target.afpPhoneNumberEt = null;
    target.afpClearIv = null;
    target.afpVerificationCodeEt = null;
    target.afpObtainCodeTv = null;
    target.afpPwdNumberEt = null;
    target.afpSeePwdIv = null;
    target.afpBtnTv = null;
    target.afpCodeTv = null;
    target.afpCodeIv = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAfpClearIv.setOnClickListener(null);
    viewAfpClearIv = null;
    viewAfpObtainCodeTv.setOnClickListener(null);
    viewAfpObtainCodeTv = null;
    viewAfpSeePwdIv.setOnClickListener(null);
    viewAfpSeePwdIv = null;
    viewAfpBtnTv.setOnClickListener(null);
    viewAfpBtnTv = null;
    viewAfpCodeTv.setOnClickListener(null);
    viewAfpCodeTv = null;
    viewAfpCodeIv.setOnClickListener(null);
    viewAfpCodeIv = null;
  }
}
