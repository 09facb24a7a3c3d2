/*
 * Binds the activity_forget_password layout to typed fields for three EditTexts, three ImageViews
 * and three TextViews under a RelativeLayout root. inflate creates the tree and hands its root to
 * bind. bind looks up the nine children in the order below and constructs the binding only after
 * all are found. Otherwise it throws a NullPointerException naming the first ID it could not find.
 * The fields are final, so a binding stays tied to the views of the tree it was built from.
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

/**
 * 忘记密码页面
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it as a RelativeLayout so callers can
   * use that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView afpBtnTv;

  @NonNull
  public final ImageView afpClearIv;

  @NonNull
  public final ImageView afpCodeIv;

  @NonNull
  public final TextView afpCodeTv;

  @NonNull
  public final TextView afpObtainCodeTv;

  @NonNull
  public final EditText afpPhoneNumberEt;

  @NonNull
  public final EditText afpPwdNumberEt;

  @NonNull
  public final ImageView afpSeePwdIv;

  @NonNull
  public final EditText afpVerificationCodeEt;

  /**
   * Parameters of the same type sit side by side, such as afpPhoneNumberEt and afpPwdNumberEt,
   * both EditText. A reordering in bind would still compile yet bind the wrong views.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView afpBtnTv, @NonNull ImageView afpClearIv, @NonNull ImageView afpCodeIv,
      @NonNull TextView afpCodeTv, @NonNull TextView afpObtainCodeTv,
      @NonNull EditText afpPhoneNumberEt, @NonNull EditText afpPwdNumberEt,
      @NonNull ImageView afpSeePwdIv, @NonNull EditText afpVerificationCodeEt) {
    this.rootView = rootView;
    this.afpBtnTv = afpBtnTv;
    this.afpClearIv = afpClearIv;
    this.afpCodeIv = afpCodeIv;
    this.afpCodeTv = afpCodeTv;
    this.afpObtainCodeTv = afpObtainCodeTv;
    this.afpPhoneNumberEt = afpPhoneNumberEt;
    this.afpPwdNumberEt = afpPwdNumberEt;
    this.afpSeePwdIv = afpSeePwdIv;
    this.afpVerificationCodeEt = afpVerificationCodeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params, but attach is false so the return value is the layout's
    // root. A true flag with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the code after the block, where id names the failed lookup.
    missingId: {
      id = R.id.afp_btn_tv;
      TextView afpBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (afpBtnTv == null) {
        break missingId;
      }

      id = R.id.afp_clear_iv;
      ImageView afpClearIv = ViewBindings.findChildViewById(rootView, id);
      if (afpClearIv == null) {
        break missingId;
      }

      id = R.id.afp_code_iv;
      ImageView afpCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (afpCodeIv == null) {
        break missingId;
      }

      id = R.id.afp_code_tv;
      TextView afpCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (afpCodeTv == null) {
        break missingId;
      }

      id = R.id.afp_obtain_code_tv;
      TextView afpObtainCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (afpObtainCodeTv == null) {
        break missingId;
      }

      id = R.id.afp_phone_number_et;
      // The assignment casts the found view to EditText, so a view with this ID but another type
      // fails here with ClassCastException rather than being reported as missing.
      EditText afpPhoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (afpPhoneNumberEt == null) {
        break missingId;
      }

      id = R.id.afp_pwd_number_et;
      EditText afpPwdNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (afpPwdNumberEt == null) {
        break missingId;
      }

      id = R.id.afp_see_pwd_iv;
      ImageView afpSeePwdIv = ViewBindings.findChildViewById(rootView, id);
      if (afpSeePwdIv == null) {
        break missingId;
      }

      id = R.id.afp_verification_code_et;
      EditText afpVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (afpVerificationCodeEt == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, afpBtnTv, afpClearIv,
          afpCodeIv, afpCodeTv, afpObtainCodeTv, afpPhoneNumberEt, afpPwdNumberEt, afpSeePwdIv,
          afpVerificationCodeEt);
    }
    // For example, if afp_see_pwd_iv is absent, the seven earlier lookups succeed and id is
    // R.id.afp_see_pwd_iv. The message then ends with :id/afp_see_pwd_iv, and
    // afp_verification_code_et is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
