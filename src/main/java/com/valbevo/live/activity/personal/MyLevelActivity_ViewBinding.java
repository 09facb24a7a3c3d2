/*
 * Binds MyLevelActivity's two header labels, indicator layout and pager from a root view. Clicks
 * on both labels go to the activity's onClick, which receives the tapped view. unbind clears the
 * fields and listeners and is allowed only once.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class MyLevelActivity_ViewBinding implements Unbinder {
  private MyLevelActivity target;

  private View top1View;

  private View top2View;

  @UiThread
  public MyLevelActivity_ViewBinding(MyLevelActivity target) {
    // The decor view is the root for all lookups, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.tvTop1 = null;
    target.tvTop2 = null;
    target.vPoint = null;
    target.vpViewpager = null;

    top1View.setOnClickListener(null);
    top1View = null;
    top2View.setOnClickListener(null);
    top2View = null;
  }

  @UiThread
  public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
    this.target = target;

    // A single lookup gives both the tvTop1 field and the view whose listener is set, so the two
    // are always the same view.
    View view = Utils.findRequiredView(source, R.id.tv_top_1, "field 'tvTop1' and method 'onClick'");
    target.tvTop1 = Utils.castView(view, R.id.tv_top_1, "field 'tvTop1'", TextView.class);
    top1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.tv_top_2, "field 'tvTop2' and method 'onClick'");
    target.tvTop2 = Utils.castView(view1, R.id.tv_top_2, "field 'tvTop2'", TextView.class);
    top2View = view1;
    // Both labels share the same onClick, which tells them apart by view id.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator and pager take part in no click binding, so they are only looked up and cast.
    target.vPoint = Utils.findRequiredViewAsType(source, R.id.v_point, "field 'vPoint'", LinearLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
  }
}
