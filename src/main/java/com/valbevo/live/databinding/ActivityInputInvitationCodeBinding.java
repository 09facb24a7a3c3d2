/*
 * Wraps the activity_input_invitation_code layout so its views can be used without repeated
 * lookups. inflate builds the view tree from that resource and passes it to bind. bind finds the
 * EditText et_yqm and the TextView tv_next by id and keeps them in final fields, alongside the
 * LinearLayout root. A caller inflates once, shows getRoot(), and then reads the public fields
 * directly.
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

public final class ActivityInputInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etYqm;

  @NonNull
  public final TextView tvNext;

  private ActivityInputInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etYqm, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etYqm = etYqm;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without the inflater attaching the
    // view; attaching is done by hand below, and a true flag with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_input_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_yqm;
      EditText etYqm = ViewBindings.findChildViewById(rootView, id);
      if (etYqm == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityInputInvitationCodeBinding((LinearLayout) rootView, etYqm, tvNext);
    }
    // Reached only through a break, so id still holds the lookup that failed: if et_yqm is found
    // but tv_next is not, the message ends with tv_next's resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
