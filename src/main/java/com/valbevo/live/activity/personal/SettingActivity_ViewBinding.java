/*
 * Wires SettingActivity to its layout. The constructor looks up six view fields by id and attaches
 * a debouncing click listener to twelve clickable ids, each of which forwards to target.onClick.
 * unbind undoes this by nulling the six fields, removing every listener and dropping the stored
 * views. Unbinding can happen only once; a second call throws IllegalStateException. The
 * one-argument constructor binds against the activity window's decor view.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as already unbound.
   */
  private SettingActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View zhglView;

  private View xgdlmmView;

  private View xgmmView;

  private View qsnmsView;

  private View hmdView;

  private View qchcView;

  private View bzyfkView;

  private View gywmView;

  private View zxzhView;

  private View sbglView;

  private View changeAccountView;

  private View exitView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.sb_push = Utils.findRequiredViewAsType(source, R.id.sb_push, "field 'sb_push'", SwitchButton.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'avatar'", CircleImageView.class);
    target.mCloseSwitchBtn = Utils.findRequiredViewAsType(source, R.id.mCloseSwitchBtn, "field 'mCloseSwitchBtn'", SwitchButton.class);
    target.mHomeSwitchBtn = Utils.findRequiredViewAsType(source, R.id.mHomeSwitchBtn, "field 'mHomeSwitchBtn'", SwitchButton.class);
    // Reused for each clickable lookup. The error text names onClick as the method that needs the
    // view.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_zhgl, "method 'onClick'");
    zhglView = view;
    // DebouncingOnClickListener suppresses back-to-back clicks. This comes on top of the
    // ClickUtils check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xgdlmm, "method 'onClick'");
    xgdlmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xgmm, "method 'onClick'");
    xgmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qsnms, "method 'onClick'");
    qsnmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hmd, "method 'onClick'");
    hmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qchc, "method 'onClick'");
    qchcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bzyfk, "method 'onClick'");
    bzyfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gywm, "method 'onClick'");
    gywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxzh, "method 'onClick'");
    zxzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sbgl, "method 'onClick'");
    sbglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_change_account, "method 'onClick'");
    changeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    exitView = view;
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
    SettingActivity target = this.target;
    // Stops a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call hits the check above.
    this.target = null;

    // Nulling the activity's fields lets them fail fast if used after unbind.
    target.tvMobile = null;
    target.sb_push = null;
    target.tv_cache = null;
    target.avatar = null;
    target.mCloseSwitchBtn = null;
    target.mHomeSwitchBtn = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    zhglView.setOnClickListener(null);
    zhglView = null;
    xgdlmmView.setOnClickListener(null);
    xgdlmmView = null;
    xgmmView.setOnClickListener(null);
    xgmmView = null;
    qsnmsView.setOnClickListener(null);
    qsnmsView = null;
    hmdView.setOnClickListener(null);
    hmdView = null;
    qchcView.setOnClickListener(null);
    qchcView = null;
    bzyfkView.setOnClickListener(null);
    bzyfkView = null;
    gywmView.setOnClickListener(null);
    gywmView = null;
    zxzhView.setOnClickListener(null);
    zxzhView = null;
    sbglView.setOnClickListener(null);
    sbglView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
