/*
 * Connects a TaskSignPopup's annotated view fields to the views in its layout and sends taps on
 * the sign and dismiss views to the popup's onClick. The constructor assigns seven coin and seven
 * exp TextViews, six background ImageViews and six day TextViews by id. It then attaches one
 * debouncing listener to each clickable view. Both listeners call the same onClick, which chooses
 * the action from the view id. unbind nulls every one of those fields, detaches both listeners,
 * and may run only once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class TaskSignPopup_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and treats null as already released.
   */
  private TaskSignPopup target;

  /**
   * Held only so that unbind can remove this view's listener.
   */
  private View viewSign;

  private View viewDismiss;

  @UiThread
  public TaskSignPopup_ViewBinding(TaskSignPopup target) {
    // The popup serves as its own source, so the ids are searched within its own content.
    this(target, target);
  }

  @UiThread
  public TaskSignPopup_ViewBinding(final TaskSignPopup target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the quoted field name in the message.
    // The layout must therefore contain every id listed here.
    target.tvCoin1 = Utils.findRequiredViewAsType(source, R.id.tv_coin1, "field 'tvCoin1'", TextView.class);
    target.tvCoin2 = Utils.findRequiredViewAsType(source, R.id.tv_coin2, "field 'tvCoin2'", TextView.class);
    target.tvCoin3 = Utils.findRequiredViewAsType(source, R.id.tv_coin3, "field 'tvCoin3'", TextView.class);
    target.tvCoin4 = Utils.findRequiredViewAsType(source, R.id.tv_coin4, "field 'tvCoin4'", TextView.class);
    target.tvCoin5 = Utils.findRequiredViewAsType(source, R.id.tv_coin5, "field 'tvCoin5'", TextView.class);
    target.tvCoin6 = Utils.findRequiredViewAsType(source, R.id.tv_coin6, "field 'tvCoin6'", TextView.class);
    target.tvCoin7 = Utils.findRequiredViewAsType(source, R.id.tv_coin7, "field 'tvCoin7'", TextView.class);
    target.tvExp1 = Utils.findRequiredViewAsType(source, R.id.tv_exp1, "field 'tvExp1'", TextView.class);
    target.tvExp2 = Utils.findRequiredViewAsType(source, R.id.tv_exp2, "field 'tvExp2'", TextView.class);
    target.tvExp3 = Utils.findRequiredViewAsType(source, R.id.tv_exp3, "field 'tvExp3'", TextView.class);
    target.tvExp4 = Utils.findRequiredViewAsType(source, R.id.tv_exp4, "field 'tvExp4'", TextView.class);
    target.tvExp5 = Utils.findRequiredViewAsType(source, R.id.tv_exp5, "field 'tvExp5'", TextView.class);
    target.tvExp6 = Utils.findRequiredViewAsType(source, R.id.tv_exp6, "field 'tvExp6'", TextView.class);
    target.tvExp7 = Utils.findRequiredViewAsType(source, R.id.tv_exp7, "field 'tvExp7'", TextView.class);
    // Only six backgrounds and six day labels are bound, against seven coin and seven exp labels.
    // This matches the six markDayNSigned methods in TaskSignPopup.
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'ivBg1'", ImageView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", ImageView.class);
    target.ivBg3 = Utils.findRequiredViewAsType(source, R.id.iv_bg3, "field 'ivBg3'", ImageView.class);
    target.ivBg4 = Utils.findRequiredViewAsType(source, R.id.iv_bg4, "field 'ivBg4'", ImageView.class);
    target.ivBg5 = Utils.findRequiredViewAsType(source, R.id.iv_bg5, "field 'ivBg5'", ImageView.class);
    target.ivBg6 = Utils.findRequiredViewAsType(source, R.id.iv_bg6, "field 'ivBg6'", ImageView.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tvDay3'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tv_day4, "field 'tvDay4'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tv_day5, "field 'tvDay5'", TextView.class);
    target.tvDay6 = Utils.findRequiredViewAsType(source, R.id.tv_day6, "field 'tvDay6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onClick'");
    viewSign = view;
    // Taps pass through a debouncing listener, so rapid repeat taps are dropped before reaching
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dismiss view shares the same onClick, where the view id decides between dismissing and
    // signing.
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onClick'");
    viewDismiss = view;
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
    // Clearing this.target before the fields makes a second unbind throw IllegalStateException
    // rather than run again.
    TaskSignPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin1 = null;
    target.tvCoin2 = null;
    target.tvCoin3 = null;
    target.tvCoin4 = null;
    target.tvCoin5 = null;
    target.tvCoin6 = null;
    target.tvCoin7 = null;
    target.tvExp1 = null;
    target.tvExp2 = null;
    target.tvExp3 = null;
    target.tvExp4 = null;
    target.tvExp5 = null;
    target.tvExp6 = null;
    target.tvExp7 = null;
    target.ivBg1 = null;
    target.ivBg2 = null;
    target.ivBg3 = null;
    target.ivBg4 = null;
    target.ivBg5 = null;
    target.ivBg6 = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.tvDay4 = null;
    target.tvDay5 = null;
    target.tvDay6 = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture the target.
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
