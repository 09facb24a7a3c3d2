/*
 * Gives typed access to the views of popup_dm_game_accept_layout: an ImageView, a LinearLayout, an
 * RImageView, three RTextViews and two TextViews under a RelativeLayout root. inflate creates the
 * tree from the layout resource, optionally adds it to a parent, and passes it to bind. bind
 * performs eight lookups in a fixed order and feeds the results to the private constructor.
 * Instances share no state. Each inflate call yields a fresh tree and binding, while bind on an
 * existing tree only wraps it.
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
import com.ruffian.library.widget.RTextView;

public final class PopupDmGameAcceptLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvHorn;

  @NonNull
  public final LinearLayout mLlUser;

  /**
   * The RImageView and RTextView fields use classes from the com.ruffian widget library. The
   * layout must declare those classes, or subclasses of them, for these ids; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RImageView mRivAvatar;

  @NonNull
  public final RTextView mRtvDes;

  @NonNull
  public final RTextView mRtvNo;

  @NonNull
  public final RTextView mRtvYes;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTitle;

  private PopupDmGameAcceptLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvHorn, @NonNull LinearLayout mLlUser, @NonNull RImageView mRivAvatar,
      @NonNull RTextView mRtvDes, @NonNull RTextView mRtvNo, @NonNull RTextView mRtvYes,
      @NonNull TextView mTvName, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvHorn = mIvHorn;
    this.mLlUser = mLlUser;
    this.mRivAvatar = mRivAvatar;
    this.mRtvDes = mRtvDes;
    this.mRtvNo = mRtvNo;
    this.mRtvYes = mRtvYes;
    this.mTvName = mTvName;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDmGameAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A null parent with true reaches addView
   * and throws NullPointerException.
   */
  @NonNull
  public static PopupDmGameAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_dm_game_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDmGameAcceptLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check jump to one shared error path, so reaching the
    // return means all eight views were found. For example, a layout lacking mRtvNo stops at the
    // fifth check with id set to R.id.mRtvNo, and the lookups for mRtvYes, mTvName and mTvTitle
    // never run.
    missingId: {
      id = R.id.mIvHorn;
      ImageView mIvHorn = ViewBindings.findChildViewById(rootView, id);
      if (mIvHorn == null) {
        break missingId;
      }

      id = R.id.mLlUser;
      LinearLayout mLlUser = ViewBindings.findChildViewById(rootView, id);
      if (mLlUser == null) {
        break missingId;
      }

      id = R.id.mRivAvatar;
      RImageView mRivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mRivAvatar == null) {
        break missingId;
      }

      id = R.id.mRtvDes;
      RTextView mRtvDes = ViewBindings.findChildViewById(rootView, id);
      if (mRtvDes == null) {
        break missingId;
      }

      id = R.id.mRtvNo;
      RTextView mRtvNo = ViewBindings.findChildViewById(rootView, id);
      if (mRtvNo == null) {
        break missingId;
      }

      id = R.id.mRtvYes;
      RTextView mRtvYes = ViewBindings.findChildViewById(rootView, id);
      if (mRtvYes == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new PopupDmGameAcceptLayoutBinding((RelativeLayout) rootView, mIvHorn, mLlUser,
          mRivAvatar, mRtvDes, mRtvNo, mRtvYes, mTvName, mTvTitle);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
