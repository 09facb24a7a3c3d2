/*
 * Connects PropStoreActivity's annotated fields to views in its layout and routes clicks on the
 * nine clickable views to target.onClick. The constructor looks up each required view, casts it
 * into its field and, for the tiles and the section header, attaches a debouncing listener. unbind
 * reverses this: it empties the activity's fields and detaches each listener.
 */
package com.valbevo.live.activity.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valbevo.live.R;

public class PropStoreActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields. Set to null on the first unbind.
   */
  private PropStoreActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View group11View;

  private View group12View;

  private View group13View;

  private View group14View;

  private View group21View;

  private View group22View;

  private View group23View;

  private View group24View;

  private View llLhzqView;

  @UiThread
  public PropStoreActivity_ViewBinding(PropStoreActivity target) {
    // Binds against the window's decor view, so views are looked up in the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropStoreActivity_ViewBinding(final PropStoreActivity target, View source) {
    this.target = target;

    target.storeBanner = Utils.findRequiredViewAsType(source, R.id.store_Banner, "field 'storeBanner'", BGABanner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_group1_1, "field 'rl_group1_1' and method 'onClick'");
    target.rl_group1_1 = Utils.castView(view, R.id.rl_group1_1, "field 'rl_group1_1'", RelativeLayout.class);
    group11View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group1_2, "field 'rl_group1_2' and method 'onClick'");
    target.rl_group1_2 = Utils.castView(view, R.id.rl_group1_2, "field 'rl_group1_2'", RelativeLayout.class);
    group12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group1_3, "field 'rl_group1_3' and method 'onClick'");
    target.rl_group1_3 = Utils.castView(view, R.id.rl_group1_3, "field 'rl_group1_3'", RelativeLayout.class);
    group13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group1_4, "field 'rl_group1_4' and method 'onClick'");
    target.rl_group1_4 = Utils.castView(view, R.id.rl_group1_4, "field 'rl_group1_4'", RelativeLayout.class);
    group14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group2_1, "field 'rl_group2_1' and method 'onClick'");
    target.rl_group2_1 = Utils.castView(view, R.id.rl_group2_1, "field 'rl_group2_1'", RelativeLayout.class);
    group21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group2_2, "field 'rl_group2_2' and method 'onClick'");
    target.rl_group2_2 = Utils.castView(view, R.id.rl_group2_2, "field 'rl_group2_2'", RelativeLayout.class);
    group22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group2_3, "field 'rl_group2_3' and method 'onClick'");
    target.rl_group2_3 = Utils.castView(view, R.id.rl_group2_3, "field 'rl_group2_3'", RelativeLayout.class);
    group23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group2_4, "field 'rl_group2_4' and method 'onClick'");
    target.rl_group2_4 = Utils.castView(view, R.id.rl_group2_4, "field 'rl_group2_4'", RelativeLayout.class);
    group24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two RecyclerViews are only bound, with no click handling; their item clicks are set up
    // by the activity's adapters.
    target.recy_lhzq = Utils.findRequiredViewAsType(source, R.id.recy_lhzq, "field 'recy_lhzq'", RecyclerView.class);
    target.recy_txk = Utils.findRequiredViewAsType(source, R.id.recy_txk, "field 'recy_txk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_lhzq, "field 'llLhzq' and method 'onClick'");
    target.llLhzq = Utils.castView(view, R.id.ll_lhzq, "field 'llLhzq'", RelativeLayout.class);
    llLhzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can run only once: a second call throws because target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PropStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after destruction.
    target.storeBanner = null;
    target.rl_group1_1 = null;
    target.rl_group1_2 = null;
    target.rl_group1_3 = null;
    target.rl_group1_4 = null;
    target.rl_group2_1 = null;
    target.rl_group2_2 = null;
    target.rl_group2_3 = null;
    target.rl_group2_4 = null;
    target.recy_lhzq = null;
    target.recy_txk = null;
    target.llLhzq = null;

    // Removing each listener breaks the view's reference back to the activity through the
    // anonymous listener.
    group11View.setOnClickListener(null);
    group11View = null;
    group12View.setOnClickListener(null);
    group12View = null;
    group13View.setOnClickListener(null);
    group13View = null;
    group14View.setOnClickListener(null);
    group14View = null;
    group21View.setOnClickListener(null);
    group21View = null;
    group22View.setOnClickListener(null);
    group22View = null;
    group23View.setOnClickListener(null);
    group23View = null;
    group24View.setOnClickListener(null);
    group24View = null;
    llLhzqView.setOnClickListener(null);
    llLhzqView = null;
  }
}
