/*
 * Wraps the inflated activity_account_password_login layout and holds a final, typed reference to
 * its root and to each of 22 child views. A caller gets an instance through inflate, which
 * inflates the layout and passes the root to bind, or by calling bind on a view it has already
 * inflated. bind looks the views up by id in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws, naming the first missing id. After construction the
 * references never change.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jyn.vcview.VerificationCodeView;
import com.valbevo.live.R;

public final class ActivityAccountPasswordLoginBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is typed RelativeLayout because bind casts the
   * given view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null, because bind passes views to the constructor
   * only after each lookup has returned one.
   */
  @NonNull
  public final TextView aaplCodeBtnTv;

  @NonNull
  public final TextView accountPasswordLine;

  @NonNull
  public final LinearLayout accountPasswordLl;

  @NonNull
  public final TextView accountPasswordTv;

  @NonNull
  public final EditText aplAccountNumberEt;

  @NonNull
  public final ImageView aplPwdClearIv;

  @NonNull
  public final EditText aplPwdNumberEt;

  @NonNull
  public final ImageView aplSeePwdIv;

  @NonNull
  public final TextView aplTwlBtnTv;

  @NonNull
  public final ImageView areaCodeIv;

  @NonNull
  public final LinearLayout areaCodeLl;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView codeLoginLine;

  @NonNull
  public final LinearLayout codeLoginLl;

  @NonNull
  public final TextView codeLoginTv;

  /**
   * Declared as VerificationCodeView, so the view with id code_view_vcd must be that class.
   * Otherwise the generic lookup in bind fails on assignment with a ClassCastException.
   */
  @NonNull
  public final VerificationCodeView codeViewVcd;

  @NonNull
  public final TextView oneLoginTv;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only path that creates an instance. The arguments follow the same
   * order as the lookups in bind.
   */
  private ActivityAccountPasswordLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aaplCodeBtnTv, @NonNull TextView accountPasswordLine,
      @NonNull LinearLayout accountPasswordLl, @NonNull TextView accountPasswordTv,
      @NonNull EditText aplAccountNumberEt, @NonNull ImageView aplPwdClearIv,
      @NonNull EditText aplPwdNumberEt, @NonNull ImageView aplSeePwdIv,
      @NonNull TextView aplTwlBtnTv, @NonNull ImageView areaCodeIv,
      @NonNull LinearLayout areaCodeLl, @NonNull TextView areaCodeTv, @NonNull ImageView clearIv,
      @NonNull TextView codeLoginLine, @NonNull LinearLayout codeLoginLl,
      @NonNull TextView codeLoginTv, @NonNull VerificationCodeView codeViewVcd,
      @NonNull TextView oneLoginTv, @NonNull EditText phoneNumberEt, @NonNull TextView registerTv,
      @NonNull TextView remarkTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.aaplCodeBtnTv = aaplCodeBtnTv;
    this.accountPasswordLine = accountPasswordLine;
    this.accountPasswordLl = accountPasswordLl;
    this.accountPasswordTv = accountPasswordTv;
    this.aplAccountNumberEt = aplAccountNumberEt;
    this.aplPwdClearIv = aplPwdClearIv;
    this.aplPwdNumberEt = aplPwdNumberEt;
    this.aplSeePwdIv = aplSeePwdIv;
    this.aplTwlBtnTv = aplTwlBtnTv;
    this.areaCodeIv = areaCodeIv;
    this.areaCodeLl = areaCodeLl;
    this.areaCodeTv = areaCodeTv;
    this.clearIv = clearIv;
    this.codeLoginLine = codeLoginLine;
    this.codeLoginLl = codeLoginLl;
    this.codeLoginTv = codeLoginTv;
    this.codeViewVcd = codeViewVcd;
    this.oneLoginTv = oneLoginTv;
    this.phoneNumberEt = phoneNumberEt;
    this.registerTv = registerTv;
    this.remarkTv = remarkTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, already narrowed to RelativeLayout, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, when given, still supplies layout params for that root. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_account_password_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout by any means. It must be a RelativeLayout and must
   * contain a view for each of the ids below.
   */
  @NonNull
  public static ActivityAccountPasswordLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, so control falls to the throw
    // with id still holding the failing id. For example, if aapl_code_btn_tv is found but
    // account_password_line is not, id is R.id.account_password_line and the later ids are never
    // checked.
    missingId: {
      id = R.id.aapl_code_btn_tv;
      TextView aaplCodeBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (aaplCodeBtnTv == null) {
        break missingId;
      }

      id = R.id.account_password_line;
      TextView accountPasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordLine == null) {
        break missingId;
      }

      id = R.id.account_password_ll;
      LinearLayout accountPasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordLl == null) {
        break missingId;
      }

      id = R.id.account_password_tv;
      TextView accountPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordTv == null) {
        break missingId;
      }

      id = R.id.apl_account_number_et;
      EditText aplAccountNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (aplAccountNumberEt == null) {
        break missingId;
      }

      id = R.id.apl_pwd_clear_iv;
      ImageView aplPwdClearIv = ViewBindings.findChildViewById(rootView, id);
      if (aplPwdClearIv == null) {
        break missingId;
      }

      id = R.id.apl_pwd_number_et;
      EditText aplPwdNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (aplPwdNumberEt == null) {
        break missingId;
      }

      id = R.id.apl_see_pwd_iv;
      ImageView aplSeePwdIv = ViewBindings.findChildViewById(rootView, id);
      if (aplSeePwdIv == null) {
        break missingId;
      }

      id = R.id.apl_twl_btn_tv;
      TextView aplTwlBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (aplTwlBtnTv == null) {
        break missingId;
      }

      id = R.id.area_code_iv;
      ImageView areaCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeIv == null) {
        break missingId;
      }

      id = R.id.area_code_ll;
      LinearLayout areaCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeLl == null) {
        break missingId;
      }

      id = R.id.area_code_tv;
      TextView areaCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.code_login_line;
      TextView codeLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginLine == null) {
        break missingId;
      }

      id = R.id.code_login_ll;
      LinearLayout codeLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginLl == null) {
        break missingId;
      }

      id = R.id.code_login_tv;
      TextView codeLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginTv == null) {
        break missingId;
      }

      id = R.id.code_view_vcd;
      VerificationCodeView codeViewVcd = ViewBindings.findChildViewById(rootView, id);
      if (codeViewVcd == null) {
        break missingId;
      }

      id = R.id.one_login_tv;
      TextView oneLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (oneLoginTv == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      EditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all 22 lookups have returned views. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityAccountPasswordLoginBinding((RelativeLayout) rootView, aaplCodeBtnTv,
          accountPasswordLine, accountPasswordLl, accountPasswordTv, aplAccountNumberEt,
          aplPwdClearIv, aplPwdNumberEt, aplSeePwdIv, aplTwlBtnTv, areaCodeIv, areaCodeLl,
          areaCodeTv, clearIv, codeLoginLine, codeLoginLl, codeLoginTv, codeViewVcd, oneLoginTv,
          phoneNumberEt, registerTv, remarkTv, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only the
    // first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind, and of both
    // inflate methods, true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
