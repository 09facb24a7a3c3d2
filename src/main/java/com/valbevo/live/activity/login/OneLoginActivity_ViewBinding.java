/*
 * Binds the one-login screen's video view into its OneLoginActivity field and clears it on unbind;
 * it is single-use, since a second unbind throws.
 */
package com.valbevo.live.activity.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyretor.du.base.module.views.MyVideoView;
import com.valbevo.live.R;

public class OneLoginActivity_ViewBinding implements Unbinder {
  private OneLoginActivity target;

  @UiThread
  public OneLoginActivity_ViewBinding(OneLoginActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneLoginActivity_ViewBinding(OneLoginActivity target, View source) {
    this.target = target;

    target.aolVideo = Utils.findRequiredViewAsType(source, R.id.aol_video, "field 'aolVideo'", MyVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneLoginActivity target = this.target;
    // Guards against double unbinding; the target is nulled before the field so the binding cannot
    // be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aolVideo = null;
  }
}
