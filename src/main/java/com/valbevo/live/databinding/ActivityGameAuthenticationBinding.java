/*
 * Binds the activity_game_authentication layout to eighteen typed fields under a FrameLayout root,
 * among them a CheckBox, an androidx CardView, a SurfaceView and a plain View. inflate builds the
 * tree and passes its root to bind. bind looks up the children one by one in a fixed order and
 * constructs the binding only after every lookup returns a view. The first missing ID ends the
 * search and is reported in a NullPointerException, so callers get either a complete binding or an
 * exception.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityGameAuthenticationBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAmAgreement;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoAdd;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final LinearLayout llSelectGroup;

  @NonNull
  public final TextView mTvContactMeDes;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvGroupNo;

  @NonNull
  public final TextView tvGroupSelect;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvResultContactMe;

  /**
   * Declared as View, so any view class with ID v_line_1 satisfies bind; no narrower type is
   * checked.
   */
  @NonNull
  public final View vLine1;

  /**
   * bind accepts only a SurfaceView, or a subclass, under video_play_preview.
   */
  @NonNull
  public final SurfaceView videoPlayPreview;

  /**
   * Eighteen views plus the root are passed by position, ten of them TextViews. The order in bind
   * must match this signature exactly, or views land in the wrong fields without a compile error.
   */
  private ActivityGameAuthenticationBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAmAgreement, @NonNull CardView cvCard, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoAdd, @NonNull ImageView ivVideoClose,
      @NonNull LinearLayout llSelectGroup, @NonNull TextView mTvContactMeDes,
      @NonNull TextView tvAgreement, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvGroupNo, @NonNull TextView tvGroupSelect, @NonNull TextView tvNext,
      @NonNull TextView tvPoint1, @NonNull TextView tvPoint2, @NonNull TextView tvResultContactMe,
      @NonNull View vLine1, @NonNull SurfaceView videoPlayPreview) {
    this.rootView = rootView;
    this.cbAmAgreement = cbAmAgreement;
    this.cvCard = cvCard;
    this.ivVideo = ivVideo;
    this.ivVideoAdd = ivVideoAdd;
    this.ivVideoClose = ivVideoClose;
    this.llSelectGroup = llSelectGroup;
    this.mTvContactMeDes = mTvContactMeDes;
    this.tvAgreement = tvAgreement;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvGroupNo = tvGroupNo;
    this.tvGroupSelect = tvGroupSelect;
    this.tvNext = tvNext;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvResultContactMe = tvResultContactMe;
    this.vLine1 = vLine1;
    this.videoPlayPreview = videoPlayPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root instead of parent; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.activity_game_authentication, parent, false);
    // When true, parent must be non-null, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Leaving by break goes to the throw after the block with id set to the failed lookup; the
    // block exits normally only through the return.
    missingId: {
      id = R.id.cb_am_agreement;
      CheckBox cbAmAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAmAgreement == null) {
        break missingId;
      }

      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_add;
      ImageView ivVideoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAdd == null) {
        break missingId;
      }

      id = R.id.iv_video_close;
      ImageView ivVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.ll_select_group;
      LinearLayout llSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGroup == null) {
        break missingId;
      }

      id = R.id.mTvContactMeDes;
      TextView mTvContactMeDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvContactMeDes == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_group_no;
      TextView tvGroupNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNo == null) {
        break missingId;
      }

      id = R.id.tv_group_select;
      TextView tvGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSelect == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_point_1;
      TextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point_2;
      TextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_result_contact_me;
      TextView tvResultContactMe = ViewBindings.findChildViewById(rootView, id);
      if (tvResultContactMe == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      // Because the local is a plain View, this lookup fails only when no view with the ID exists,
      // never because of its type.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.video_play_preview;
      SurfaceView videoPlayPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPreview == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type throws
      // ClassCastException here even after every child was found.
      return new ActivityGameAuthenticationBinding((FrameLayout) rootView, cbAmAgreement, cvCard,
          ivVideo, ivVideoAdd, ivVideoClose, llSelectGroup, mTvContactMeDes, tvAgreement, tvDes1,
          tvDes2, tvGroupNo, tvGroupSelect, tvNext, tvPoint1, tvPoint2, tvResultContactMe, vLine1,
          videoPlayPreview);
    }
    // For example, if tv_next is missing, the twelve lookups before it succeed and the last five
    // are skipped. The message then ends with :id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
