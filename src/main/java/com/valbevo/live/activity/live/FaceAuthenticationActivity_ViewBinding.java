/*
 * Hooks the face authentication start button to the activity's no-argument onClick. The activity
 * has no bound view fields, so unbind only clears target and detaches the listener.
 */
package com.valbevo.live.activity.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class FaceAuthenticationActivity_ViewBinding implements Unbinder {
  private FaceAuthenticationActivity target;

  private View clickView;

  @UiThread
  public FaceAuthenticationActivity_ViewBinding(FaceAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceAuthenticationActivity_ViewBinding(final FaceAuthenticationActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id.
    View view = Utils.findRequiredView(source, R.id.tv_start_face, "method 'onClick'");
    clickView = view;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks an already released binding, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
