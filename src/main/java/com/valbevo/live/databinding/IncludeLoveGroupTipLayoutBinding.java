/*
 * Binds a RelativeLayout-rooted layout to an RTextView, a nested RelativeLayout and a
 * CircleImageView, plus the root exposed as mRootView. bind looks up the three children in order
 * and throws naming the first missing id; otherwise it returns a binding whose fields are all
 * non-null. Both inflate overloads end in bind, and the one-argument form passes no parent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeLoveGroupTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView mJoinLoveGroupTv;

  @NonNull
  public final RelativeLayout mLoveGroupTipRl;

  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final CircleImageView mUserIv;

  private IncludeLoveGroupTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView mJoinLoveGroupTv, @NonNull RelativeLayout mLoveGroupTipRl,
      @NonNull RelativeLayout mRootView, @NonNull CircleImageView mUserIv) {
    this.rootView = rootView;
    this.mJoinLoveGroupTv = mJoinLoveGroupTv;
    this.mLoveGroupTipRl = mLoveGroupTipRl;
    this.mRootView = mRootView;
    this.mUserIv = mUserIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoveGroupTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoveGroupTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView rather than by the inflater, so bind receives the root
    // itself. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_love_group_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoveGroupTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mJoinLoveGroupTv;
      RTextView mJoinLoveGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (mJoinLoveGroupTv == null) {
        break missingId;
      }

      id = R.id.mLoveGroupTipRl;
      // This is a child RelativeLayout found by id, distinct from the root cast just below.
      RelativeLayout mLoveGroupTipRl = ViewBindings.findChildViewById(rootView, id);
      if (mLoveGroupTipRl == null) {
        break missingId;
      }

      // Cast instead of looked up, so it never triggers the error path and id keeps the
      // mLoveGroupTipRl id.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.mUserIv;
      CircleImageView mUserIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserIv == null) {
        break missingId;
      }

      return new IncludeLoveGroupTipLayoutBinding((RelativeLayout) rootView, mJoinLoveGroupTv,
          mLoveGroupTipRl, mRootView, mUserIv);
    }
    // If mUserIv is the only absent child, both earlier lookups pass and the thrown message
    // carries mUserIv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
