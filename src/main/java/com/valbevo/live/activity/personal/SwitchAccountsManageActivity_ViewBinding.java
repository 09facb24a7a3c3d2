/*
 * Binds SwitchAccountsManageActivity's RecyclerView to its rvRecyclerview field by id and nulls
 * that field on unbind. The lookup throws if the layout lacks the id.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class SwitchAccountsManageActivity_ViewBinding implements Unbinder {
  private SwitchAccountsManageActivity target;

  @UiThread
  public SwitchAccountsManageActivity_ViewBinding(SwitchAccountsManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchAccountsManageActivity_ViewBinding(SwitchAccountsManageActivity target, View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAccountsManageActivity target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
  }
}
