/*
 * Binds FansAndFollowListActivity's four annotated view fields by id from a layout and clears them
 * again on unbind. Each lookup fails if the view is missing or has the wrong type. No click
 * listeners are set here, so unbind only nulls fields, and it throws if called a second time.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

public class FansAndFollowListActivity_ViewBinding implements Unbinder {
  private FansAndFollowListActivity target;

  @UiThread
  public FansAndFollowListActivity_ViewBinding(FansAndFollowListActivity target) {
    // Searches the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansAndFollowListActivity_ViewBinding(FansAndFollowListActivity target, View source) {
    this.target = target;

    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", FrameLayout.class);
    target.mSwitchRl = Utils.findRequiredViewAsType(source, R.id.mSwitchRl, "field 'mSwitchRl'", RelativeLayout.class);
    target.mListTipTv = Utils.findRequiredViewAsType(source, R.id.mListTipTv, "field 'mListTipTv'", TextView.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.mSwitchBtn, "field 'mSwitchBtn'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAndFollowListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind fails the check above.
    this.target = null;

    target.rlParent = null;
    target.mSwitchRl = null;
    target.mListTipTv = null;
    target.mSwitchBtn = null;
  }
}
