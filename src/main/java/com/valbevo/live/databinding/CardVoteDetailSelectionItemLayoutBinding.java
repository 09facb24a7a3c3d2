/*
 * Binds one vote-selection card row, exposing its container, progress bar, selection tag image,
 * vote count and title text. Both inflate overloads feed bind, which finds five children by id in
 * field order and then builds the instance through the private constructor. The row's root is
 * exposed twice, as the private rootView and the public rlParent, and both refer to the same
 * LinearLayout.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class CardVoteDetailSelectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RRelativeLayout mContainerRl;

  @NonNull
  public final ProgressBar mProgressbar;

  @NonNull
  public final ImageView mSelectTagIv;

  @NonNull
  public final TextView mVoteNumTv;

  @NonNull
  public final TextView mVoteSelectionTitleTv;

  /**
   * Not a child: bind sets this to the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rlParent;

  private CardVoteDetailSelectionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RRelativeLayout mContainerRl, @NonNull ProgressBar mProgressbar,
      @NonNull ImageView mSelectTagIv, @NonNull TextView mVoteNumTv,
      @NonNull TextView mVoteSelectionTitleTv, @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mContainerRl = mContainerRl;
    this.mProgressbar = mProgressbar;
    this.mSelectTagIv = mSelectTagIv;
    this.mVoteNumTv = mVoteNumTv;
    this.mVoteSelectionTitleTv = mVoteSelectionTitleTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVoteDetailSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVoteDetailSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent giving layout params. attachToParent true adds it
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.card_vote_detail_selection_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVoteDetailSelectionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContainerRl;
      RRelativeLayout mContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mContainerRl == null) {
        break missingId;
      }

      id = R.id.mProgressbar;
      ProgressBar mProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressbar == null) {
        break missingId;
      }

      id = R.id.mSelectTagIv;
      ImageView mSelectTagIv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTagIv == null) {
        break missingId;
      }

      id = R.id.mVoteNumTv;
      TextView mVoteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mVoteNumTv == null) {
        break missingId;
      }

      id = R.id.mVoteSelectionTitleTv;
      TextView mVoteSelectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mVoteSelectionTitleTv == null) {
        break missingId;
      }

      // rlParent needs no id lookup or null check because it is the root view already in hand. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new CardVoteDetailSelectionItemLayoutBinding((LinearLayout) rootView, mContainerRl,
          mProgressbar, mSelectTagIv, mVoteNumTv, mVoteSelectionTitleTv, rlParent);
    }
    // Only the first failing id is reported. If both mProgressbar and mVoteNumTv were missing, id
    // would still hold mProgressbar at the break, and the message would name only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
