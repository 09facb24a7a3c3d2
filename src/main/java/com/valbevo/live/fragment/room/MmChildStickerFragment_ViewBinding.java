/*
 * Binds and clears the fragment's rvRecyclerview field for ButterKnife: the constructor looks up
 * the required RecyclerView by id, and unbind sets it back to null.
 */
package com.valbevo.live.fragment.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MmChildStickerFragment_ViewBinding implements Unbinder {
  private MmChildStickerFragment target;

  @UiThread
  public MmChildStickerFragment_ViewBinding(MmChildStickerFragment target, View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, 2131365087, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MmChildStickerFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;
  }
}
