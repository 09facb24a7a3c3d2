/*
 * Butter Knife binding for the ranking screen. It assigns the activity's six view fields and wires
 * both tab rows to the activity's onClick through debounced listeners. It keeps the two clickable
 * views so unbind can remove their listeners after clearing the fields.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View zhuboClickView;

  private View tuhaoClickView;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    target.ivRankBg = Utils.findRequiredViewAsType(source, R.id.iv_rank_bg, "field 'ivRankBg'", ImageView.class);
    // The tab markers are bound as plain Views with no type cast.
    target.ivTabZhubo = Utils.findRequiredView(source, R.id.iv_tab_zhubo, "field 'ivTabZhubo'");
    target.tvTabZhubo = Utils.findRequiredViewAsType(source, R.id.tv_tab_zhubo, "field 'tvTabZhubo'", TextView.class);
    target.ivTabTuhao = Utils.findRequiredView(source, R.id.iv_tab_tuhao, "field 'ivTabTuhao'");
    target.tvTabTuhao = Utils.findRequiredViewAsType(source, R.id.tv_tab_tuhao, "field 'tvTabTuhao'", TextView.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager2.class);
    // Butter Knife's findRequiredView throws if the id is absent, so the layout must contain both
    // tab rows.
    view = Utils.findRequiredView(source, R.id.rl_zhubo, "method 'onClick'");
    zhuboClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuhao, "method 'onClick'");
    tuhaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRankBg = null;
    target.ivTabZhubo = null;
    target.tvTabZhubo = null;
    target.ivTabTuhao = null;
    target.tvTabTuhao = null;
    target.vpViewpager = null;

    // Removing the listeners stops these views from holding references back to the activity.
    zhuboClickView.setOnClickListener(null);
    zhuboClickView = null;
    tuhaoClickView.setOnClickListener(null);
    tuhaoClickView = null;
  }
}
