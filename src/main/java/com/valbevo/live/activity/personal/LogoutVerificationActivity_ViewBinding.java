/*
 * Binds ten of LogoutVerificationActivity's views through Butter Knife: the phone label, the six
 * boxes c1 to c6 into digit1 to digit6, the code input, and two tappable views whose taps both
 * reach onClick(View). unbind nulls all ten fields, removes both listeners, and throws if it runs
 * a second time.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class LogoutVerificationActivity_ViewBinding implements Unbinder {
  private LogoutVerificationActivity target;

  private View tvOkView;

  private View tvSendcodeView;

  @UiThread
  public LogoutVerificationActivity_ViewBinding(LogoutVerificationActivity target) {
    // The decor view is the search root, so the content view must already be set, and any missing
    // id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutVerificationActivity_ViewBinding(final LogoutVerificationActivity target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    // tv_ok is stored in tvOk and also given a listener, since the activity changes its label and
    // handles its tap.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quoted names appear only in the exception message when a box is missing from the layout.
    target.digit1 = Utils.findRequiredViewAsType(source, R.id.c1, "field 'c1'", TextView.class);
    target.digit2 = Utils.findRequiredViewAsType(source, R.id.c2, "field 'c2'", TextView.class);
    target.digit3 = Utils.findRequiredViewAsType(source, R.id.c3, "field 'c3'", TextView.class);
    target.digit4 = Utils.findRequiredViewAsType(source, R.id.c4, "field 'c4'", TextView.class);
    target.digit5 = Utils.findRequiredViewAsType(source, R.id.c5, "field 'c5'", TextView.class);
    target.digit6 = Utils.findRequiredViewAsType(source, R.id.c6, "field 'c6'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendcode, "field 'tvSendcode' and method 'onClick'");
    target.tvSendcode = Utils.castView(view, R.id.tv_sendcode, "field 'tvSendcode'", TextView.class);
    tvSendcodeView = view;
    // Both listeners pass on the tapped view, so the activity's switch on its id picks the send
    // branch or the confirm branch.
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
    LogoutVerificationActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvOk = null;
    target.digit1 = null;
    target.digit2 = null;
    target.digit3 = null;
    target.digit4 = null;
    target.digit5 = null;
    target.digit6 = null;
    target.etCode = null;
    target.tvSendcode = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvSendcodeView.setOnClickListener(null);
    tvSendcodeView = null;
  }
}
