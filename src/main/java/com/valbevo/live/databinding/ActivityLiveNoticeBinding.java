/*
 * Binds the activity_live_notice layout, rooted at a FrameLayout, to six typed child views: an
 * empty-state frame, a cancel image, a notice row and three text views. inflate builds the view
 * tree from the layout and delegates to bind. bind checks the children in a fixed order and
 * constructs the binding only if every one is found. The fields are final, so a binding keeps
 * referring to the views it was built with.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivCancelNotice;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final TextView tvCreateNotice;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  private ActivityLiveNoticeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull ImageView ivCancelNotice, @NonNull RelativeLayout rlNotice,
      @NonNull TextView tvCreateNotice, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.ivCancelNotice = ivCancelNotice;
    this.rlNotice = rlNotice;
    this.tvCreateNotice = tvCreateNotice;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params that match parent,
    // while attaching stays under the control of attachToParent through the explicit addView.
    View root = inflater.inflate(R.layout.activity_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits by break on the first lookup that returns null, so later children
    // are not searched; id then still holds that child's id, e.g. with rl_notice missing it holds
    // R.id.rl_notice even if the three text views are also absent.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_cancel_notice;
      ImageView ivCancelNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelNotice == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.tv_create_notice;
      TextView tvCreateNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityLiveNoticeBinding((FrameLayout) rootView, flEmpty, ivCancelNotice,
          rlNotice, tvCreateNotice, tvNoticeTime, tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the package-qualified name, e.g. "Missing required view with ID:
    // com.valbevo.live:id/rl_notice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
