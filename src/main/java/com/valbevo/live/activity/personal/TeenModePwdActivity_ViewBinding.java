/*
 * Connects TeenModePwdActivity's annotated fields to views found under a root view and routes
 * submit taps to its onClick. unbind undoes both and clears the target, so a binding can be
 * released only once.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lib.wheelview.R;

public class TeenModePwdActivity_ViewBinding implements Unbinder {
  private TeenModePwdActivity target;

  private View viewSubmit;

  @UiThread
  public TeenModePwdActivity_ViewBinding(TeenModePwdActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeenModePwdActivity_ViewBinding(final TeenModePwdActivity target, View source) {
    this.target = target;

    View view;
    // The title id comes from lib.wheelview.R, matching the activity's annotation, while the other
    // ids use the app's R. Each required lookup throws if the view is missing or of the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvInput1 = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_input_1, "field 'tvInput1'", TextView.class);
    target.tvInput2 = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_input_2, "field 'tvInput2'", TextView.class);
    target.tvInput3 = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_input_3, "field 'tvInput3'", TextView.class);
    target.tvInput4 = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_input_4, "field 'tvInput4'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.et_input, "field 'etInput'", EditText.class);
    // The submit view is found once, cast for the field, and kept in viewSubmit so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, com.valbevo.live.R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, com.valbevo.live.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llTips = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvKefu = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvQdh = Utils.findRequiredViewAsType(source, com.valbevo.live.R.id.tv_qdh, "field 'tvQdh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenModePwdActivity target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDes = null;
    target.tvInput1 = null;
    target.tvInput2 = null;
    target.tvInput3 = null;
    target.tvInput4 = null;
    target.etInput = null;
    target.tvSubmit = null;
    target.llTips = null;
    target.tvTips = null;
    target.tvKefu = null;
    target.llAccount = null;
    target.tvNickname = null;
    target.tvQdh = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
