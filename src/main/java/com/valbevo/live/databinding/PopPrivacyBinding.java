/*
 * Binds the pop_privacy layout: seven TextViews under a LinearLayout root. inflate builds the tree
 * and passes the root to bind. bind looks the views up in declared order and returns a binding
 * only after all seven are found. The private constructor then stores them in final fields, so
 * each field stays non-null for the binding's life.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven view fields are typed TextView, so the layout may use any TextView subclass for them
   * without breaking the lookups in bind.
   */
  @NonNull
  public final TextView loginTvClause;

  @NonNull
  public final TextView loginTvYonghuxieyi;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip3;

  /**
   * Seven same-typed parameters; their order must match the call in bind, or views get swapped
   * with no compile error.
   */
  private PopPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView loginTvClause,
      @NonNull TextView loginTvYonghuxieyi, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTip, @NonNull TextView tvTip1,
      @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.loginTvClause = loginTvClause;
    this.loginTvYonghuxieyi = loginTvYonghuxieyi;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.pop_privacy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.login_tv_clause;
      TextView loginTvClause = ViewBindings.findChildViewById(rootView, id);
      if (loginTvClause == null) {
        break missingId;
      }

      id = R.id.login_tv_yonghuxieyi;
      TextView loginTvYonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (loginTvYonghuxieyi == null) {
        break missingId;
      }

      // tv_cancel is taken from lib.wheelview.R while the other ids use the app's R, so the
      // layout's cancel view must carry that id.
      id = lib.wheelview.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new PopPrivacyBinding((LinearLayout) rootView, loginTvClause, loginTvYonghuxieyi,
          tvCancel, tvConfirm, tvTip, tvTip1, tvTip3);
    }
    // getResourceName gives the id's full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
