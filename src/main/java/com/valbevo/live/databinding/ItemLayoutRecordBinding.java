/*
 * Holds direct references to the child views of one record row whose top view is a
 * ConstraintLayout, so callers can set its icons and texts without searching the tree again. Both
 * inflate overloads build the tree from item_layout_record and pass it to bind. Callers that
 * already have an inflated view can call bind directly, and bind is the only caller of the private
 * constructor. bind either returns a complete object or throws a NullPointerException naming the
 * first absent id, so a partly filled binding never exists.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valbevo.live.R;

public final class ItemLayoutRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to a view inside rootView and is non-null, because bind throws
   * instead of constructing when any lookup comes back null.
   */
  @NonNull
  public final ShapeableImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvLeftId;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvRightTitle;

  private ItemLayoutRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLeftIcon, @NonNull ImageView ivRightIcon,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llRight, @NonNull TextView tvLeftId,
      @NonNull TextView tvLeftTime, @NonNull TextView tvLeftTitle, @NonNull TextView tvRightDesc,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivStatus = ivStatus;
    this.llRight = llRight;
    this.tvLeftId = tvLeftId;
    this.tvLeftTime = tvLeftTime;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightDesc = tvRightDesc;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container until it is added to
    // one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent, if any, only supplies layout parameters.
    // Attaching is done by hand below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view. For
    // example, if iv_status is absent, the two icons before it are found, id holds R.id.iv_status,
    // and the exception reports that name.
    missingId: {
      id = R.id.iv_left_icon;
      ShapeableImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_left_id;
      TextView tvLeftId = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftId == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a missing child is reported before a
      // wrongly typed root would throw ClassCastException.
      return new ItemLayoutRecordBinding((ConstraintLayout) rootView, ivLeftIcon, ivRightIcon,
          ivStatus, llRight, tvLeftId, tvLeftTime, tvLeftTitle, tvRightDesc, tvRightTitle);
    }
    // Reached only by a break; getResourceName turns the stored int into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
