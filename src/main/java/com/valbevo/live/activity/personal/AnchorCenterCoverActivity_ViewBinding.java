/*
 * Wires AnchorCenterCoverActivity to its layout: it looks up ivImg, sends debounced taps on
 * tv_edit_cover to onClick(View), and sends taps on the root view to the empty onClick(). unbind
 * nulls the field and target and detaches both listeners, and a second unbind throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.RatioImageView;

public class AnchorCenterCoverActivity_ViewBinding implements Unbinder {
  private AnchorCenterCoverActivity target;

  private View view2131365545;

  private View view2131362809;

  @UiThread
  public AnchorCenterCoverActivity_ViewBinding(AnchorCenterCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnchorCenterCoverActivity_ViewBinding(final AnchorCenterCoverActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_img is missing or is not a RatioImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RatioImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_cover, "method 'onClick'");
    view2131365545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Root-view listener; kept in a field so unbind can detach it.
    view2131362809 = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorCenterCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;

    view2131365545.setOnClickListener(null);
    view2131365545 = null;
    view2131362809.setOnClickListener(null);
    view2131362809 = null;
  }
}
