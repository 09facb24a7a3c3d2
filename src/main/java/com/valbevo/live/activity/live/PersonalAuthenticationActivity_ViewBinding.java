/*
 * Connects PersonalAuthenticationActivity's annotated fields and click handler to views in its
 * layout. The constructor looks up each id under a root view and writes it into the matching
 * activity field. For the five clickable views it also keeps the view and attaches a debouncing
 * listener that forwards to the activity's onClick. unbind undoes both steps and may run only once
 * per binding.
 */
package com.valbevo.live.activity.live;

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

public class PersonalAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PersonalAuthenticationActivity target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the activity's
   * fields have been nulled.
   */
  private View viewAreaCodeTv;

  private View viewAreaCodeIv;

  private View viewAfpClearIv;

  private View viewTvVerificationCode;

  private View viewTvNext;

  /**
   * Uses the window's decor view as the search root, so any id in the whole activity window can be
   * found.
   */
  @UiThread
  public PersonalAuthenticationActivity_ViewBinding(PersonalAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAuthenticationActivity_ViewBinding(final PersonalAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text only names the field in that error. Lookups run in order, so a
    // failure leaves later fields unassigned.
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_point_1, "field 'tvPoint1'", TextView.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_point_2, "field 'tvPoint2'", TextView.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tv_point_3, "field 'tvPoint3'", TextView.class);
    target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des_1, "field 'tvDes1'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'tvDes2'", TextView.class);
    target.tvDes3 = Utils.findRequiredViewAsType(source, R.id.tv_des_3, "field 'tvDes3'", TextView.class);
    // Each clickable view is looked up once, cast to the field's type, saved and given a listener,
    // so the field and the click target are the same view instance.
    view = Utils.findRequiredView(source, R.id.area_code_tv, "field 'areaCodeTv' and method 'onClick'");
    target.areaCodeTv = Utils.castView(view, R.id.area_code_tv, "field 'areaCodeTv'", TextView.class);
    viewAreaCodeTv = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding; the activity's
    // ClickUtils.isFastClick check adds a second filter on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_code_iv, "field 'areaCodeIv' and method 'onClick'");
    target.areaCodeIv = Utils.castView(view, R.id.area_code_iv, "field 'areaCodeIv'", ImageView.class);
    viewAreaCodeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.afp_clear_iv, "field 'afpClearIv' and method 'onClick'");
    target.afpClearIv = Utils.castView(view, R.id.afp_clear_iv, "field 'afpClearIv'", ImageView.class);
    viewAfpClearIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onClick'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    viewTvVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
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
    PersonalAuthenticationActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoint1 = null;
    target.vLine1 = null;
    target.tvPoint2 = null;
    target.vLine2 = null;
    target.tvPoint3 = null;
    target.tvDes1 = null;
    target.tvDes2 = null;
    target.tvDes3 = null;
    target.areaCodeTv = null;
    target.areaCodeIv = null;
    target.etPhone = null;
    target.afpClearIv = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.tvNext = null;

    // Detaching each listener drops the view's reference back to the activity held by the
    // anonymous listener.
    viewAreaCodeTv.setOnClickListener(null);
    viewAreaCodeTv = null;
    viewAreaCodeIv.setOnClickListener(null);
    viewAreaCodeIv = null;
    viewAfpClearIv.setOnClickListener(null);
    viewAfpClearIv = null;
    viewTvVerificationCode.setOnClickListener(null);
    viewTvVerificationCode = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
