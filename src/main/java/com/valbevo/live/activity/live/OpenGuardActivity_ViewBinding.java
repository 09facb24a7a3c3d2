/*
 * Binds OpenGuardActivity's six views to its fields and forwards clicks on the next button to the
 * activity's no-argument onClick. The one-argument constructor searches the window's decor view,
 * so the content view must be set first. unbind nulls every field and detaches the listener, and
 * it throws if called again.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class OpenGuardActivity_ViewBinding implements Unbinder {
  private OpenGuardActivity target;

  /**
   * Kept only so unbind can remove the next button's listener; the same view is also stored in the
   * activity's tvNext.
   */
  private View nextView;

  @UiThread
  public OpenGuardActivity_ViewBinding(OpenGuardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenGuardActivity_ViewBinding(final OpenGuardActivity target, View source) {
    this.target = target;

    View view;
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // tvNext needs both a field and a click handler, so the view is looked up once and then cast,
    // rather than bound with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenGuardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUser = null;
    target.rvRecyclerview = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.tvNext = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
