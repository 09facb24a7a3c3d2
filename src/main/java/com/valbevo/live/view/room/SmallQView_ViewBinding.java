/*
 * Connects SmallQView's annotated fields to the views in its inflated layout and routes clicks on
 * the button and the SVGA view to its onClick. The constructor looks up each view by id, casts it
 * and stores it in the target's package-private fields. unbind nulls those fields and detaches
 * both click listeners, and may run only once.
 */
package com.valbevo.live.view.room;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.CountDownView;
import com.valbevo.live.view.StaticGiftEffectView;

public class SmallQView_ViewBinding implements Unbinder {
  private SmallQView target;

  private View viewQSvgaImageView;

  private View viewFlSmallQ;

  @UiThread
  public SmallQView_ViewBinding(SmallQView target) {
    // The view serves as its own source, since its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public SmallQView_ViewBinding(final SmallQView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tvSmallQ = Utils.findRequiredViewAsType(source, R.id.tv_small_q, "field 'tvSmallQ'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
    // Kept in a field so unbind can still remove its listener after the target's field is nulled.
    view = Utils.findRequiredView(source, R.id.q_svgaImageView, "field 'qSvgaImageView' and method 'onClick'");
    target.qSvgaImageView = Utils.castView(view, R.id.q_svgaImageView, "field 'qSvgaImageView'", SVGAImageView.class);
    viewQSvgaImageView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the main
    // thread after the first click, has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSmallQCount = Utils.findRequiredViewAsType(source, R.id.tv_small_q_count, "field 'tvSmallQCount'", TextView.class);
    target.tvSendSmallQCount = Utils.findRequiredViewAsType(source, R.id.tv_send_small_q_count, "field 'tvSendSmallQCount'", TextView.class);
    target.sendQ = Utils.findRequiredViewAsType(source, R.id.send_q, "field 'sendQ'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_small_q, "field 'flSmallQ' and method 'onClick'");
    target.flSmallQ = Utils.castView(view, R.id.fl_small_q, "field 'flSmallQ'", FrameLayout.class);
    viewFlSmallQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.defaultEffect = Utils.findRequiredViewAsType(source, R.id.defaultEffect, "field 'defaultEffect'", StaticGiftEffectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallQView target = this.target;
    // A second unbind throws; SmallQView nulls its Unbinder after the first call so it never
    // unbinds twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmallQ = null;
    target.countDownView = null;
    target.qSvgaImageView = null;
    target.tvSmallQCount = null;
    target.tvSendSmallQCount = null;
    target.sendQ = null;
    target.flSmallQ = null;
    target.defaultEffect = null;

    viewQSvgaImageView.setOnClickListener(null);
    viewQSvgaImageView = null;
    viewFlSmallQ.setOnClickListener(null);
    viewFlSmallQ = null;
  }
}
