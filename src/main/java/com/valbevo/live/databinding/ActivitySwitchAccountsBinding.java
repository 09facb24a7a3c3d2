/*
 * Inflates the activity_switch_accounts layout and binds its single required child, a
 * RecyclerView, beneath a LinearLayout root, exposing it as a final field.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * 切换账号
 */
public final class ActivitySwitchAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  private ActivitySwitchAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerview) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches by hand; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_switch_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the error path runs only when rv_recyclerview is absent, and its resource
    // name becomes the exception message.
    missingId: {
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new ActivitySwitchAccountsBinding((LinearLayout) rootView, rvRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
