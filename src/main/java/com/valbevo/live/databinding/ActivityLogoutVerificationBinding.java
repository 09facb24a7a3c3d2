/*
 * Binds the activity_logout_verification layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and builds the binding, or
 * throws naming the first id it could not find. The root must be a LinearLayout, because bind
 * casts it without checking. Every field is final and keeps the view found when bind ran, so later
 * changes to the tree are not reflected.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityLogoutVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  @NonNull
  public final TextView c5;

  @NonNull
  public final TextView c6;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendcode;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityLogoutVerificationBinding(@NonNull LinearLayout rootView, @NonNull TextView c1,
      @NonNull TextView c2, @NonNull TextView c3, @NonNull TextView c4, @NonNull TextView c5,
      @NonNull TextView c6, @NonNull EditText etCode, @NonNull LinearLayout ll,
      @NonNull TextView tvOk, @NonNull TextView tvPhone, @NonNull TextView tvSendcode) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.etCode = etCode;
    this.ll = ll;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvSendcode = tvSendcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. It is the view to pass to setContentView or to
    // attach to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityLogoutVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root is created detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent.
    // The parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_logout_verification, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutVerificationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // earliest one. For example, with both c1 and tv_ok absent the message names c1.
      id = R.id.c1;
      TextView c1;
      c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView c2;
      c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView c3;
      c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView c4;
      c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView c5;
      c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      TextView c6;
      c6 = ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode;
      etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll;
      ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk;
      tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone;
      tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sendcode;
      TextView tvSendcode;
      tvSendcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendcode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityLogoutVerificationBinding((LinearLayout) rootView, c1, c2, c3, c4, c5, c6,
          etCode, ll, tvOk, tvPhone, tvSendcode);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
