/*
 * Maps the popup_pk_team_invite_layout tree onto seven typed child fields plus its RelativeLayout
 * root. inflate produces the tree and calls bind. bind resolves the children one by one in
 * declaration order and constructs the binding only when none is missing. Unlike bindings that
 * alias the root as a field, this one exposes the root only through getRoot.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class PopupPkTeamInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ImageView mIvTypeTitle;

  @NonNull
  public final ImageView mMatchLoadingIv;

  /**
   * Looked up as a RelativeLayout, separately from the ImageView mMatchLoadingIv. Both must be
   * present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout mMatchLoadingRl;

  @NonNull
  public final RTextView mPkMatchTv;

  @NonNull
  public final RecyclerView mRecView;

  private PopupPkTeamInviteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mBackIv, @NonNull ImageView mCloseIv, @NonNull ImageView mIvTypeTitle,
      @NonNull ImageView mMatchLoadingIv, @NonNull RelativeLayout mMatchLoadingRl,
      @NonNull RTextView mPkMatchTv, @NonNull RecyclerView mRecView) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mCloseIv = mCloseIv;
    this.mIvTypeTitle = mIvTypeTitle;
    this.mMatchLoadingIv = mMatchLoadingIv;
    this.mMatchLoadingRl = mMatchLoadingRl;
    this.mPkMatchTv = mPkMatchTv;
    this.mRecView = mRecView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkTeamInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkTeamInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards only on request. This keeps the root
    // of the binding as the inflated view. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.popup_pk_team_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkTeamInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still holding the ID just searched, which the
    // exception below turns into a readable name.
    missingId: {
      id = R.id.mBackIv;
      // The type is inferred from this local variable, so a non-ImageView child with this ID
      // throws ClassCastException rather than reporting a missing view.
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mIvTypeTitle;
      ImageView mIvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTypeTitle == null) {
        break missingId;
      }

      id = R.id.mMatchLoadingIv;
      ImageView mMatchLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (mMatchLoadingIv == null) {
        break missingId;
      }

      id = R.id.mMatchLoadingRl;
      RelativeLayout mMatchLoadingRl = ViewBindings.findChildViewById(rootView, id);
      if (mMatchLoadingRl == null) {
        break missingId;
      }

      id = R.id.mPkMatchTv;
      RTextView mPkMatchTv = ViewBindings.findChildViewById(rootView, id);
      if (mPkMatchTv == null) {
        break missingId;
      }

      id = R.id.mRecView;
      RecyclerView mRecView = ViewBindings.findChildViewById(rootView, id);
      if (mRecView == null) {
        break missingId;
      }

      // Runs only after all seven children are found. The root cast comes last, so a root that is
      // not a RelativeLayout throws ClassCastException only in an otherwise complete layout.
      return new PopupPkTeamInviteLayoutBinding((RelativeLayout) rootView, mBackIv, mCloseIv,
          mIvTypeTitle, mMatchLoadingIv, mMatchLoadingRl, mPkMatchTv, mRecView);
    }
    // Example: with mMatchLoadingRl absent, the four ImageView lookups succeed, id holds
    // R.id.mMatchLoadingRl, and mPkMatchTv and mRecView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
