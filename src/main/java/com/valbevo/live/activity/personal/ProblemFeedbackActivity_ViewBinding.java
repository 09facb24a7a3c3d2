/*
 * ButterKnife binding for ProblemFeedbackActivity: it looks up the list view and the
 * tv_go_feedback view in the window's decor view, sets the list on the activity and routes taps on
 * the feedback view to its onClick(). unbind nulls the list field, detaches the click listener and
 * may be called only once.
 */
package com.valbevo.live.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class ProblemFeedbackActivity_ViewBinding implements Unbinder {
  private ProblemFeedbackActivity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View feedbackView;

  @UiThread
  public ProblemFeedbackActivity_ViewBinding(ProblemFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemFeedbackActivity_ViewBinding(final ProblemFeedbackActivity target,
      View source) {
    this.target = target;

    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    feedbackView = Utils.findRequiredView(source, R.id.tv_go_feedback, "method 'onClick'");
    // DebouncingOnClickListener filters out rapid repeat taps before calling onClick.
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerview = null;

    // Removing the listener drops the view's reference to the activity.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
