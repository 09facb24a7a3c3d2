/*
 * Binds the activity_register layout: its RelativeLayout root becomes a final field, as do nine
 * children, three each of ImageView, TextView and EditText. The one-argument inflate forwards to
 * the three-argument one, which inflates detached, optionally adds the root to a parent, and calls
 * bind. bind fetches the children one by one by id. It either returns a fully populated binding or
 * throws an exception naming the first child it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView regClearIv;

  @NonNull
  public final ImageView regCodeIv;

  @NonNull
  public final TextView regCodeTv;

  @NonNull
  public final TextView regObtainCodeTv;

  @NonNull
  public final EditText regPhoneNumberEt;

  @NonNull
  public final EditText regPwdNumberEt;

  @NonNull
  public final TextView regRegisterBtnTv;

  @NonNull
  public final ImageView regSeePwdIv;

  @NonNull
  public final EditText regVerificationCodeEt;

  /**
   * Private; parameters follow the order in which bind passes them. With three views of each type,
   * a misordered call would still compile, so keep both lists aligned when adding a view.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView regClearIv,
      @NonNull ImageView regCodeIv, @NonNull TextView regCodeTv, @NonNull TextView regObtainCodeTv,
      @NonNull EditText regPhoneNumberEt, @NonNull EditText regPwdNumberEt,
      @NonNull TextView regRegisterBtnTv, @NonNull ImageView regSeePwdIv,
      @NonNull EditText regVerificationCodeEt) {
    this.rootView = rootView;
    this.regClearIv = regClearIv;
    this.regCodeIv = regCodeIv;
    this.regCodeTv = regCodeTv;
    this.regObtainCodeTv = regObtainCodeTv;
    this.regPhoneNumberEt = regPhoneNumberEt;
    this.regPwdNumberEt = regPwdNumberEt;
    this.regRegisterBtnTv = regRegisterBtnTv;
    this.regSeePwdIv = regSeePwdIv;
    this.regVerificationCodeEt = regVerificationCodeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to resolve its layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so a true flag with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // Each step stores its id before the lookup, and a break leaves that value behind. So if
    // reg_pwd_number_et is missing after five successes, the message names it and the last three
    // lookups are skipped.
    missingId: {
      id = R.id.reg_clear_iv;
      ImageView regClearIv = ViewBindings.findChildViewById(rootView, id);
      if (regClearIv == null) {
        break missingId;
      }

      id = R.id.reg_code_iv;
      ImageView regCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (regCodeIv == null) {
        break missingId;
      }

      id = R.id.reg_code_tv;
      TextView regCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (regCodeTv == null) {
        break missingId;
      }

      id = R.id.reg_obtain_code_tv;
      TextView regObtainCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (regObtainCodeTv == null) {
        break missingId;
      }

      id = R.id.reg_phone_number_et;
      EditText regPhoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (regPhoneNumberEt == null) {
        break missingId;
      }

      id = R.id.reg_pwd_number_et;
      EditText regPwdNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (regPwdNumberEt == null) {
        break missingId;
      }

      id = R.id.reg_register_btn_tv;
      TextView regRegisterBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (regRegisterBtnTv == null) {
        break missingId;
      }

      id = R.id.reg_see_pwd_iv;
      ImageView regSeePwdIv = ViewBindings.findChildViewById(rootView, id);
      if (regSeePwdIv == null) {
        break missingId;
      }

      id = R.id.reg_verification_code_et;
      EditText regVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (regVerificationCodeEt == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast needs the root to be a
      // RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, regClearIv, regCodeIv, regCodeTv,
          regObtainCodeTv, regPhoneNumberEt, regPwdNumberEt, regRegisterBtnTv, regSeePwdIv,
          regVerificationCodeEt);
    }
    // getResourceName maps the saved integer back to its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
