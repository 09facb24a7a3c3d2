/*
 * Wires the task-center activity's layout to its fields and click handling, then undoes that
 * wiring. The constructor finds each required view by id inside a root view and assigns it to the
 * matching field on the activity. Nine tappable views get a debouncing listener that passes the
 * tapped view to the activity's single onClick(View): the go-sign button, seven sign slots and the
 * exchange row. unbind must run once, after binding, to null those fields and detach every
 * listener; a second call throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

/**
 * 任务中心
 */

public class TaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; set in the constructor and cleared by unbind, which
   * treats null here as a sign it already ran.
   */
  private TaskCenterActivity target;

  /**
   * Kept only so unbind can remove the click listener from the go-sign view; the same holds for
   * the other *View fields below.
   */
  private View tvGoSignView;

  private View rlSign1View;

  private View rlSign2View;

  private View rlSign3View;

  private View rlSign4View;

  private View rlSign5View;

  private View rlSign6View;

  private View rlSign7View;

  /**
   * The exchange row has no matching field on the activity, so this is the only reference the
   * binding holds to it.
   */
  private View llExchangeView;

  /**
   * Binds against the activity's window decor view, so every id below must exist somewhere in the
   * activity's whole view tree.
   */
  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root explicitly so the lookups can run against any view hierarchy. Each
   * Utils.findRequired call throws if the id is absent. The typed lookups also throw if the view
   * is not of the requested class. The quoted description names the field or method in that error
   * message.
   */
  @UiThread
  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into its field, remembered for unbind, then
    // given a listener.
    View view;
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvEveSignNum = Utils.findRequiredViewAsType(source, R.id.tv_eve_sign_num, "field 'tvEveSignNum'", TextView.class);
    target.tvContinuousSignNum = Utils.findRequiredViewAsType(source, R.id.tv_continuous_sign_num, "field 'tvContinuousSignNum'", TextView.class);
    // Looked up untyped first because this view has two roles, a TextView field and a click
    // source, and the untyped reference is what gets stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_go_sign, "field 'tvGoSign' and method 'onClick'");
    target.tvGoSign = Utils.castView(view, R.id.tv_go_sign, "field 'tvGoSign'", TextView.class);
    tvGoSignView = view;
    // The debouncing listener suppresses rapid repeat taps; the activity receives the tapped view
    // and must tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Sign slots one to six follow the same pattern: an image, a middle text and a bottom text,
    // then the clickable container.
    target.ivSignTop1 = Utils.findRequiredViewAsType(source, R.id.iv_sign_top_1, "field 'ivSignTop1'", ImageView.class);
    target.tvSignMiddle1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_middle_1, "field 'tvSignMiddle1'", TextView.class);
    target.tvSignBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_bottom_1, "field 'tvSignBottom1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_1, "field 'rlSign1' and method 'onClick'");
    target.rlSign1 = Utils.castView(view, R.id.rl_sign_1, "field 'rlSign1'", RelativeLayout.class);
    rlSign1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSignTop2 = Utils.findRequiredViewAsType(source, R.id.iv_sign_top_2, "field 'ivSignTop2'", ImageView.class);
    target.tvSignMiddle2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_middle_2, "field 'tvSignMiddle2'", TextView.class);
    target.tvSignBottom2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_bottom_2, "field 'tvSignBottom2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_2, "field 'rlSign2' and method 'onClick'");
    target.rlSign2 = Utils.castView(view, R.id.rl_sign_2, "field 'rlSign2'", RelativeLayout.class);
    rlSign2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSignTop3 = Utils.findRequiredViewAsType(source, R.id.iv_sign_top_3, "field 'ivSignTop3'", ImageView.class);
    target.tvSignMiddle3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_middle_3, "field 'tvSignMiddle3'", TextView.class);
    target.tvSignBottom3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_bottom_3, "field 'tvSignBottom3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_3, "field 'rlSign3' and method 'onClick'");
    target.rlSign3 = Utils.castView(view, R.id.rl_sign_3, "field 'rlSign3'", RelativeLayout.class);
    rlSign3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSignTop4 = Utils.findRequiredViewAsType(source, R.id.iv_sign_top_4, "field 'ivSignTop4'", ImageView.class);
    target.tvSignMiddle4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_middle_4, "field 'tvSignMiddle4'", TextView.class);
    target.tvSignBottom4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_bottom_4, "field 'tvSignBottom4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_4, "field 'rlSign4' and method 'onClick'");
    target.rlSign4 = Utils.castView(view, R.id.rl_sign_4, "field 'rlSign4'", RelativeLayout.class);
    rlSign4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSignTop5 = Utils.findRequiredViewAsType(source, R.id.iv_sign_top_5, "field 'ivSignTop5'", ImageView.class);
    target.tvSignMiddle5 = Utils.findRequiredViewAsType(source, R.id.tv_sign_middle_5, "field 'tvSignMiddle5'", TextView.class);
    target.tvSignBottom5 = Utils.findRequiredViewAsType(source, R.id.tv_sign_bottom_5, "field 'tvSignBottom5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_5, "field 'rlSign5' and method 'onClick'");
    target.rlSign5 = Utils.castView(view, R.id.rl_sign_5, "field 'rlSign5'", RelativeLayout.class);
    rlSign5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSignTop6 = Utils.findRequiredViewAsType(source, R.id.iv_sign_top_6, "field 'ivSignTop6'", ImageView.class);
    target.tvSignMiddle6 = Utils.findRequiredViewAsType(source, R.id.tv_sign_middle_6, "field 'tvSignMiddle6'", TextView.class);
    target.tvSignBottom6 = Utils.findRequiredViewAsType(source, R.id.tv_sign_bottom_6, "field 'tvSignBottom6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_6, "field 'rlSign6' and method 'onClick'");
    target.rlSign6 = Utils.castView(view, R.id.rl_sign_6, "field 'rlSign6'", RelativeLayout.class);
    rlSign6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Slot seven binds no middle text, unlike slots one to six, so the activity has no such field
    // for it.
    target.ivSignTop7 = Utils.findRequiredViewAsType(source, R.id.iv_sign_top_7, "field 'ivSignTop7'", ImageView.class);
    target.tvSignBottom7 = Utils.findRequiredViewAsType(source, R.id.tv_sign_bottom_7, "field 'tvSignBottom7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_7, "field 'rlSign7' and method 'onClick'");
    target.rlSign7 = Utils.castView(view, R.id.rl_sign_7, "field 'rlSign7'", RelativeLayout.class);
    rlSign7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two task lists and their enclosing containers are bound as plain fields with no click
    // handling.
    target.rvNewcomerTask = Utils.findRequiredViewAsType(source, R.id.rv_newcomer_task, "field 'rvNewcomerTask'", RecyclerView.class);
    target.rvDailyTask = Utils.findRequiredViewAsType(source, R.id.rv_daily_task, "field 'rvDailyTask'", RecyclerView.class);
    target.llNewcomerTask = Utils.findRequiredViewAsType(source, R.id.ll_newcomer_task, "field 'llNewcomerTask'", LinearLayout.class);
    target.llDailyTask = Utils.findRequiredViewAsType(source, R.id.ll_daily_task, "field 'llDailyTask'", LinearLayout.class);
    // Bound for its click only; the description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.ll_exchange, "method 'onClick'");
    llExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the binding once. It throws if already cleared and drops the activity reference first.
   * It then nulls every bound field so the activity no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegral = null;
    target.tvEveSignNum = null;
    target.tvContinuousSignNum = null;
    target.tvGoSign = null;
    target.ivSignTop1 = null;
    target.tvSignMiddle1 = null;
    target.tvSignBottom1 = null;
    target.rlSign1 = null;
    target.ivSignTop2 = null;
    target.tvSignMiddle2 = null;
    target.tvSignBottom2 = null;
    target.rlSign2 = null;
    target.ivSignTop3 = null;
    target.tvSignMiddle3 = null;
    target.tvSignBottom3 = null;
    target.rlSign3 = null;
    target.ivSignTop4 = null;
    target.tvSignMiddle4 = null;
    target.tvSignBottom4 = null;
    target.rlSign4 = null;
    target.ivSignTop5 = null;
    target.tvSignMiddle5 = null;
    target.tvSignBottom5 = null;
    target.rlSign5 = null;
    target.ivSignTop6 = null;
    target.tvSignMiddle6 = null;
    target.tvSignBottom6 = null;
    target.rlSign6 = null;
    target.ivSignTop7 = null;
    target.tvSignBottom7 = null;
    target.rlSign7 = null;
    target.rvNewcomerTask = null;
    target.rvDailyTask = null;
    target.llNewcomerTask = null;
    target.llDailyTask = null;

    // Removing each listener breaks the link from the view back to the activity captured inside
    // the anonymous listener, and the stored view is then dropped. This relies on the constructor
    // having completed, since these fields are set only there.
    tvGoSignView.setOnClickListener(null);
    tvGoSignView = null;
    rlSign1View.setOnClickListener(null);
    rlSign1View = null;
    rlSign2View.setOnClickListener(null);
    rlSign2View = null;
    rlSign3View.setOnClickListener(null);
    rlSign3View = null;
    rlSign4View.setOnClickListener(null);
    rlSign4View = null;
    rlSign5View.setOnClickListener(null);
    rlSign5View = null;
    rlSign6View.setOnClickListener(null);
    rlSign6View = null;
    rlSign7View.setOnClickListener(null);
    rlSign7View = null;
    llExchangeView.setOnClickListener(null);
    llExchangeView = null;
  }
}
