/*
 * Holds typed references to the views of the include_pk_prepare_invite_header_layout resource, so
 * callers reach them without their own findViewById calls. Both inflate overloads build the tree
 * from that resource and pass it to bind, while bind alone can wrap a tree inflated elsewhere, so
 * every path ends in bind. bind resolves eleven child IDs in a fixed order and either returns an
 * instance holding all of them or throws, so an instance never holds a null view. The root
 * LinearLayout is stored twice, privately for getRoot and publicly as mRootView, and both point to
 * the same object.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

/**
 * pk邀请头部view布局
 */
public final class IncludePkPrepareInviteHeaderLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree returned by getRoot; it is the same object that bind also stores in
   * mRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mInviteMoreAnchorLayout;

  @NonNull
  public final LinearLayout mInviteSingleAnchorLayout;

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
   * Same instance as the private rootView, filled by casting the root itself rather than by a
   * child lookup, so it can never be missing once bind returns.
   */
  @NonNull
  public final LinearLayout mRootView;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private IncludePkPrepareInviteHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mInviteMoreAnchorLayout,
      @NonNull LinearLayout mInviteSingleAnchorLayout, @NonNull LinearLayout mLiveFriendLayout,
      @NonNull RView mLiveFriendLineView, @NonNull TextView mLiveFriendNumTv,
      @NonNull LinearLayout mLivePkAnchorLayout, @NonNull TextView mLivePkAnchorTv,
      @NonNull LinearLayout mPKRefreshLayout, @NonNull RView mPkAnchorLineView,
      @NonNull RLinearLayout mPkSearchLayout, @NonNull ImageView mRefreshIv,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mInviteMoreAnchorLayout = mInviteMoreAnchorLayout;
    this.mInviteSingleAnchorLayout = mInviteSingleAnchorLayout;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes in the XML have no parent to build
   * LayoutParams from; whoever adds this root to a container must supply suitable params.
   */
  @NonNull
  public static IncludePkPrepareInviteHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePkPrepareInviteHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false in this call, so the parent only supplies LayoutParams and
    // the attach is done by addView below; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_pk_prepare_invite_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePkPrepareInviteHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so when a lookup returns null, the break
    // leaves this block with id naming that exact view, and no later lookups run. Example: if
    // mLiveFriendNumTv is absent, the first four lookups succeed, id holds R.id.mLiveFriendNumTv,
    // and the exception message names that resource.
    missingId: {
      id = R.id.mInviteMoreAnchorLayout;
      LinearLayout mInviteMoreAnchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInviteMoreAnchorLayout == null) {
        break missingId;
      }

      id = R.id.mInviteSingleAnchorLayout;
      LinearLayout mInviteSingleAnchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInviteSingleAnchorLayout == null) {
        break missingId;
      }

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

      // The root is cast only after all eleven child lookups succeed, so a tree whose root is not
      // a LinearLayout fails with a ClassCastException rather than the missing-view exception.
      LinearLayout mRootLayout = (LinearLayout) rootView;

      return new IncludePkPrepareInviteHeaderLayoutBinding((LinearLayout) rootView,
          mInviteMoreAnchorLayout, mInviteSingleAnchorLayout, mLiveFriendLayout, mLiveFriendLineView,
          mLiveFriendNumTv, mLivePkAnchorLayout, mLivePkAnchorTv, mPKRefreshLayout, mPkAnchorLineView,
          mPkSearchLayout, mRefreshIv, mRootLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
