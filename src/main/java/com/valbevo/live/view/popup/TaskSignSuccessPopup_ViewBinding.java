/*
 * Binds a TaskSignSuccessPopup's views to its fields through ButterKnife and sends taps on the
 * obtain image to the popup's onClick. The constructor looks up each id under the source view and
 * stores the result in the target's fields, then installs one debouncing click listener. unbind
 * undoes both steps, clearing the fields and removing the listener, and can succeed only once per
 * binding.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class TaskSignSuccessPopup_ViewBinding implements Unbinder {
  /**
   * Popup whose fields are filled here; unbind sets it to null so that a second call can be
   * detected.
   */
  private TaskSignSuccessPopup target;

  /**
   * The only bound view with a click handler, kept so unbind can remove its listener.
   */
  private View view;

  @UiThread
  public TaskSignSuccessPopup_ViewBinding(TaskSignSuccessPopup target) {
    // Uses the popup itself as the root to search, so its own view tree must already contain every
    // id below.
    this(target, target);
  }

  @UiThread
  public TaskSignSuccessPopup_ViewBinding(final TaskSignSuccessPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in the message, so a layout missing any id fails here rather than at first use.
    target.tvSum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tvSum1'", TextView.class);
    target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
    target.tvSum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tvSum3'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    target.flItem3 = Utils.findRequiredViewAsType(source, R.id.fl_item_3, "field 'flItem3'", FrameLayout.class);
    target.flItem2 = Utils.findRequiredViewAsType(source, R.id.fl_item_2, "field 'flItem2'", FrameLayout.class);
    target.tvDaySign = Utils.findRequiredViewAsType(source, R.id.tv_day_sign, "field 'tvDaySign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_obtain, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps before forwarding to the popup's onClick.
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
    TaskSignSuccessPopup target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSum1 = null;
    target.tvSum2 = null;
    target.tvSum3 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.flItem3 = null;
    target.flItem2 = null;
    target.tvDaySign = null;

    // Removing the listener drops the anonymous class, which holds a reference to the popup.
    view.setOnClickListener(null);
    view = null;
  }
}
