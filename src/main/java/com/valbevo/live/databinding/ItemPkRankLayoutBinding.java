/*
 * Binds an item_pk_rank_layout tree with a LinearLayout root, an avatar, a rank image and rank
 * text, name and value texts, and an included level layout. bind resolves each child by id. It
 * wraps the included subtree in its own LevelLayoutBinding, so that subtree's views are reached
 * through mIncludeLevelLayout. It throws NullPointerException naming the first id it cannot find.
 * Both inflate overloads end in bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPkRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included subtree rather than a view; its root is found under the id
   * mIncludeLevelLayout in this tree.
   */
  @NonNull
  public final LevelLayoutBinding mIncludeLevelLayout;

  @NonNull
  public final CircleImageView mIvAvatar;

  @NonNull
  public final ImageView mIvRankNum;

  @NonNull
  public final LinearLayout mLlParent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRankNum;

  @NonNull
  public final TextView mTvValue;

  private ItemPkRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LevelLayoutBinding mIncludeLevelLayout, @NonNull CircleImageView mIvAvatar,
      @NonNull ImageView mIvRankNum, @NonNull LinearLayout mLlParent, @NonNull TextView mTvName,
      @NonNull TextView mTvRankNum, @NonNull TextView mTvValue) {
    this.rootView = rootView;
    this.mIncludeLevelLayout = mIncludeLevelLayout;
    this.mIvAvatar = mIvAvatar;
    this.mIvRankNum = mIvRankNum;
    this.mLlParent = mLlParent;
    this.mTvName = mTvName;
    this.mTvRankNum = mTvRankNum;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the inflated root, not the parent, reaches bind. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_pk_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkRankLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIncludeLevelLayout;
      // Looked up as a plain View because it is handed to LevelLayoutBinding.bind, which builds
      // the nested binding from it. This happens before the remaining children are checked.
      View mIncludeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeLevelLayout == null) {
        break missingId;
      }
      LevelLayoutBinding binding_mIncludeLevelLayout = LevelLayoutBinding.bind(mIncludeLevelLayout);

      id = R.id.mIvAvatar;
      // CircleImageView comes from a library; a view with this id of another class throws
      // ClassCastException at this assignment.
      CircleImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvRankNum;
      ImageView mIvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (mIvRankNum == null) {
        break missingId;
      }

      // mLlParent is the root cast, not a child lookup, so it equals getRoot(). A root that is not
      // a LinearLayout throws ClassCastException here, before mTvName, mTvRankNum and mTvValue are
      // searched.
      LinearLayout mLlParent = (LinearLayout) rootView;

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRankNum;
      TextView mTvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankNum == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      return new ItemPkRankLayoutBinding((LinearLayout) rootView, binding_mIncludeLevelLayout,
          mIvAvatar, mIvRankNum, mLlParent, mTvName, mTvRankNum, mTvValue);
    }
    // id holds the first failed id; for example it is mTvName when both mTvName and mTvValue are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
