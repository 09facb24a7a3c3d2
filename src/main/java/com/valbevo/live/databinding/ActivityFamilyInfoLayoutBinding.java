/*
 * Binds activity_family_info_layout to seven fields: two REditText inputs, an ImageView inside a
 * RelativeLayout, two TextViews and an RTextView. inflate builds the tree and calls bind, which
 * resolves ids in declaration order. bind then builds the binding through the private constructor,
 * or throws a NullPointerException naming the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

import lib.wheelview.R;

/**
 * Binding for activity_family_info_layout, rooted at a LinearLayout. This file imports
 * lib.wheelview.R as R, so the app's own resources must be written fully qualified as
 * com.valbevo.live.R.
 */
public final class ActivityFamilyInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final REditText etNoticeView;

  @NonNull
  public final REditText etTitleView;

  @NonNull
  public final ImageView ivHeadCover;

  @NonNull
  public final RelativeLayout lyHeadCover;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * etNoticeView comes before etTitleView, and both are REditText, so swapping them here or in
   * bind would compile cleanly but cross the two fields.
   */
  private ActivityFamilyInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull REditText etNoticeView, @NonNull REditText etTitleView, @NonNull ImageView ivHeadCover,
      @NonNull RelativeLayout lyHeadCover, @NonNull TextView tvNoticeNum, @NonNull RTextView tvSave,
      @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.etNoticeView = etNoticeView;
    this.etTitleView = etTitleView;
    this.ivHeadCover = ivHeadCover;
    this.lyHeadCover = lyHeadCover;
    this.tvNoticeNum = tvNoticeNum;
    this.tvSave = tvSave;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(com.valbevo.live.R.layout.activity_family_info_layout, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if iv_head_cover is missing, id holds its value at the break and the last four
    // lookups are skipped.
    missingId: {
      id = com.valbevo.live.R.id.et_notice_view;
      REditText etNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeView == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.et_title_view;
      REditText etTitleView = ViewBindings.findChildViewById(rootView, id);
      if (etTitleView == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.iv_head_cover;
      ImageView ivHeadCover = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCover == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.ly_head_cover;
      RelativeLayout lyHeadCover = ViewBindings.findChildViewById(rootView, id);
      if (lyHeadCover == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.tv_notice_num;
      TextView tvNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum == null) {
        break missingId;
      }

      // This is the only lookup in the method that uses the bare R, so its id comes from
      // lib.wheelview rather than the app's resources.
      id = R.id.tv_save;
      // The generic lookup casts to RTextView, so a layout element of another class with this id
      // fails with a ClassCastException instead of returning null.
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all seven lookups have
      // succeeded.
      return new ActivityFamilyInfoLayoutBinding((LinearLayout) rootView, etNoticeView, etTitleView,
          ivHeadCover, lyHeadCover, tvNoticeNum, tvSave, tvTitleNum);
    }
    // The full resource name identifies which of the two resource classes supplied the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
