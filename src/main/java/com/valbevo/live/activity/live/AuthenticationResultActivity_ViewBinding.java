/*
 * Binds the authentication result screen's views into fields of the activity and sends taps on the
 * next button to its no-argument onClick. The constructor looks up each view by id under a root
 * view, which defaults to the window's decor view. unbind reverses this by nulling those fields
 * and detaching the listener. The binding holds the activity in target until unbind, and unbind
 * may run only once.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valbevo.live.R;

public class AuthenticationResultActivity_ViewBinding implements Unbinder {
  private AuthenticationResultActivity target;

  /**
   * The next button, kept so unbind can detach its listener.
   */
  private View clickView;

  @UiThread
  public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationResultActivity_ViewBinding(final AuthenticationResultActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type, so the layout must contain all ten of these views.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultDes = Utils.findRequiredViewAsType(source, R.id.tv_result_des, "field 'tvResultDes'", TextView.class);
    // One lookup serves both the field and the click handler, and the same instance is then cast
    // for the field, so the listener lands on the view the activity holds.
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    clickView = view;
    // The debouncing listener drops rapid repeat taps; the tapped view is not passed on because
    // the target's handler takes no argument.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvRecyclerviewProblem = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_problem, "field 'rvRecyclerviewProblem'", RecyclerView.class);
    target.rvRecyclerviewInfo = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_info, "field 'rvRecyclerviewInfo'", RecyclerView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'bgaBanner'", BGABanner.class);
    target.mTvContactMeDes = Utils.findRequiredViewAsType(source, R.id.mTvContactMeDes, "field 'mTvContactMeDes'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationResultActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvResult = null;
    target.tvResultDes = null;
    target.tvNext = null;
    target.rvRecyclerviewProblem = null;
    target.rvRecyclerviewInfo = null;
    target.llOther = null;
    target.bgaBanner = null;
    target.mTvContactMeDes = null;
    target.llSuccess = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
