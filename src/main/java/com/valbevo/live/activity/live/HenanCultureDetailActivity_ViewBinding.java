/*
 * Connects HenanCultureDetailActivity's @BindView fields to views found in a source view, and
 * routes clicks on the praise view to the activity's onClick. Each lookup requires the view to
 * exist with the expected type. unbind reverses everything: it nulls the fields, removes the click
 * listener, and refuses a second call.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valbevo.live.R;
import com.valbevo.live.view.CustomJzvd.JzvdStdQian;

public class HenanCultureDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the cleared flag: it becomes null in unbind, and a second unbind then throws.
   */
  private HenanCultureDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View praiseView;

  @UiThread
  public HenanCultureDetailActivity_ViewBinding(HenanCultureDetailActivity target) {
    // Searches the window's decor view, so all four ids must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HenanCultureDetailActivity_ViewBinding(final HenanCultureDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'bgaBanner'", BGABanner.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStdQian.class);
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    praiseView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding one to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from lib.wheelview's resource class, matching the field's annotation.
    target.tvContent = Utils.findRequiredViewAsType(source, lib.wheelview.R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HenanCultureDetailActivity target = this.target;
    // Bindings are one-shot; a second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgaBanner = null;
    target.jzvdStd = null;
    target.tvPraise = null;
    target.tvContent = null;

    // Detaching the listener stops the view from calling back into the activity after unbind.
    praiseView.setOnClickListener(null);
    praiseView = null;
  }
}
