/*
 * Binds the signature-editing screen's views to fields on ModifySignatureActivity and sends taps
 * on the clear icon and the next text to the activity's onClick. The two-argument constructor
 * looks the views up under the given root. The one-argument constructor uses the window's decor
 * view as that root. unbind reverses all of it: it clears the activity's fields, then detaches
 * both click listeners. It can run only once.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class ModifySignatureActivity_ViewBinding implements Unbinder {
  private ModifySignatureActivity target;

  /**
   * Held only so unbind can detach this view's click listener after the activity's field is
   * cleared.
   */
  private View viewIvClear;

  private View viewTvNext;

  @UiThread
  public ModifySignatureActivity_ViewBinding(ModifySignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySignatureActivity_ViewBinding(final ModifySignatureActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has
    // finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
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
    ModifySignatureActivity target = this.target;
    // The target is nulled before anything else, so a second unbind call fails here instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSign = null;
    target.ivClear = null;
    target.tvCount = null;
    target.tvNext = null;

    // Removing the listener drops the anonymous listener, which holds the activity, from the view.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
