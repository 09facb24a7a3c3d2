/*
 * Binds MicVideoApplyPopup's open row and apply text by id, and sends taps on both of them to the
 * popup's onClick(View) through debouncing listeners. unbind() clears both popup fields and
 * detaches both listeners. A second call throws, because the popup reference is nulled first.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MicVideoApplyPopup_ViewBinding implements Unbinder {
  /**
   * A null value means unbind() has already run.
   */
  private MicVideoApplyPopup popup;

  /**
   * Holds the rl_open_mm view, kept so its listener can be removed in unbind().
   */
  private View applyMicView;

  /**
   * Holds the tv_apply_video_mic view, for the same reason.
   */
  private View applyVideoView;

  @UiThread
  public MicVideoApplyPopup_ViewBinding(MicVideoApplyPopup target) {
    this(target, target);
  }

  @UiThread
  public MicVideoApplyPopup_ViewBinding(final MicVideoApplyPopup target, View source) {
    this.popup = target;

    View view;
    // Throws if the layout lacks this id. The string only labels the error message.
    view = Utils.findRequiredView(source, R.id.rl_open_mm, "field 'rlOpenMm' and method 'onClick'");
    target.rlOpenMm = Utils.castView(view, R.id.rl_open_mm, "field 'rlOpenMm'", RelativeLayout.class);
    applyMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_video_mic, "field 'tvApplyVideoMic' and method 'onClick'");
    target.tvApplyVideoMic = Utils.castView(view, R.id.tv_apply_video_mic, "field 'tvApplyVideoMic'", TextView.class);
    applyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MicVideoApplyPopup target = popup;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so any repeat call fails at the check above.
    popup = null;

    target.rlOpenMm = null;
    target.tvApplyVideoMic = null;

    // Listeners are detached after the fields are cleared, using the saved view references.
    applyMicView.setOnClickListener(null);
    applyMicView = null;
    applyVideoView.setOnClickListener(null);
    applyVideoView = null;
  }
}
