/*
 * Assigns the view with id rv_paster, cast to RecyclerView, to RoomPasterListFragment.rvPaster on
 * construction and sets it back to null in unbind. Because unbind nulls target on its first run, a
 * second call throws IllegalStateException.
 */
package com.valbevo.live.fragment.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RoomPasterListFragment_ViewBinding implements Unbinder {
  private RoomPasterListFragment target;

  @UiThread
  public RoomPasterListFragment_ViewBinding(RoomPasterListFragment target, View source) {
    this.target = target;

    // ButterKnife throws if rv_paster is absent or is not a RecyclerView; the string names the
    // field in that message.
    target.rvPaster = Utils.findRequiredViewAsType(source, R.id.rv_paster, "field 'rvPaster'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPasterListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaster = null;
  }
}
