/*
 * Holds typed references to the nine child views of the item_wish_list layout and to its
 * RelativeLayout root, so callers read fields instead of searching the view tree. Both inflate
 * overloads build the view tree and pass it to bind. bind is the only caller of the private
 * constructor. It looks up every id in a fixed order and either returns a binding with all fields
 * set or throws, naming the first id it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWishListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView mCivGiverAvatar;

  @NonNull
  public final ImageView mIvGiverFrame;

  @NonNull
  public final ImageView mIvPic;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RTextView mRtvStatus;

  @NonNull
  public final TextView mTvGiverName;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvValue;

  @NonNull
  public final ProgressBar progress;

  private ItemWishListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView mCivGiverAvatar, @NonNull ImageView mIvGiverFrame,
      @NonNull ImageView mIvPic, @NonNull LinearLayout mLlContent, @NonNull RTextView mRtvStatus,
      @NonNull TextView mTvGiverName, @NonNull TextView mTvName, @NonNull TextView mTvValue,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.mCivGiverAvatar = mCivGiverAvatar;
    this.mIvGiverFrame = mIvGiverFrame;
    this.mIvPic = mIvPic;
    this.mLlContent = mLlContent;
    this.mRtvStatus = mRtvStatus;
    this.mTvGiverName = mTvGiverName;
    this.mTvName = mTvName;
    this.mTvValue = mTvValue;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent to take layout params from and
   * is left unattached.
   */
  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, and attaching is done separately
   * with addView, so attachToParent true needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup uses ViewBindings.findChildViewById, which searches only beneath the root and
   * returns the first match. A root that is not a ViewGroup therefore finds nothing and fails on
   * mCivGiverAvatar.
   */
  @NonNull
  public static ItemWishListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCivGiverAvatar;
      CircleImageView mCivGiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mCivGiverAvatar == null) {
        break missingId;
      }

      id = R.id.mIvGiverFrame;
      ImageView mIvGiverFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvGiverFrame == null) {
        break missingId;
      }

      id = R.id.mIvPic;
      ImageView mIvPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvPic == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRtvStatus;
      RTextView mRtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mRtvStatus == null) {
        break missingId;
      }

      id = R.id.mTvGiverName;
      TextView mTvGiverName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiverName == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ItemWishListBinding((RelativeLayout) rootView, mCivGiverAvatar, mIvGiverFrame,
          mIvPic, mLlContent, mRtvStatus, mTvGiverName, mTvName, mTvValue, progress);
    }
    // Checks run top to bottom, so if mIvPic and mTvName are both absent the block exits at
    // mIvPic, and the message ends with that entry's resource name, id/mIvPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
