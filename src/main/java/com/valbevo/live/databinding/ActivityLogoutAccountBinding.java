/*
 * Binds the activity_logout_account layout, a LinearLayout root with one TextView, to a typed
 * field. inflate creates the tree and delegates to bind, which returns the binding if tv_logout is
 * found and throws otherwise.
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

public final class ActivityLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogout;

  private ActivityLogoutAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; adding it to parent, when
    // requested, is done only by the addView below.
    View root = inflater.inflate(R.layout.activity_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id as R.id.tv_logout, which the exception message then resolves to a
    // name.
    missingId: {
      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and this line is reached only once tv_logout has been
      // found under it.
      return new ActivityLogoutAccountBinding((LinearLayout) rootView, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, e.g. "com.valbevo.live:id/tv_logout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
