/*
 * Binds the activity_invitation_code layout. inflate turns that resource into a view tree. bind
 * fetches the EditText et_yqm and the TextViews tv_des and tv_next by id, and stores them with the
 * LinearLayout root in final public fields. The binding is built once per inflated tree, and
 * callers use getRoot() as the screen's content while reading the fields.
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

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etYqm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNext;

  private ActivityInvitationCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etYqm,
      @NonNull TextView tvDes, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etYqm = etYqm;
    this.tvDes = tvDes;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching waits for the flag check
    // below, so the tree is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing view is
    // reported even when several are absent; that one is the earliest in the order et_yqm, tv_des,
    // tv_next.
    missingId: {
      id = R.id.et_yqm;
      EditText etYqm = ViewBindings.findChildViewById(rootView, id);
      if (etYqm == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityInvitationCodeBinding((LinearLayout) rootView, etYqm, tvDes, tvNext);
    }
    // id still holds the failing lookup; with tv_des absent, the message is "Missing required view
    // with ID: " followed by tv_des's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
