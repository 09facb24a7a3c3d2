/*
 * Binds RankListActivity's six view fields and sends clicks on the two header containers, rl_zhubo
 * and rl_tuhao, to its onClick. The containers are held here because the activity has no field for
 * them, and unbind needs them to remove the listeners. unbind nulls the activity's fields, then
 * detaches both listeners, and can run only once.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RankListActivity_ViewBinding implements Unbinder {
  private RankListActivity target;

  /**
   * Held only so unbind can detach the click listener; the activity keeps no reference to this
   * view.
   */
  private View zhuboView;
  private View tuhaoView;

  @UiThread
  public RankListActivity_ViewBinding(RankListActivity target) {
    // The decor view as root lets any id in the window's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankListActivity_ViewBinding(final RankListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field given
    // here.
    target.ivRankBg = Utils.findRequiredViewAsType(source, R.id.iv_rank_bg, "field 'ivRankBg'", ImageView.class);
    target.ivTabZhubo = Utils.findRequiredViewAsType(source, R.id.iv_tab_zhubo, "field 'ivTabZhubo'", ImageView.class);
    target.tvTabZhubo = Utils.findRequiredViewAsType(source, R.id.tv_tab_zhubo, "field 'tvTabZhubo'", TextView.class);
    target.ivTabTuhao = Utils.findRequiredViewAsType(source, R.id.iv_tab_tuhao, "field 'ivTabTuhao'", ImageView.class);
    target.tvTabTuhao = Utils.findRequiredViewAsType(source, R.id.tv_tab_tuhao, "field 'tvTabTuhao'", TextView.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_zhubo, "method 'onClick'");
    zhuboView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuhao, "method 'onClick'");
    tuhaoView = view;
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
    RankListActivity target = this.target;
    // A second unbind stops here instead of reaching the null header views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRankBg = null;
    target.ivTabZhubo = null;
    target.tvTabZhubo = null;
    target.ivTabTuhao = null;
    target.tvTabTuhao = null;
    target.vpViewpager = null;

    // The listeners capture the activity, so leaving them attached would keep it reachable from
    // these views.
    zhuboView.setOnClickListener(null);
    zhuboView = null;
    tuhaoView.setOnClickListener(null);
    tuhaoView = null;
  }
}
