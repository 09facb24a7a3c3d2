/*
 * Binds BindMobileActivity's views for Butter Knife, which creates this class when the activity
 * calls ButterKnife.bind. The constructor looks up each view by id and writes it into the
 * activity's field. On the two area-code views, the send-code view and the next view it also sets
 * a debouncing click listener that calls the activity's onClick. unbind undoes both steps, and it
 * may run only once.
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

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  private View areaCodeTvView;

  private View areaCodeIvView;

  private View tvSendYzmView;

  private View tvNextView;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.area_code_tv, "field 'areaCodeTv' and method 'onClick'");
    target.areaCodeTv = Utils.castView(view, R.id.area_code_tv, "field 'areaCodeTv'", TextView.class);
    areaCodeTvView = view;
    // The debouncing listener filters quick repeat clicks before the activity's own ClickUtils
    // check runs.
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
    // The two input fields have no click handler, so they are only looked up and cast.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_yzm, "field 'tvSendYzm' and method 'onClick'");
    target.tvSendYzm = Utils.castView(view, R.id.tv_send_yzm, "field 'tvSendYzm'", TextView.class);
    tvSendYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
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
    BindMobileActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.areaCodeTv = null;
    target.areaCodeIv = null;
    target.etMobile = null;
    target.etYzm = null;
    target.tvSendYzm = null;
    target.tvNext = null;

    areaCodeTvView.setOnClickListener(null);
    areaCodeTvView = null;
    areaCodeIvView.setOnClickListener(null);
    areaCodeIvView = null;
    tvSendYzmView.setOnClickListener(null);
    tvSendYzmView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
