/*
 * Inflates the activity_switch_accounts_manage layout and binds one required RecyclerView under a
 * LinearLayout root. ActivitySwitchAccountsBinding does the same lookup by id but against a
 * different layout resource, so the two bindings hold separate view trees.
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
 * 账号管理
 */
public final class ActivitySwitchAccountsManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  private ActivitySwitchAccountsManageBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySwitchAccountsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_switch_accounts_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountsManageBinding bind(@NonNull View rootView) {
    int id;
    // If rv_recyclerview is missing, control leaves the block with id still set, and the exception
    // message names that id.
    missingId: {
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      // Each successful bind returns a new instance; nothing is cached between calls.
      return new ActivitySwitchAccountsManageBinding((LinearLayout) rootView, rvRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
