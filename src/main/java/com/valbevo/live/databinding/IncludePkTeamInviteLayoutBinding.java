/*
 * Binds the include_pk_team_invite_layout tree, giving typed access to ten child views and the
 * root LinearLayout. Nine of its child IDs and their types match fields of
 * IncludePkPrepareInviteHeaderLayoutBinding, while this layout adds the mRvHorizontal RecyclerView
 * and lacks the two invite-anchor layouts. inflate always feeds its new tree to bind, and bind
 * either returns a fully populated instance or throws on the first absent child. The root is cast
 * before the last lookup, which decides which exception surfaces when the layout is malformed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

/**
 * PK组队邀请-布局
 */
public final class IncludePkTeamInviteLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the same LinearLayout in the public mRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLiveFriendLayout;

  @NonNull
  public final RView mLiveFriendLineView;

  @NonNull
  public final TextView mLiveFriendNumTv;

  @NonNull
  public final LinearLayout mLivePkAnchorLayout;

  @NonNull
  public final TextView mLivePkAnchorTv;

  @NonNull
  public final LinearLayout mPKRefreshLayout;

  @NonNull
  public final RView mPkAnchorLineView;

  @NonNull
  public final RLinearLayout mPkSearchLayout;

  @NonNull
  public final ImageView mRefreshIv;

  /**
   * Same object as the private rootView, obtained by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final RecyclerView mRvHorizontal;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there.
   */
  private IncludePkTeamInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLiveFriendLayout, @NonNull RView mLiveFriendLineView,
      @NonNull TextView mLiveFriendNumTv, @NonNull LinearLayout mLivePkAnchorLayout,
      @NonNull TextView mLivePkAnchorTv, @NonNull LinearLayout mPKRefreshLayout,
      @NonNull RView mPkAnchorLineView, @NonNull RLinearLayout mPkSearchLayout,
      @NonNull ImageView mRefreshIv, @NonNull LinearLayout mRootView,
      @NonNull RecyclerView mRvHorizontal) {
    this.rootView = rootView;
    this.mLiveFriendLayout = mLiveFriendLayout;
    this.mLiveFriendLineView = mLiveFriendLineView;
    this.mLiveFriendNumTv = mLiveFriendNumTv;
    this.mLivePkAnchorLayout = mLivePkAnchorLayout;
    this.mLivePkAnchorTv = mLivePkAnchorTv;
    this.mPKRefreshLayout = mPKRefreshLayout;
    this.mPkAnchorLineView = mPkAnchorLineView;
    this.mPkSearchLayout = mPkSearchLayout;
    this.mRefreshIv = mRefreshIv;
    this.mRootView = mRootView;
    this.mRvHorizontal = mRvHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePkTeamInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes in the XML produce no LayoutParams; the
    // caller must supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePkTeamInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false in this call so the parent only provides LayoutParams; the
    // requested attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_pk_team_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePkTeamInviteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before searching. If mPkSearchLayout is the first absent
    // view, the seven lookups before it succeed, id is left as R.id.mPkSearchLayout, and neither
    // mRefreshIv nor mRvHorizontal is searched.
    missingId: {
      id = R.id.mLiveFriendLayout;
      LinearLayout mLiveFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLiveFriendLayout == null) {
        break missingId;
      }

      id = R.id.mLiveFriendLineView;
      RView mLiveFriendLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLiveFriendLineView == null) {
        break missingId;
      }

      id = R.id.mLiveFriendNumTv;
      TextView mLiveFriendNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mLiveFriendNumTv == null) {
        break missingId;
      }

      id = R.id.mLivePkAnchorLayout;
      LinearLayout mLivePkAnchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLivePkAnchorLayout == null) {
        break missingId;
      }

      id = R.id.mLivePkAnchorTv;
      TextView mLivePkAnchorTv = ViewBindings.findChildViewById(rootView, id);
      if (mLivePkAnchorTv == null) {
        break missingId;
      }

      id = R.id.mPKRefreshLayout;
      LinearLayout mPKRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPKRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mPkAnchorLineView;
      RView mPkAnchorLineView = ViewBindings.findChildViewById(rootView, id);
      if (mPkAnchorLineView == null) {
        break missingId;
      }

      id = R.id.mPkSearchLayout;
      RLinearLayout mPkSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPkSearchLayout == null) {
        break missingId;
      }

      id = R.id.mRefreshIv;
      ImageView mRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshIv == null) {
        break missingId;
      }

      // Cast before the mRvHorizontal lookup: if all nine earlier views exist but the root is not
      // a LinearLayout, a ClassCastException is thrown even when mRvHorizontal is also missing.
      LinearLayout mRootLayout = (LinearLayout) rootView;

      id = R.id.mRvHorizontal;
      RecyclerView mRvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (mRvHorizontal == null) {
        break missingId;
      }

      return new IncludePkTeamInviteLayoutBinding((LinearLayout) rootView, mLiveFriendLayout,
          mLiveFriendLineView, mLiveFriendNumTv, mLivePkAnchorLayout, mLivePkAnchorTv,
          mPKRefreshLayout, mPkAnchorLineView, mPkSearchLayout, mRefreshIv, mRootLayout,
          mRvHorizontal);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
