/*
 * Assigns MultiAccountSelectActivity's RecyclerView field from its layout by id, throwing if the
 * view is missing, and clears it in unbind. A second unbind throws, because target is reset on the
 * first call.
 */
package com.valbevo.live.activity.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MultiAccountSelectActivity_ViewBinding implements Unbinder {
  private MultiAccountSelectActivity target;

  @UiThread
  public MultiAccountSelectActivity_ViewBinding(MultiAccountSelectActivity target) {
    // With only the activity given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiAccountSelectActivity_ViewBinding(MultiAccountSelectActivity target, View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiAccountSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
  }
}
