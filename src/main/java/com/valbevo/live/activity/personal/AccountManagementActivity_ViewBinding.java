/*
 * Looks up the four TextViews of AccountManagementActivity in a view tree and assigns them to its
 * fields. Clicks on the two bind buttons go to the activity's onClick through a debouncing
 * listener, which drops rapid repeat taps. unbind clears the fields and both listeners, and a
 * second call throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class AccountManagementActivity_ViewBinding implements Unbinder {
  private AccountManagementActivity target;

  private View bindMobileView;

  private View bindWxView;

  @UiThread
  public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
    // Passing the decor view means the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target,
      View source) {
    this.target = target;

    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing; the description names both the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_bind_mobile, "field 'tvBindMobile' and method 'onClick'");
    target.tvBindMobile = Utils.castView(view, R.id.tv_bind_mobile, "field 'tvBindMobile'", TextView.class);
    // The view is kept so that unbind can detach its listener after the target's field is cleared.
    bindMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'tvBindWx' and method 'onClick'");
    target.tvBindWx = Utils.castView(view, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    bindWxView = view;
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
    AccountManagementActivity target = this.target;
    // A null target marks the bindings as already cleared, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.tvBindMobile = null;
    target.tvWx = null;
    target.tvBindWx = null;

    bindMobileView.setOnClickListener(null);
    bindMobileView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
  }
}
