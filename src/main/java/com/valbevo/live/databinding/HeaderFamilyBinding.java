/*
 * Wraps an inflated header_family view tree, whose root is a LinearLayout, and holds typed
 * references to thirteen of its child views so callers can reach them without repeated lookups.
 * Both inflate overloads build the tree from R.layout.header_family and pass it to bind. bind can
 * also be called on a tree that already exists. bind looks up each child by resource ID in a fixed
 * order and creates the instance only after every lookup succeeds; otherwise it throws with the
 * name of the first ID it could not find. The private constructor sets each reference once, so the
 * fields point at the same views for the life of the object.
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

import com.valbevo.live.R;
import com.ruffian.library.widget.RImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderFamilyBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout avatarLayout1;

  @NonNull
  public final CircleImageView avatarView1;

  @NonNull
  public final RImageView avatarView2;

  @NonNull
  public final RImageView avatarView3;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llFamilyRank;

  @NonNull
  public final ImageView mIvFamilyImg;

  @NonNull
  public final ImageView mIvFamilyLevel;

  @NonNull
  public final LinearLayout mLlFamilyApply;

  @NonNull
  public final TextView mTvFamilyDes;

  @NonNull
  public final TextView mTvFamilyLeader;

  @NonNull
  public final TextView mTvFamilyName;

  @NonNull
  public final TextView mTvFamilyStatus;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private HeaderFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout avatarLayout1, @NonNull CircleImageView avatarView1,
      @NonNull RImageView avatarView2, @NonNull RImageView avatarView3, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llFamilyRank, @NonNull ImageView mIvFamilyImg,
      @NonNull ImageView mIvFamilyLevel, @NonNull LinearLayout mLlFamilyApply,
      @NonNull TextView mTvFamilyDes, @NonNull TextView mTvFamilyLeader,
      @NonNull TextView mTvFamilyName, @NonNull TextView mTvFamilyStatus) {
    this.rootView = rootView;
    this.avatarLayout1 = avatarLayout1;
    this.avatarView1 = avatarView1;
    this.avatarView2 = avatarView2;
    this.avatarView3 = avatarView3;
    this.ivArrow = ivArrow;
    this.llFamilyRank = llFamilyRank;
    this.mIvFamilyImg = mIvFamilyImg;
    this.mIvFamilyLevel = mIvFamilyLevel;
    this.mLlFamilyApply = mLlFamilyApply;
    this.mTvFamilyDes = mTvFamilyDes;
    this.mTvFamilyLeader = mTvFamilyLeader;
    this.mTvFamilyName = mTvFamilyName;
    this.mTvFamilyStatus = mTvFamilyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit that
    // parent, while the addView below does the attaching. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.header_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, and the code after the block turns that ID into the error. Lookups run in this
    // order, so only the first missing view is reported. For example, if both avatarView2 and
    // ivArrow are absent, the message names avatarView2's ID.
    missingId: {
      id = R.id.avatar_layout_1;
      // findChildViewById searches the views below rootView, not rootView itself. A match of the
      // wrong class surfaces as a ClassCastException at this assignment.
      RelativeLayout avatarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout1 == null) {
        break missingId;
      }

      id = R.id.avatarView1;
      CircleImageView avatarView1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarView1 == null) {
        break missingId;
      }

      id = R.id.avatarView2;
      RImageView avatarView2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarView2 == null) {
        break missingId;
      }

      id = R.id.avatarView3;
      RImageView avatarView3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarView3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_family_rank;
      LinearLayout llFamilyRank = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyRank == null) {
        break missingId;
      }

      id = R.id.mIvFamilyImg;
      ImageView mIvFamilyImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvFamilyImg == null) {
        break missingId;
      }

      id = R.id.mIvFamilyLevel;
      ImageView mIvFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.mLlFamilyApply;
      LinearLayout mLlFamilyApply = ViewBindings.findChildViewById(rootView, id);
      if (mLlFamilyApply == null) {
        break missingId;
      }

      id = R.id.mTvFamilyDes;
      TextView mTvFamilyDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyDes == null) {
        break missingId;
      }

      id = R.id.mTvFamilyLeader;
      TextView mTvFamilyLeader = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyLeader == null) {
        break missingId;
      }

      id = R.id.mTvFamilyName;
      TextView mTvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyName == null) {
        break missingId;
      }

      id = R.id.mTvFamilyStatus;
      TextView mTvFamilyStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new HeaderFamilyBinding((LinearLayout) rootView, avatarLayout1, avatarView1,
          avatarView2, avatarView3, ivArrow, llFamilyRank, mIvFamilyImg, mIvFamilyLevel,
          mLlFamilyApply, mTvFamilyDes, mTvFamilyLeader, mTvFamilyName, mTvFamilyStatus);
    }
    // getResourceName gives the full "package:type/name" form of the missing ID, which is easier
    // to read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
