/*
 * Holds typed references to the five child views of the item_live_group_target layout, whose root
 * is a LinearLayout. Inflation goes through the two-argument inflate, which always hands the new
 * root to bind. bind resolves the children in a fixed order and fails fast on the first absent
 * one, so every public field of a returned object is non-null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ItemLiveGroupTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSendActionTv;

  @NonNull
  public final ProgressBar pbGoProgress;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final TextView tvTitleGoal;

  private ItemLiveGroupTargetBinding(@NonNull LinearLayout rootView, @NonNull TextView mSendActionTv,
      @NonNull ProgressBar pbGoProgress, @NonNull TextView tvGroup, @NonNull RTextView tvStatus,
      @NonNull TextView tvTitleGoal) {
    this.rootView = rootView;
    this.mSendActionTv = mSendActionTv;
    this.pbGoProgress = pbGoProgress;
    this.tvGroup = tvGroup;
    this.tvStatus = tvStatus;
    this.tvTitleGoal = tvTitleGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose, because the addView below does the attaching; passing
    // parent still lets the root pick up params suited to it.
    View root = inflater.inflate(R.layout.item_live_group_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupTargetBinding bind(@NonNull View rootView) {
    // id holds the view ID looked up last, reported if that view is missing.
    int id;
    // The labeled block acts as a single exit for all lookups: any null result jumps past the
    // constructor call to the error path. If pb_go_progress is missing, for instance, tv_group,
    // tv_status and tv_title_goal are never looked up.
    missingId: {
      id = R.id.mSendActionTv;
      TextView mSendActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mSendActionTv == null) {
        break missingId;
      }

      id = R.id.pb_go_progress;
      ProgressBar pbGoProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbGoProgress == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_goal;
      TextView tvTitleGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoal == null) {
        break missingId;
      }

      // This layout has no field aliasing the root, so only the cast to LinearLayout is needed; a
      // different root type throws ClassCastException.
      return new ItemLiveGroupTargetBinding((LinearLayout) rootView, mSendActionTv, pbGoProgress,
          tvGroup, tvStatus, tvTitleGoal);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
