/*
 * Connects six views in MicControlPopup's hierarchy to its fields: the avatar, the username label
 * and four action buttons. Each action button's clicks go to the popup's onClick. unbind clears
 * all six fields and the four listeners, and it may run only once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.view.room.pk.CircleImageView;

public class MicControlPopup_ViewBinding implements Unbinder {
  /**
   * Holds the popup until unbind. A null value means the bindings are already cleared.
   */
  private MicControlPopup target;

  /**
   * Each action view is kept here as well, so unbind can detach its listener after the popup's
   * field is nulled.
   */
  private View tvMic1View;

  private View tvMic2View;

  private View tvMic3View;

  private View tvMic4View;

  @UiThread
  public MicControlPopup_ViewBinding(MicControlPopup target) {
    // Looks up every id inside the popup's own view tree.
    this(target, target);
  }

  @UiThread
  public MicControlPopup_ViewBinding(final MicControlPopup target, View source) {
    this.target = target;

    View view;
    // Avatar and username are display-only, so they are looked up and cast in one step and get no
    // listener.
    target.civAvatar = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_username, "field 'tvUsername'", TextView.class);
    // Throws if tv_mic_1 is absent from source. The quoted text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_mic_1, "field 'tvMic1' and method 'onClick'");
    target.tvMic1 = Utils.castView(view, com.valbevo.live.R.id.tv_mic_1, "field 'tvMic1'", TextView.class);
    tvMic1View = view;
    // The debouncing listener drops a click that arrives before the previous one's frame has
    // passed, so a double tap dismisses and acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_mic_2, "field 'tvMic2' and method 'onClick'");
    target.tvMic2 = Utils.castView(view, com.valbevo.live.R.id.tv_mic_2, "field 'tvMic2'", TextView.class);
    tvMic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_mic_3, "field 'tvMic3' and method 'onClick'");
    target.tvMic3 = Utils.castView(view, com.valbevo.live.R.id.tv_mic_3, "field 'tvMic3'", TextView.class);
    tvMic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_mic_4, "field 'tvMic4' and method 'onClick'");
    target.tvMic4 = Utils.castView(view, com.valbevo.live.R.id.tv_mic_4, "field 'tvMic4'", TextView.class);
    tvMic4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MicControlPopup target = this.target;
    // Calling unbind a second time fails here instead of dereferencing views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The display-only fields are cleared along with the action fields, so the popup keeps no view
    // references after unbinding.
    target.civAvatar = null;
    target.tvUsername = null;
    target.tvMic1 = null;
    target.tvMic2 = null;
    target.tvMic3 = null;
    target.tvMic4 = null;

    // Removing the listeners stops each view from holding the popup through its anonymous click
    // handler.
    tvMic1View.setOnClickListener(null);
    tvMic1View = null;
    tvMic2View.setOnClickListener(null);
    tvMic2View = null;
    tvMic3View.setOnClickListener(null);
    tvMic3View = null;
    tvMic4View.setOnClickListener(null);
    tvMic4View = null;
  }
}
