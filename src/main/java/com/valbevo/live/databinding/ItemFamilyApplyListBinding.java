/*
 * Binds the item_family_apply_list layout: a LinearLayout row with a circular image, two image
 * views, a tag view from the ruffian widget library and four text views. Its inflate methods build
 * the view tree and hand it to bind, and callers may also call bind directly on a root they
 * inflated themselves. bind resolves the children one by one and builds the binding only when all
 * eight are present. Otherwise it throws with the name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFamilyApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAnchorImg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHasSettled;

  @NonNull
  public final RTextView mRtvTag;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvApplyContent;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Reached only from bind, which supplies every view after checking it against null.
   */
  private ItemFamilyApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAnchorImg, @NonNull ImageView ivGender,
      @NonNull ImageView ivHasSettled, @NonNull RTextView mRtvTag, @NonNull TextView tvAgree,
      @NonNull TextView tvAnchorName, @NonNull TextView tvApplyContent,
      @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivAnchorImg = ivAnchorImg;
    this.ivGender = ivGender;
    this.ivHasSettled = ivHasSettled;
    this.mRtvTag = mRtvTag;
    this.tvAgree = tvAgree;
    this.tvAnchorName = tvAnchorName;
    this.tvApplyContent = tvApplyContent;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, the inflater returns the new root itself, which bind
    // needs. The parent still shapes its layout params. Adding to the parent happens separately,
    // and only on request, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_family_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyApplyListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Leaving this block by break means a lookup returned null, and id names that lookup. Falling
    // off the end is not possible because the block ends in a return.
    missingId: {
      id = R.id.iv_anchor_img;
      CircleImageView ivAnchorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorImg == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_has_settled;
      ImageView ivHasSettled = ViewBindings.findChildViewById(rootView, id);
      if (ivHasSettled == null) {
        break missingId;
      }

      id = R.id.mRtvTag;
      // findChildViewById is generic, so the RTextView type is checked at this assignment. A view
      // of another class under this id would throw ClassCastException here instead of reaching the
      // null check.
      RTextView mRtvTag = ViewBindings.findChildViewById(rootView, id);
      if (mRtvTag == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_apply_content;
      TextView tvApplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyContent == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout file must keep that as its top element.
      return new ItemFamilyApplyListBinding((LinearLayout) rootView, ivAnchorImg, ivGender,
          ivHasSettled, mRtvTag, tvAgree, tvAnchorName, tvApplyContent, tvRefuse);
    }
    // Example: with iv_has_settled missing, the first two lookups pass, the third breaks, and the
    // message names iv_has_settled, not any later id that may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
