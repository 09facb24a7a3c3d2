/*
 * Connects PublishDynamicActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields and sends clicks on five of them to the activity's onClick;
 * unbind undoes both. The constructor must run after the activity's content is in place, and
 * unbind may run once per binding.
 */
package com.valbevo.live.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private PublishDynamicActivity target;

  /**
   * These five references let unbind detach the click listeners, including those on the title-left
   * and video-close views, which have no field in the activity.
   */
  private View ivActionView;

  private View rtvLocView;

  private View tvGoPublishView;

  private View ivTitleLeftView;

  private View ivVideoCloseView;

  @UiThread
  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.et_edittext = Utils.findRequiredViewAsType(source, R.id.et_edittext, "field 'et_edittext'", EditText.class);
    target.rv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rv_recyclerview'", RecyclerView.class);
    target.cv_video = Utils.findRequiredViewAsType(source, R.id.cv_video, "field 'cv_video'", CardView.class);
    view = Utils.findRequiredView(source, R.id.mIvAction, "field 'mIvAction' and method 'onClick'");
    target.mIvAction = Utils.castView(view, R.id.mIvAction, "field 'mIvAction'", ImageView.class);
    ivActionView = view;
    // The debouncing listener drops a click that lands before the main thread re-enables clicks
    // after an earlier one, so a fast double tap on publish reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRtvLoc, "field 'mRtvLoc' and method 'onClick'");
    target.mRtvLoc = Utils.castView(view, R.id.mRtvLoc, "field 'mRtvLoc'", RTextView.class);
    rtvLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_video_duration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_video_duration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_publish, "field 'tv_go_publish' and method 'onClick'");
    target.tv_go_publish = Utils.castView(view, R.id.tv_go_publish, "field 'tv_go_publish'", TextView.class);
    tvGoPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'onClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_close, "method 'onClick'");
    ivVideoCloseView = view;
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
    PublishDynamicActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.et_edittext = null;
    target.rv_recyclerview = null;
    target.cv_video = null;
    target.mIvAction = null;
    target.mRtvLoc = null;
    target.iv_video = null;
    target.tv_video_duration = null;
    target.tv_go_publish = null;

    // Removing each listener drops its captured reference to the activity, so the views can no
    // longer route clicks to it.
    ivActionView.setOnClickListener(null);
    ivActionView = null;
    rtvLocView.setOnClickListener(null);
    rtvLocView = null;
    tvGoPublishView.setOnClickListener(null);
    tvGoPublishView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    ivVideoCloseView.setOnClickListener(null);
    ivVideoCloseView = null;
  }
}
