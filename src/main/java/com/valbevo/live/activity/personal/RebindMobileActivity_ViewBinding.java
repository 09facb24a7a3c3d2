/*
 * ButterKnife binding for RebindMobileActivity. The constructor looks up six views in the window's
 * decor view and assigns them to the activity's fields. It gives the two area-code views, the send
 * view and the next view a debounced click listener that forwards the tapped view to
 * onClick(View), which switches on its id. The four clickable views are also kept here so that
 * unbind, after clearing the activity's fields, can detach their listeners; unbind works only
 * once.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class RebindMobileActivity_ViewBinding implements Unbinder {
  private RebindMobileActivity target;

  /**
   * Held only so unbind can remove the listener; there is one such field per clickable view.
   */
  private View areaCodeTvView;
  private View areaCodeIvView;
  private View sendCodeView;
  private View nextView;

  @UiThread
  public RebindMobileActivity_ViewBinding(RebindMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebindMobileActivity_ViewBinding(final RebindMobileActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.area_code_tv, "field 'areaCodeTv' and method 'onClick'");
    // castView checks the type separately, so one lookup serves both the field and the click
    // listener.
    target.areaCodeTv = Utils.castView(view, R.id.area_code_tv, "field 'areaCodeTv'", TextView.class);
    areaCodeTvView = view;
    // Every listener forwards to the same onClick, passing the clicked view so the activity can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_code_iv, "field 'areaCodeIv' and method 'onClick'");
    target.areaCodeIv = Utils.castView(view, R.id.area_code_iv, "field 'areaCodeIv'", ImageView.class);
    areaCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two edit fields are bound as fields only, with no listener.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_yzm, "field 'tvSendYzm' and method 'onClick'");
    target.tvSendYzm = Utils.castView(view, R.id.tv_send_yzm, "field 'tvSendYzm'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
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
    RebindMobileActivity target = this.target;
    // A second call to unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaCodeTv = null;
    target.areaCodeIv = null;
    target.etMobile = null;
    target.etYzm = null;
    target.tvSendYzm = null;
    target.tvNext = null;

    // Listeners are removed after the fields are nulled, so no view keeps a reference back to the
    // activity.
    areaCodeTvView.setOnClickListener(null);
    areaCodeTvView = null;
    areaCodeIvView.setOnClickListener(null);
    areaCodeIvView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
