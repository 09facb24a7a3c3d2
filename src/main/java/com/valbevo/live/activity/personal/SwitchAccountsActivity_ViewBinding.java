/*
 * Binds SwitchAccountsActivity's RecyclerView to its rvRecyclerview field and nulls that field on
 * unbind. The lookup throws if the layout has no view with that id, and a second unbind throws
 * instead of clearing again.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class SwitchAccountsActivity_ViewBinding implements Unbinder {
  private SwitchAccountsActivity target;

  @UiThread
  public SwitchAccountsActivity_ViewBinding(SwitchAccountsActivity target) {
    // With no root given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchAccountsActivity_ViewBinding(SwitchAccountsActivity target, View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAccountsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
  }
}
