/*
 * Connects the item fragment to its layout. The constructor finds the RecyclerView by id, casts it
 * and stores it in the fragment's field, failing with a message that names the field if it is
 * missing. unbind clears that field and drops the fragment reference.
 */
package com.valbevo.live.fragment.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RoomGiftKnapsackListItemFragment_ViewBinding implements Unbinder {
  private RoomGiftKnapsackListItemFragment target;

  @UiThread
  public RoomGiftKnapsackListItemFragment_ViewBinding(RoomGiftKnapsackListItemFragment target,
      View source) {
    this.target = target;

    target.frglRecyclerview = Utils.findRequiredViewAsType(source, R.id.frgl_recyclerview, "field 'frglRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGiftKnapsackListItemFragment target = this.target;
    // Calling unbind twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frglRecyclerview = null;
  }
}
