/*
 * Holds typed references to the views of the popup_personal_homepage_more layout, so callers can
 * reach them without their own lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind finds all eight child views by id and passes them, with the root cast to
 * LinearLayout, to the private constructor. If a child is missing, bind throws a
 * NullPointerException naming that id, so a returned binding always has every field set. The
 * fields are final and set once, and the object keeps no other state.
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

/**
 * Each public field points at one view inside the root. The binding only keeps references for the
 * caller; it does not detach or replace those views.
 */
public final class PopupPersonalHomepageMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreBlock;

  @NonNull
  public final LinearLayout llMoreRankShow;

  @NonNull
  public final LinearLayout llMoreRankUnshow;

  @NonNull
  public final LinearLayout llMoreReport;

  @NonNull
  public final LinearLayout llMoreUnfollow;

  @NonNull
  public final ImageView mBlockIv;

  @NonNull
  public final TextView mBlockTv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private PopupPersonalHomepageMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreBlock, @NonNull LinearLayout llMoreRankShow,
      @NonNull LinearLayout llMoreRankUnshow, @NonNull LinearLayout llMoreReport,
      @NonNull LinearLayout llMoreUnfollow, @NonNull ImageView mBlockIv,
      @NonNull TextView mBlockTv, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llMoreBlock = llMoreBlock;
    this.llMoreRankShow = llMoreRankShow;
    this.llMoreRankUnshow = llMoreRankUnshow;
    this.llMoreReport = llMoreReport;
    this.llMoreUnfollow = llMoreUnfollow;
    this.mBlockIv = mBlockIv;
    this.mBlockTv = mBlockTv;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the outer LinearLayout, the same object bind received. This is the view to hand to a
   * popup or a parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonalHomepageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonalHomepageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false. LayoutInflater then uses the parent only to build
    // layout params for the root and returns the root itself, which is what bind needs. Any
    // attaching is done below.
    View root = inflater.inflate(R.layout.popup_personal_homepage_more, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalHomepageMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before it runs, so after any break id still holds the view that was not
    // found. A complete pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ll_more_block;
      LinearLayout llMoreBlock = ViewBindings.findChildViewById(rootView, id);
      if (llMoreBlock == null) {
        break missingId;
      }

      id = R.id.ll_more_rank_show;
      LinearLayout llMoreRankShow = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRankShow == null) {
        break missingId;
      }

      id = R.id.ll_more_rank_unshow;
      LinearLayout llMoreRankUnshow = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRankUnshow == null) {
        break missingId;
      }

      id = R.id.ll_more_report;
      LinearLayout llMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (llMoreReport == null) {
        break missingId;
      }

      id = R.id.ll_more_unfollow;
      LinearLayout llMoreUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (llMoreUnfollow == null) {
        break missingId;
      }

      id = R.id.mBlockIv;
      ImageView mBlockIv = ViewBindings.findChildViewById(rootView, id);
      if (mBlockIv == null) {
        break missingId;
      }

      id = R.id.mBlockTv;
      TextView mBlockTv = ViewBindings.findChildViewById(rootView, id);
      if (mBlockTv == null) {
        break missingId;
      }

      // This id is read from lib.wheelview.R rather than from this app's R class.
      id = lib.wheelview.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new PopupPersonalHomepageMoreBinding((LinearLayout) rootView, llMoreBlock,
          llMoreRankShow, llMoreRankUnshow, llMoreReport, llMoreUnfollow, mBlockIv, mBlockTv,
          tvCancel);
    }
    // getResourceName turns the int id into its package:type/entry name. A missing ll_more_report
    // child is therefore reported by that name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
