/*
 * Binds a row whose root is a SwipeLayout, collecting eight required descendants and the root
 * itself into final fields. inflate builds the tree from the layout resource and hands the root to
 * bind, which searches the children in a fixed order and gives up at the first one that is
 * missing. The root appears as both getRoot() and mSwipeLayout, so either reference reaches the
 * same object. A missing child ends in a NullPointerException carrying the resource name of the
 * absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.views.TipsIconView;
import com.valbevo.live.R;
import com.valbevo.live.view.VoiceLivingView;

public final class ItemWatchHistoryType1Binding implements ViewBinding {
  /**
   * Same object as mSwipeLayout; getRoot() returns it with its SwipeLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TipsIconView mCivAvatar;

  @NonNull
  public final SVGAImageView mIvGifCircle;

  @NonNull
  public final VoiceLivingView mIvLiving;

  @NonNull
  public final LinearLayout mLlItem;

  @NonNull
  public final TextView mRtvFollow;

  @NonNull
  public final SwipeLayout mSwipeLayout;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvName;

  private ItemWatchHistoryType1Binding(@NonNull SwipeLayout rootView,
      @NonNull TipsIconView mCivAvatar, @NonNull SVGAImageView mIvGifCircle,
      @NonNull VoiceLivingView mIvLiving, @NonNull LinearLayout mLlItem,
      @NonNull TextView mRtvFollow, @NonNull SwipeLayout mSwipeLayout,
      @NonNull TextView mTvDelete, @NonNull TextView mTvDes, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mCivAvatar = mCivAvatar;
    this.mIvGifCircle = mIvGifCircle;
    this.mIvLiving = mIvLiving;
    this.mLlItem = mLlItem;
    this.mRtvFollow = mRtvFollow;
    this.mSwipeLayout = mSwipeLayout;
    this.mTvDelete = mTvDelete;
    this.mTvDes = mTvDes;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchHistoryType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchHistoryType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but left detached; attachToParent then
    // adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_watch_history_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchHistoryType1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Children are searched in the order declared below and each assignment to id comes first,
      // so the reported id is the first missing child; if mIvLiving is absent, mLlItem through
      // mTvName are never looked up.
      TipsIconView mCivAvatar = ViewBindings.findChildViewById(rootView, id = R.id.mCivAvatar);
      if (mCivAvatar == null) {
        break missingId;
      }

      SVGAImageView mIvGifCircle = ViewBindings.findChildViewById(rootView, id = R.id.mIvGifCircle);
      if (mIvGifCircle == null) {
        break missingId;
      }

      VoiceLivingView mIvLiving = ViewBindings.findChildViewById(rootView, id = R.id.mIvLiving);
      if (mIvLiving == null) {
        break missingId;
      }

      LinearLayout mLlItem = ViewBindings.findChildViewById(rootView, id = R.id.mLlItem);
      if (mLlItem == null) {
        break missingId;
      }

      TextView mRtvFollow = ViewBindings.findChildViewById(rootView, id = R.id.mRtvFollow);
      if (mRtvFollow == null) {
        break missingId;
      }

      // The root cast sits between lookups and does not touch id; it throws ClassCastException for
      // a non-SwipeLayout root, and only after the first five lookups succeeded.
      SwipeLayout mSwipeLayout = (SwipeLayout) rootView;

      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id = R.id.mTvDelete);
      if (mTvDelete == null) {
        break missingId;
      }

      TextView mTvDes = ViewBindings.findChildViewById(rootView, id = R.id.mTvDes);
      if (mTvDes == null) {
        break missingId;
      }

      TextView mTvName = ViewBindings.findChildViewById(rootView, id = R.id.mTvName);
      if (mTvName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, giving the same object as
      // mSwipeLayout.
      return new ItemWatchHistoryType1Binding((SwipeLayout) rootView, mCivAvatar, mIvGifCircle,
          mIvLiving, mLlItem, mRtvFollow, mSwipeLayout, mTvDelete, mTvDes, mTvName);
    }
    // Example message: "Missing required view with ID: com.valbevo.live:id/mTvName" when that view
    // is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
