/*
 * Binds MicVideoControlPopup's avatar, name text and four action texts by id. Only the four action
 * texts get click listeners, and all of them call the popup's single onClick(View), which tells
 * the buttons apart by view id. The listeners are debouncing ones, so rapid repeat taps are
 * absorbed before they reach the popup. unbind() nulls all six popup fields and detaches the four
 * listeners. It may run only once, because the popup reference is cleared first and a second call
 * throws.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.room.pk.CircleImageView;

public class MicVideoControlPopup_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). It is used as the already-cleared marker.
   */
  private MicVideoControlPopup popup;

  /**
   * The four views with listeners are kept separately so unbind() can still reach them after the
   * popup's fields are nulled.
   */
  private View mic1View;

  private View mic2View;

  private View mic3View;

  private View mic4View;

  @UiThread
  public MicVideoControlPopup_ViewBinding(MicVideoControlPopup target) {
    // The popup serves as its own view root, so all ids must be inside its inflated layout.
    this(target, target);
  }

  @UiThread
  public MicVideoControlPopup_ViewBinding(final MicVideoControlPopup target, View source) {
    this.popup = target;

    View view;
    // The avatar and the name are display-only, so they are bound with a typed lookup and get no
    // listener.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    // Throws if the id is missing. The string only labels that error.
    view = Utils.findRequiredView(source, R.id.tv_mic_1, "field 'tvMic1' and method 'onClick'");
    target.tvMic1 = Utils.castView(view, R.id.tv_mic_1, "field 'tvMic1'", TextView.class);
    mic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mic_2, "field 'tvMic2' and method 'onClick'");
    target.tvMic2 = Utils.castView(view, R.id.tv_mic_2, "field 'tvMic2'", TextView.class);
    mic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mic_3, "field 'tvMic3' and method 'onClick'");
    target.tvMic3 = Utils.castView(view, R.id.tv_mic_3, "field 'tvMic3'", TextView.class);
    mic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mic_4, "field 'tvMic4' and method 'onClick'");
    target.tvMic4 = Utils.castView(view, R.id.tv_mic_4, "field 'tvMic4'", TextView.class);
    mic4View = view;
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
    MicVideoControlPopup target = popup;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind() fails fast at the check above.
    popup = null;

    target.civAvatar = null;
    target.tvUsername = null;
    target.tvMic1 = null;
    target.tvMic2 = null;
    target.tvMic3 = null;
    target.tvMic4 = null;

    // Listeners are removed last, through the saved view references rather than the nulled popup
    // fields.
    mic1View.setOnClickListener(null);
    mic1View = null;
    mic2View.setOnClickListener(null);
    mic2View = null;
    mic3View.setOnClickListener(null);
    mic3View = null;
    mic4View.setOnClickListener(null);
    mic4View = null;
  }
}
