/*
 * Binds MicShowView's fields to views found by id in a source view and routes clicks on the close
 * icon and the second panel to MicShowView.onClick. unbind reverses this: it nulls the target's
 * fields, removes both click listeners and refuses a second call.
 */
package com.valbevo.live.view.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MicShowView_ViewBinding implements Unbinder {
  private MicShowView target;

  private View micCloseView;
  private View micTwoView;

  @UiThread
  public MicShowView_ViewBinding(MicShowView target) {
    this(target, target);
  }

  @UiThread
  public MicShowView_ViewBinding(final MicShowView target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException with the given description when the id is
    // missing from the source, so every view bound here must exist in the layout.
    target.rvRecyclerviewMic = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_mic, "field 'rvRecyclerviewMic'", RecyclerView.class);
    View closeView = Utils.findRequiredView(source, R.id.iv_mic_close, "field 'ivMicClose' and method 'onClick'");
        target.ivMicClose = Utils.castView(closeView, R.id.iv_mic_close, "field 'ivMicClose'", ImageView.class);
        micCloseView = closeView;
        // DebouncingOnClickListener ignores a click that comes before the previous one has been
        // handled.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
        target.llMic = Utils.findRequiredViewAsType(source, R.id.ll_mic, "field 'llMic'", LinearLayout.class);
    View micTwoLocal = Utils.findRequiredView(source, R.id.ll_mic_2, "field 'llMic2' and method 'onClick'");
        target.llMic2 = Utils.castView(micTwoLocal, R.id.ll_mic_2, "field 'llMic2'", LinearLayout.class);
        micTwoView = micTwoLocal;
        micTwoLocal.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    MicShowView target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerviewMic = null;
    target.ivMicClose = null;
    target.llMic = null;
    target.llMic2 = null;

    // The two clickable views are kept in their own fields so their listeners can be removed here
    // after the target is released.
    micCloseView.setOnClickListener(null);
    micCloseView = null;
    micTwoView.setOnClickListener(null);
    micTwoView = null;
  }
}
