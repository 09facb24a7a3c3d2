/*
 * Binds the single RecyclerView field of AuthenticationCenterActivity from a source view and
 * clears it again in unbind(). The one-argument constructor searches the window's decor view. A
 * second unbind() throws, because activity is already null by then.
 */
package com.valbevo.live.activity.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class AuthenticationCenterActivity_ViewBinding implements Unbinder {
  private AuthenticationCenterActivity activity;

  @UiThread
  public AuthenticationCenterActivity_ViewBinding(AuthenticationCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationCenterActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.rvRecyclerview = null;
  }

  @UiThread
  public AuthenticationCenterActivity_ViewBinding(AuthenticationCenterActivity target, View source
      ) {
    this.activity = target;

    // Fails with an error naming rvRecyclerview if the layout lacks this id or the view is not a
    // RecyclerView.
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }
}
