/*
 * Binds AnchorLiveNoticePopup's view fields to the views with matching ids under a source view.
 * Each clickable view is wired so that its clicks go to the target's single onClick handler. The
 * clickable views are kept in fields of their own so that unbind can remove their listeners, after
 * which it clears every bound field on the target. unbind works only once; a second call throws.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class AnchorLiveNoticePopup_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Because unbind sets it to null first, a
   * repeated unbind fails at its first check.
   */
  private AnchorLiveNoticePopup target;

  /**
   * Clicked views are held here, apart from the target's fields, because the help icon and the
   * create button have listeners but no field on the target.
   */
  private View viewWeekEveryday;

  private View viewWeekNoRepeat;

  private View viewWeek1;

  private View viewWeek2;

  private View viewWeek3;

  private View viewWeek4;

  private View viewWeek5;

  private View viewWeek6;

  private View viewWeek7;

  private View viewCreate;

  private View viewWenhao;

  @UiThread
  public AnchorLiveNoticePopup_ViewBinding(AnchorLiveNoticePopup target) {
    // The popup itself acts as the root view where ids are looked up.
    this(target, target);
  }

  @UiThread
  public AnchorLiveNoticePopup_ViewBinding(final AnchorLiveNoticePopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has the wrong type.
    target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_week_no_repeat, "field 'tvWeekNoRepeat' and method 'onClick'");
    target.tvWeekNoRepeat = Utils.castView(view, R.id.tv_week_no_repeat, "field 'tvWeekNoRepeat'", TextView.class);
    viewWeekNoRepeat = view;
    // Every listener calls the same target.onClick, which tells them apart by view id. The
    // debouncing listener drops clicks that follow one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_everyday, "field 'tvWeekEveryday' and method 'onClick'");
    target.tvWeekEveryday = Utils.castView(view, R.id.tv_week_everyday, "field 'tvWeekEveryday'", TextView.class);
    viewWeekEveryday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_1, "field 'tvWeek1' and method 'onClick'");
    target.tvWeek1 = Utils.castView(view, R.id.tv_week_1, "field 'tvWeek1'", TextView.class);
    viewWeek1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_2, "field 'tvWeek2' and method 'onClick'");
    target.tvWeek2 = Utils.castView(view, R.id.tv_week_2, "field 'tvWeek2'", TextView.class);
    viewWeek2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_3, "field 'tvWeek3' and method 'onClick'");
    target.tvWeek3 = Utils.castView(view, R.id.tv_week_3, "field 'tvWeek3'", TextView.class);
    viewWeek3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_4, "field 'tvWeek4' and method 'onClick'");
    target.tvWeek4 = Utils.castView(view, R.id.tv_week_4, "field 'tvWeek4'", TextView.class);
    viewWeek4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_5, "field 'tvWeek5' and method 'onClick'");
    target.tvWeek5 = Utils.castView(view, R.id.tv_week_5, "field 'tvWeek5'", TextView.class);
    viewWeek5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_6, "field 'tvWeek6' and method 'onClick'");
    target.tvWeek6 = Utils.castView(view, R.id.tv_week_6, "field 'tvWeek6'", TextView.class);
    viewWeek6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_7, "field 'tvWeek7' and method 'onClick'");
    target.tvWeek7 = Utils.castView(view, R.id.tv_week_7, "field 'tvWeek7'", TextView.class);
    viewWeek7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The help icon is looked up only to receive a click listener. No field on the target is set
    // for it.
    view = Utils.findRequiredView(source, R.id.iv_wenhao, "method 'onClick'");
    viewWenhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The create button is handled the same way: it gets a listener but no target field.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onClick'");
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorLiveNoticePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the target's view fields to null stops them holding on to the view tree after
    // unbinding.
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

    // Each listener is removed before its reference is dropped. Otherwise a view still in use
    // could call onClick on a popup that has been torn down.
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
  }
}
