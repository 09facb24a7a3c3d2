/*
 * Connects a LiveNoticePrepareFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also wires twelve clickable views
 * so every click goes to the fragment's single onClick(View) method. The private View fields keep
 * those clickable views so unbind can detach their listeners later. Construction needs the layout
 * to exist already, and unbind may run only once; afterwards the fragment's view fields are null
 * and the listeners are removed.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class LiveNoticePrepareFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; setting it to null in unbind marks the binding as
   * cleared.
   */
  private LiveNoticePrepareFragment target;

  /**
   * Each of these View fields holds a clicked view only so unbind can call
   * setOnClickListener(null) on it; for the day views, the same object is also stored in the
   * fragment's TextView field.
   */
  private View viewWeekNoRepeat;

  private View viewWeekEveryday;

  private View viewWeek1;

  private View viewWeek2;

  private View viewWeek3;

  private View viewWeek4;

  private View viewWeek5;

  private View viewWeek6;

  private View viewWeek7;

  /**
   * These three clickable views have no fragment field, so these private references are the only
   * handles the binding keeps on them.
   */
  private View viewWenhao;

  private View viewCreate;

  private View viewCancelNotice;

  @UiThread
  public LiveNoticePrepareFragment_ViewBinding(final LiveNoticePrepareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // FrameLayout; the quoted text names the field in that message.
    target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
    // One local view variable is reused for every click target: it is looked up, cast into the
    // fragment field, remembered for unbind, and then given a listener.
    View view = Utils.findRequiredView(source, R.id.tv_week_no_repeat, "field 'tvWeekNoRepeat' and method 'onClick'");
    target.tvWeekNoRepeat = Utils.castView(view, R.id.tv_week_no_repeat, "field 'tvWeekNoRepeat'", TextView.class);
    viewWeekNoRepeat = view;
    // DebouncingOnClickListener drops a click that arrives while another click is still being
    // handled. Every listener forwards to the same target.onClick, so the fragment must tell the
    // views apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_everyday, "field 'tvWeekEveryday' and method 'onClick'");
    target.tvWeekEveryday = Utils.castView(view, R.id.tv_week_everyday, "field 'tvWeekEveryday'", TextView.class);
    viewWeekEveryday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven day views repeat the same lookup, cast, store and listen steps with their own ids
    // and fields.
    view = Utils.findRequiredView(source, R.id.tv_week_1, "field 'tvWeek1' and method 'onClick'");
    target.tvWeek1 = Utils.castView(view, R.id.tv_week_1, "field 'tvWeek1'", TextView.class);
    viewWeek1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_2, "field 'tvWeek2' and method 'onClick'");
    target.tvWeek2 = Utils.castView(view, R.id.tv_week_2, "field 'tvWeek2'", TextView.class);
    viewWeek2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_3, "field 'tvWeek3' and method 'onClick'");
    target.tvWeek3 = Utils.castView(view, R.id.tv_week_3, "field 'tvWeek3'", TextView.class);
    viewWeek3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_4, "field 'tvWeek4' and method 'onClick'");
    target.tvWeek4 = Utils.castView(view, R.id.tv_week_4, "field 'tvWeek4'", TextView.class);
    viewWeek4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_5, "field 'tvWeek5' and method 'onClick'");
    target.tvWeek5 = Utils.castView(view, R.id.tv_week_5, "field 'tvWeek5'", TextView.class);
    viewWeek5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_6, "field 'tvWeek6' and method 'onClick'");
    target.tvWeek6 = Utils.castView(view, R.id.tv_week_6, "field 'tvWeek6'", TextView.class);
    viewWeek6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_7, "field 'tvWeek7' and method 'onClick'");
    target.tvWeek7 = Utils.castView(view, R.id.tv_week_7, "field 'tvWeek7'", TextView.class);
    viewWeek7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views are only stored in the fragment; they get no listener and so need no
    // private reference for unbind.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.llSetNotice = Utils.findRequiredViewAsType(source, R.id.ll_set_notice, "field 'llSetNotice'", LinearLayout.class);
    target.llShowNotice = Utils.findRequiredViewAsType(source, R.id.ll_show_notice, "field 'llShowNotice'", LinearLayout.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
    // Bound for its click only: the description string mentions no field, and nothing is written
    // to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_wenhao, "method 'onClick'");
    viewWenhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onClick'");
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_notice, "method 'onClick'");
    viewCancelNotice = view;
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
    LiveNoticePrepareFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected while the fragment itself
    // lives on.
    target.flFramelayout = null;
    target.tvWeekNoRepeat = null;
    target.tvWeekEveryday = null;
    target.tvWeek1 = null;
    target.tvWeek2 = null;
    target.tvWeek3 = null;
    target.tvWeek4 = null;
    target.tvWeek5 = null;
    target.tvWeek6 = null;
    target.tvWeek7 = null;
    target.etInput = null;
    target.llSetNotice = null;
    target.llShowNotice = null;
    target.tvNoticeTitle = null;
    target.tvNoticeTime = null;

    // Removing the listeners matters because each anonymous listener captures the fragment;
    // otherwise the views would keep it reachable.
    viewWeekNoRepeat.setOnClickListener(null);
    viewWeekNoRepeat = null;
    viewWeekEveryday.setOnClickListener(null);
    viewWeekEveryday = null;
    viewWeek1.setOnClickListener(null);
    viewWeek1 = null;
    viewWeek2.setOnClickListener(null);
    viewWeek2 = null;
    viewWeek3.setOnClickListener(null);
    viewWeek3 = null;
    viewWeek4.setOnClickListener(null);
    viewWeek4 = null;
    viewWeek5.setOnClickListener(null);
    viewWeek5 = null;
    viewWeek6.setOnClickListener(null);
    viewWeek6 = null;
    viewWeek7.setOnClickListener(null);
    viewWeek7 = null;
    viewWenhao.setOnClickListener(null);
    viewWenhao = null;
    viewCreate.setOnClickListener(null);
    viewCreate = null;
    viewCancelNotice.setOnClickListener(null);
    viewCancelNotice = null;
  }
}
