/*
 * Fills the ten view fields of the apply list screen and wires its three tab containers to the
 * activity's onClick; unbind undoes both. The clickable containers are kept in fields so that
 * unbind can detach their listeners. Because the first unbind clears target, a second unbind
 * throws.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class FamilyApplyListActivity_ViewBinding implements Unbinder {
  private FamilyApplyListActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the activity has no fields for these
   * containers.
   */
  private View unsettledTabClick;
  private View passedTabClick;
  private View refusedTabClick;

  @UiThread
  public FamilyApplyListActivity_ViewBinding(FamilyApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyApplyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left_view = null;
    target.tv_title_view = null;
    target.tvUnsettled = null;
    target.vUnsettled = null;
    target.tvHasPassed = null;
    target.vHasPassed = null;
    target.tvHasRefused = null;
    target.vHasRefused = null;
    target.rcvApplyList = null;
    target.llEmpty = null;

    // Removing the listeners drops their reference to the activity.
    unsettledTabClick.setOnClickListener(null);
    unsettledTabClick = null;
    passedTabClick.setOnClickListener(null);
    passedTabClick = null;
    refusedTabClick.setOnClickListener(null);
    refusedTabClick = null;
  }

  @UiThread
  public FamilyApplyListActivity_ViewBinding(final FamilyApplyListActivity target, View source) {
    this.target = target;

    View view;
    target.iv_left_view = Utils.findRequiredViewAsType(source, R.id.iv_title_left_view, "field 'iv_left_view'", ImageView.class);
    target.tv_title_view = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tv_title_view'", TextView.class);
    target.tvUnsettled = Utils.findRequiredViewAsType(source, R.id.tv_unsettled, "field 'tvUnsettled'", TextView.class);
    // The underline views are plain View fields, so findRequiredView is used without a type check.
    target.vUnsettled = Utils.findRequiredView(source, R.id.v_unsettled, "field 'vUnsettled'");
    target.tvHasPassed = Utils.findRequiredViewAsType(source, R.id.tv_has_passed, "field 'tvHasPassed'", TextView.class);
    target.vHasPassed = Utils.findRequiredView(source, R.id.v_has_passed, "field 'vHasPassed'");
    target.tvHasRefused = Utils.findRequiredViewAsType(source, R.id.tv_has_refused, "field 'tvHasRefused'", TextView.class);
    target.vHasRefused = Utils.findRequiredView(source, R.id.v_has_refused, "field 'vHasRefused'");
    target.rcvApplyList = Utils.findRequiredViewAsType(source, R.id.rcv_apply_list, "field 'rcvApplyList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_unsettled, "method 'onClick'");
    unsettledTabClick = view;
    // DebouncingOnClickListener ignores repeat clicks until its own reset has been posted back to
    // the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The passed and refused tabs follow the same pattern; all three route into the single switch
    // in onClick.
    view = Utils.findRequiredView(source, R.id.ll_has_passed, "method 'onClick'");
    passedTabClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_has_refused, "method 'onClick'");
    refusedTabClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
