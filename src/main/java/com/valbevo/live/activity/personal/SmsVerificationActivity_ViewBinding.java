/*
 * Connects an SmsVerificationActivity to its views and sends clicks on the two tappable text views
 * to the activity's onClick. The constructor looks up each view by id under the given root, and a
 * missing id makes the lookup throw. It keeps the two clickable views in its own fields so that
 * unbind can detach their listeners later. unbind may run only once: it nulls the target's view
 * fields, removes both listeners, and throws if it is called again.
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

public class SmsVerificationActivity_ViewBinding implements Unbinder {
  private SmsVerificationActivity target;

  private View viewNext;

  private View viewSendYzm;

  @UiThread
  public SmsVerificationActivity_ViewBinding(SmsVerificationActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsVerificationActivity_ViewBinding(final SmsVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.areaCodeTv = Utils.findRequiredViewAsType(source, R.id.area_code_tv, "field 'areaCodeTv'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_yzm, "field 'tvSendYzm' and method 'onClick'");
    target.tvSendYzm = Utils.castView(view, R.id.tv_send_yzm, "field 'tvSendYzm'", TextView.class);
    viewSendYzm = view;
    // A debouncing listener drops a repeat tap that arrives before the first one is handled. Both
    // views share the activity's single onClick, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsVerificationActivity target = this.target;
    // Nulling target before anything else makes a second call throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaCodeTv = null;
    target.tvMobile = null;
    target.etYzm = null;
    target.tvSendYzm = null;
    target.tvNext = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewSendYzm.setOnClickListener(null);
    viewSendYzm = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
