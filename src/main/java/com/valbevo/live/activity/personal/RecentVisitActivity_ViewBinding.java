/*
 * ButterKnife binding for RecentVisitActivity: the constructor assigns the rl_parent FrameLayout
 * from the window's decor view to the activity, and unbind clears it once, throwing if called
 * again.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RecentVisitActivity_ViewBinding implements Unbinder {
  private RecentVisitActivity target;

  @UiThread
  public RecentVisitActivity_ViewBinding(RecentVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentVisitActivity_ViewBinding(RecentVisitActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks rl_parent or that view is not a FrameLayout.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentVisitActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
  }
}
