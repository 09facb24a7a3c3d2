/*
 * Fills MmChildFragment's RecyclerView field from its layout and clears it again on unbind. The
 * lookup throws if the id is missing, and a second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.valbevo.live.fragment.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MmChildFragment_ViewBinding implements Unbinder {
  private MmChildFragment target;

  @UiThread
  public MmChildFragment_ViewBinding(MmChildFragment target, View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MmChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
  }
}
