/*
 * Wires AnchorCenterActivity to its layout. The constructor looks up the seven view fields by id
 * and puts a debounced listener on fourteen views that forwards to onClick(View). It also puts a
 * listener on the root view that calls the no-argument onClick. Each clickable view is kept in a
 * field so unbind can detach its listener, and unbind also nulls the activity's view fields and
 * the target, after which any further unbind throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnchorCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this to reject a second call.
   */
  private AnchorCenterActivity target;

  private View view2131362675;

  private View view2131362809;

  private View view2131365517;

  private View view2131365520;

  private View view2131365524;

  private View view2131365526;

  private View view2131365529;

  private View view2131365531;

  private View view2131365545;

  private View view2131365746;

  private View view2131365765;

  private View view2131365772;

  private View view2131365789;

  private View view2131365793;

  private View view2131365719;

  @UiThread
  public AnchorCenterActivity_ViewBinding(AnchorCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnchorCenterActivity_ViewBinding(final AnchorCenterActivity target, View source) {
    this.target = target;

    View view;
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'bgaBanner'", BGABanner.class);
    target.ivValue1 = Utils.findRequiredViewAsType(source, R.id.iv_value1, "field 'ivValue1'", ImageView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
    target.tvTodayPoint = Utils.findRequiredViewAsType(source, R.id.tv_today_point, "field 'tvTodayPoint'", TextView.class);
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tv_total_point, "field 'tvTotalPoint'", TextView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    target.civImg = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'civImg'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_take_money, "method 'onClick'");
    view2131365529 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread post, so a second tap landing that quickly, on this or any other
    // bound view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_fans, "method 'onClick'");
    view2131365789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_love_group, "method 'onClick'");
    view2131365765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_data, "method 'onClick'");
    view2131365746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_manage, "method 'onClick'");
    view2131365772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_pre, "method 'onClick'");
    view2131365793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_cover, "method 'onClick'");
    view2131365545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_task, "method 'onClick'");
    view2131365524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coin_list, "method 'onClick'");
    view2131365517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anchor_auth, "method 'onClick'");
    view2131362675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is forwarded like the others, but onClick(View) has no case for it, so a tap here
    // has no effect.
    view = Utils.findRequiredView(source, R.id.ll_talent_show, "method 'onClick'");
    view2131365526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_family, "method 'onClick'");
    view2131365719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as above: onClick(View) has no case for this id, so the tap does nothing.
    view = Utils.findRequiredView(source, R.id.ll_anchor_introduction, "method 'onClick'");
    view2131365520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anchor_dupiao, "method 'onClick'");
    view2131365531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root view itself gets a listener that calls the empty no-argument onClick; it is kept in
    // a field so unbind can remove it.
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
    AnchorCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgaBanner = null;
    target.ivValue1 = null;
    target.tvAnchorName = null;
    target.tvTodayPoint = null;
    target.tvTotalPoint = null;
    target.tvAuthStatus = null;
    target.civImg = null;

    view2131365529.setOnClickListener(null);
    view2131365529 = null;
    view2131365789.setOnClickListener(null);
    view2131365789 = null;
    view2131365765.setOnClickListener(null);
    view2131365765 = null;
    view2131365746.setOnClickListener(null);
    view2131365746 = null;
    view2131365772.setOnClickListener(null);
    view2131365772 = null;
    view2131365793.setOnClickListener(null);
    view2131365793 = null;
    view2131365545.setOnClickListener(null);
    view2131365545 = null;
    view2131365524.setOnClickListener(null);
    view2131365524 = null;
    view2131365517.setOnClickListener(null);
    view2131365517 = null;
    view2131362675.setOnClickListener(null);
    view2131362675 = null;
    view2131365526.setOnClickListener(null);
    view2131365526 = null;
    view2131365719.setOnClickListener(null);
    view2131365719 = null;
    view2131365520.setOnClickListener(null);
    view2131365520 = null;
    view2131365531.setOnClickListener(null);
    view2131365531 = null;
    view2131362809.setOnClickListener(null);
    view2131362809 = null;
  }
}
