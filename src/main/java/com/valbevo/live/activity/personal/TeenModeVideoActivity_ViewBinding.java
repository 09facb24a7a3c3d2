/*
 * Binds TeenModeVideoActivity's background image and player fields, and routes both the modify and
 * close buttons to its single onClick(View), which tells them apart by view id.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.valbevo.live.R;

public class TeenModeVideoActivity_ViewBinding implements Unbinder {
  private TeenModeVideoActivity target;

  private View viewModify;

  private View viewClose;

  @UiThread
  public TeenModeVideoActivity_ViewBinding(TeenModeVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeenModeVideoActivity_ViewBinding(final TeenModeVideoActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    // Each button is stored in its own field so unbind can detach its listener, and each listener
    // passes the tapped view through as p0.
    view = Utils.findRequiredView(source, R.id.iv_modify, "method 'onClick'");
    viewModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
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
    TeenModeVideoActivity target = this.target;
    // Clearing the target on the first call makes any later unbind throw instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.jzVideo = null;

    viewModify.setOnClickListener(null);
    viewModify = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
