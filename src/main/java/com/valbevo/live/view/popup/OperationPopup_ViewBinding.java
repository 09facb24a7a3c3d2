/*
 * Connects OperationPopup to its layout: it looks up the required image and close views, stores
 * them in the popup's fields and sends clicks on both to its onClick. unbind undoes all of this.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class OperationPopup_ViewBinding implements Unbinder {
  private OperationPopup target;

  private View view2131362718;

  private View view2131362784;

  @UiThread
  public OperationPopup_ViewBinding(OperationPopup target) {
    // The one-argument form searches the popup's own view tree for the views.
    this(target, target);
  }

  @UiThread
  public OperationPopup_ViewBinding(final OperationPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and its message names the field and the
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onClick'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    view2131362718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131362784 = view;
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
    OperationPopup target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_close = null;

    view2131362718.setOnClickListener(null);
    view2131362718 = null;
    view2131362784.setOnClickListener(null);
    view2131362784 = null;
  }
}
