/*
 * Binds the popup_dm_game_start_invite layout, rooted at an RConstraintLayout, to typed fields.
 * inflate produces the tree and passes its root to bind. bind checks twelve required descendants
 * in a fixed sequence and then builds the binding through the private constructor. Unlike the
 * other views, mRootView is not looked up: it is the root itself, so mRootView and getRoot() refer
 * to the same object. The first failed lookup ends bind with an exception naming that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupDmGameStartInviteBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlStageMatchingOrPking;

  @NonNull
  public final TextView mPkRule;

  @NonNull
  public final ImageView mPkSetIv;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final RLinearLayout mRllNext1;

  @NonNull
  public final LinearLayout mRllStageStart;

  @NonNull
  public final RConstraintLayout mRootView;

  @NonNull
  public final RTextView mRtvMatch;

  @NonNull
  public final RTextView mRtvNextR;

  @NonNull
  public final RTextView mRtvSingle;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final AppCompatTextView mTvNextL;

  private PopupDmGameStartInviteBinding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayout mLlBottom, @NonNull LinearLayout mLlStageMatchingOrPking,
      @NonNull TextView mPkRule, @NonNull ImageView mPkSetIv, @NonNull RelativeLayout mRlTop,
      @NonNull RLinearLayout mRllNext1, @NonNull LinearLayout mRllStageStart,
      @NonNull RConstraintLayout mRootView, @NonNull RTextView mRtvMatch,
      @NonNull RTextView mRtvNextR, @NonNull RTextView mRtvSingle, @NonNull RecyclerView mRv,
      @NonNull AppCompatTextView mTvNextL) {
    this.rootView = rootView;
    this.mLlBottom = mLlBottom;
    this.mLlStageMatchingOrPking = mLlStageMatchingOrPking;
    this.mPkRule = mPkRule;
    this.mPkSetIv = mPkSetIv;
    this.mRlTop = mRlTop;
    this.mRllNext1 = mRllNext1;
    this.mRllStageStart = mRllStageStart;
    this.mRootView = mRootView;
    this.mRtvMatch = mRtvMatch;
    this.mRtvNextR = mRtvNextR;
    this.mRtvSingle = mRtvSingle;
    this.mRv = mRv;
    this.mTvNextL = mTvNextL;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDmGameStartInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDmGameStartInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching happens only through the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_dm_game_start_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDmGameStartInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mLlBottom;
      LinearLayout mLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLlStageMatchingOrPking;
      LinearLayout mLlStageMatchingOrPking = ViewBindings.findChildViewById(rootView, id);
      if (mLlStageMatchingOrPking == null) {
        break missingId;
      }

      id = R.id.mPkRule;
      TextView mPkRule = ViewBindings.findChildViewById(rootView, id);
      if (mPkRule == null) {
        break missingId;
      }

      id = R.id.mPkSetIv;
      ImageView mPkSetIv = ViewBindings.findChildViewById(rootView, id);
      if (mPkSetIv == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mRllNext1;
      RLinearLayout mRllNext1 = ViewBindings.findChildViewById(rootView, id);
      if (mRllNext1 == null) {
        break missingId;
      }

      id = R.id.mRllStageStart;
      LinearLayout mRllStageStart = ViewBindings.findChildViewById(rootView, id);
      if (mRllStageStart == null) {
        break missingId;
      }

      // Taken from rootView directly because findChildViewById searches only descendants and would
      // not return the root itself. The cast throws ClassCastException if the root is not an
      // RConstraintLayout, before the remaining five lookups run.
      RConstraintLayout mRootView = (RConstraintLayout) rootView;

      id = R.id.mRtvMatch;
      RTextView mRtvMatch = ViewBindings.findChildViewById(rootView, id);
      if (mRtvMatch == null) {
        break missingId;
      }

      id = R.id.mRtvNextR;
      RTextView mRtvNextR = ViewBindings.findChildViewById(rootView, id);
      if (mRtvNextR == null) {
        break missingId;
      }

      id = R.id.mRtvSingle;
      RTextView mRtvSingle = ViewBindings.findChildViewById(rootView, id);
      if (mRtvSingle == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mTvNextL;
      // The generic lookup result is cast to AppCompatTextView at this assignment. If the view
      // with this id is some other class, a ClassCastException is thrown here rather than null
      // being returned.
      AppCompatTextView mTvNextL = ViewBindings.findChildViewById(rootView, id);
      if (mTvNextL == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts resolve to the object already stored in
      // mRootView.
      return new PopupDmGameStartInviteBinding((RConstraintLayout) rootView, mLlBottom,
          mLlStageMatchingOrPking, mPkRule, mPkSetIv, mRlTop, mRllNext1, mRllStageStart, mRootView,
          mRtvMatch, mRtvNextR, mRtvSingle, mRv, mTvNextL);
    }
    // id holds the value set just before the failed lookup. It never refers to the root, since the
    // root is not looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
