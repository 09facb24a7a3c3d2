/*
 * Binds GiftWallActivity's single RecyclerView field from a layout and clears it on unbind,
 * throwing if unbind runs twice.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class GiftWallActivity_ViewBinding implements Unbinder {
  private GiftWallActivity target;

  @UiThread
  public GiftWallActivity_ViewBinding(GiftWallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftWallActivity_ViewBinding(GiftWallActivity target, View source) {
    this.target = target;

    // Fails, naming the field, if rv_recyclerview is missing or is not a RecyclerView.
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftWallActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvRecyclerview = null;
  }
}
