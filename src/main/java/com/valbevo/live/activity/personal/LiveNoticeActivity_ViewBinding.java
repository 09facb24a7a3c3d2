/*
 * Connects LiveNoticeActivity to its layout. The constructor looks up the four panel and text
 * views into the activity's fields and attaches click listeners that forward to the activity's two
 * onClick methods; unbind undoes both. Each lookup throws if its id is missing, naming the field
 * or method in the message. The listener views are kept in fields so that unbind can detach them.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class LiveNoticeActivity_ViewBinding implements Unbinder {
  private LiveNoticeActivity target;

  private View createNoticeView;

  private View cancelNoticeView;

  private View sourceView;

  @UiThread
  public LiveNoticeActivity_ViewBinding(LiveNoticeActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveNoticeActivity_ViewBinding(final LiveNoticeActivity target, View source) {
    this.target = target;

    target.rlRotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlRotice'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'llEmpty'", FrameLayout.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_create_notice, "method 'onClick'");
    createNoticeView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so one quick double press does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_notice, "method 'onClick'");
    cancelNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root view itself gets a listener for the id-less onClick(), which the activity leaves
    // empty.
    view = source;
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNoticeActivity target = this.target;
    // A second call throws, because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRotice = null;
    target.llEmpty = null;
    target.tvNoticeTitle = null;
    target.tvNoticeTime = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that capture the activity.
    createNoticeView.setOnClickListener(null);
    createNoticeView = null;
    cancelNoticeView.setOnClickListener(null);
    cancelNoticeView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
