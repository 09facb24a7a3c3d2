/*
 * Binds a MicTypePopup's views from a source view. It looks up the video row, the voice row, a
 * switch and a confirm text by id, and stores them in the popup's fields. Taps on the two rows and
 * on the confirm view all go to the popup's single onClick(View), through debouncing listeners.
 * unbind() undoes this by clearing the popup's view fields and detaching the three listeners, and
 * it can succeed only once per binding.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

public class MicTypePopup_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind(). A null value marks the binding as already cleared.
   */
  private MicTypePopup popup;

  /**
   * The view behind each clickable field is kept separately, so unbind() can still detach its
   * listener after the popup's field has been nulled.
   */
  private View selectVideoView;

  private View selectVoiceView;

  private View confirmView;

  @UiThread
  public MicTypePopup_ViewBinding(MicTypePopup target) {
    // Uses the popup as its own view root, so the ids must be inside the popup's inflated content.
    this(target, target);
  }

  @UiThread
  public MicTypePopup_ViewBinding(final MicTypePopup target, View source) {
    this.popup = target;

    View view;
    // findRequiredView throws if the id is absent. The description string is only used to name the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_select_video, "field 'llSelectVideo' and method 'onClick'");
    target.llSelectVideo = Utils.castView(view, R.id.ll_select_video, "field 'llSelectVideo'", LinearLayout.class);
    selectVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_voice, "field 'llSelectVoice' and method 'onClick'");
    target.llSelectVoice = Utils.castView(view, R.id.ll_select_voice, "field 'llSelectVoice'", LinearLayout.class);
    selectVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The switch is bound as a field only. It gets no click listener, so its changes are not
    // routed to onClick.
    target.sbPush = Utils.findRequiredViewAsType(source, R.id.sb_push, "field 'sbPush'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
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
    MicTypePopup target = popup;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so a second unbind() call reaches the exception above instead
    // of touching nulled fields.
    popup = null;

    target.llSelectVideo = null;
    target.llSelectVoice = null;
    target.sbPush = null;
    target.tvConfirm = null;

    selectVideoView.setOnClickListener(null);
    selectVideoView = null;
    selectVoiceView.setOnClickListener(null);
    selectVoiceView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
