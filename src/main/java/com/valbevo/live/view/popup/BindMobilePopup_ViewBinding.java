/*
 * Connects BindMobilePopup's fields to views in its layout by id and routes clicks on six of them
 * to its onClick. The constructor looks up each view, casts it to the field type and stores it;
 * for clickable ones it also keeps the view in a private field so unbind can later detach the
 * listener. unbind clears the popup's fields, removes the listeners and may run only once.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class BindMobilePopup_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private BindMobilePopup target;

  /**
   * Clickable views are held separately because the popup's fields are nulled before their
   * listeners are removed.
   */
  private View viewIvClose;

  private View viewAreaCodeTv;

  private View viewAreaCodeIv;

  private View viewClearIv;

  private View viewTvSendYzm;

  private View viewTvNext;

  @UiThread
  public BindMobilePopup_ViewBinding(BindMobilePopup target) {
    // Uses the popup itself as the root to search, so the views must belong to its own layout.
    this(target, target);
  }

  @UiThread
  public BindMobilePopup_ViewBinding(final BindMobilePopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these ids fails as soon as binding runs.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession; the clicked
    // view is forwarded so onClick can switch on its id, and the popup applies
    // ClickUtils.isFastClick on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_code_tv, "field 'areaCodeTv' and method 'onClick'");
    target.areaCodeTv = Utils.castView(view, R.id.area_code_tv, "field 'areaCodeTv'", TextView.class);
    viewAreaCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_code_iv, "field 'areaCodeIv' and method 'onClick'");
    target.areaCodeIv = Utils.castView(view, R.id.area_code_iv, "field 'areaCodeIv'", ImageView.class);
    viewAreaCodeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // phoneNumberEt, areaCodeLl and etYzm get no click handler; they are only looked up and cast.
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onClick'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    viewClearIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.areaCodeLl = Utils.findRequiredViewAsType(source, R.id.area_code_ll, "field 'areaCodeLl'", LinearLayout.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_yzm, "field 'tvSendYzm' and method 'onClick'");
    target.tvSendYzm = Utils.castView(view, R.id.tv_send_yzm, "field 'tvSendYzm'", TextView.class);
    viewTvSendYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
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
    BindMobilePopup target = this.target;
    if (target == null) {
      // A second unbind throws instead of passing silently.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling these lets the popup's view references be released; any later use of them by the
    // popup sees null.
    target.ivClose = null;
    target.areaCodeTv = null;
    target.areaCodeIv = null;
    target.phoneNumberEt = null;
    target.clearIv = null;
    target.areaCodeLl = null;
    target.etYzm = null;
    target.tvSendYzm = null;
    target.tvNext = null;

    // The cached views are what still make listener removal possible after the fields above were
    // cleared.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewAreaCodeTv.setOnClickListener(null);
    viewAreaCodeTv = null;
    viewAreaCodeIv.setOnClickListener(null);
    viewAreaCodeIv = null;
    viewClearIv.setOnClickListener(null);
    viewClearIv = null;
    viewTvSendYzm.setOnClickListener(null);
    viewTvSendYzm = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
