/*
 * Binds WarmPromptPopup's message field and routes taps on its confirm image to the popup's
 * onClick. unbind clears the field and removes the listener, and it can succeed only once.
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

public class WarmPromptPopup_ViewBinding implements Unbinder {
  private WarmPromptPopup target;

  private View view;

  @UiThread
  public WarmPromptPopup_ViewBinding(WarmPromptPopup target) {
    this(target, target);
  }

  @UiThread
  public WarmPromptPopup_ViewBinding(final WarmPromptPopup target, View source) {
    this.target = target;

    // Throws if tv_warm_prompt is missing or is not a TextView.
    target.tvWarmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_warm_prompt, "field 'tvWarmPrompt'", TextView.class);
    // Kept only for its click handler, so the popup has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_sure, "method 'onClick'");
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
    WarmPromptPopup target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarmPrompt = null;

    // Releases the anonymous listener and the popup reference it holds.
    view.setOnClickListener(null);
    view = null;
  }
}
