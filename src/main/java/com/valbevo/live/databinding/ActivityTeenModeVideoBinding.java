/*
 * Gives typed access to the activity_teen_mode_video layout, a RelativeLayout root holding three
 * ImageViews and a JzvdStd player. Both inflate methods finish in bind, which checks the four IDs
 * in order. It either returns a binding with all four views present or throws naming the first one
 * not found.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.valbevo.live.R;

public final class ActivityTeenModeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeave;

  /**
   * If the view under jz_video is not a JzvdStd, the assignment in bind fails with
   * ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final JzvdStd jzVideo;

  private ActivityTeenModeVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeave, @NonNull JzvdStd jzVideo) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLeave = ivLeave;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes layout params and the method returns the
    // RelativeLayout root, not parent. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teen_mode_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModeVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block; id then holds that view's ID.
    int id;
    missingId: {
      // The order of checks decides which ID the error names when several are absent. With
      // iv_close and jz_video both missing, only iv_close is reported and jz_video is never looked
      // up.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityTeenModeVideoBinding((RelativeLayout) rootView, ivBg, ivClose, ivLeave,
          jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
