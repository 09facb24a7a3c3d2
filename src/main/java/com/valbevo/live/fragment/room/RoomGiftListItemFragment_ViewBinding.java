/*
 * Binds the grid view of RoomGiftListItemFragment by id and clears it on unbind; the fragment
 * creates it in initViews and releases it in onDestroyView.
 */
package com.valbevo.live.fragment.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RoomGiftListItemFragment_ViewBinding implements Unbinder {
  private RoomGiftListItemFragment target;

  @UiThread
  public RoomGiftListItemFragment_ViewBinding(RoomGiftListItemFragment target, View source) {
    this.target = target;

    // Required lookup: a missing id, or a view that is not a RecyclerView, fails at bind time.
    target.frglRecyclerview = Utils.findRequiredViewAsType(source, R.id.frgl_recyclerview, "field 'frglRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGiftListItemFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frglRecyclerview = null;
  }
}
