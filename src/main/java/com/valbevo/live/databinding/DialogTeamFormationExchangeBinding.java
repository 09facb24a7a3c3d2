/*
 * Binds the dialog_team_formation_exchange layout into a holder of seven typed views under a
 * LinearLayout root, two of them the project views Prepare2StartPkUserView and PkTimeSelectView.
 * The inflate overloads build the tree and pass its root to bind. bind resolves the ids one after
 * another and builds the holder only when all are present, so a returned binding never has a null
 * field.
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

import com.valbevo.live.view.PkTimeSelectView;
import com.valbevo.live.view.Prepare2StartPkUserView;

import lib.wheelview.R;

public final class DialogTeamFormationExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvSwitchFightPk;

  @NonNull
  public final TextView mTvSwitchTeamPk;

  @NonNull
  public final Prepare2StartPkUserView p2sUserView;

  @NonNull
  public final PkTimeSelectView ptsvSelectTime;

  @NonNull
  public final TextView tvStartPk;

  @NonNull
  public final TextView tvTitle;

  private DialogTeamFormationExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView mTvSwitchFightPk,
      @NonNull TextView mTvSwitchTeamPk, @NonNull Prepare2StartPkUserView p2sUserView,
      @NonNull PkTimeSelectView ptsvSelectTime, @NonNull TextView tvStartPk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mTvSwitchFightPk = mTvSwitchFightPk;
    this.mTvSwitchTeamPk = mTvSwitchTeamPk;
    this.p2sUserView = p2sUserView;
    this.ptsvSelectTime = ptsvSelectTime;
    this.tvStartPk = tvStartPk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamFormationExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied as layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamFormationExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with com.valbevo.live.R because the unqualified R in this file is
    // lib.wheelview.R.
    View root = inflater.inflate(com.valbevo.live.R.layout.dialog_team_formation_exchange, parent, false);
    // Attaching happens only after inflating detached, so the binding still wraps the dialog's own
    // root. If attachToParent is true and parent is null, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamFormationExchangeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported.
    int id;
    // Control leaves this block by return when all seven lookups succeed, or by break with id set
    // to the first one that failed. For example, a missing p2sUserView leaves id as
    // com.valbevo.live.R.id.p2sUserView after three successful lookups.
    missingId: {
      // Every id up to tvStartPk is taken from com.valbevo.live.R. Only the tvTitle lookup uses
      // the imported R.
      id = com.valbevo.live.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.mTvSwitchFightPk;
      TextView mTvSwitchFightPk = ViewBindings.findChildViewById(rootView, id);
      if (mTvSwitchFightPk == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.mTvSwitchTeamPk;
      TextView mTvSwitchTeamPk = ViewBindings.findChildViewById(rootView, id);
      if (mTvSwitchTeamPk == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.p2sUserView;
      // The result is assigned to the project view type, so an XML element of another class fails
      // here with ClassCastException instead of being reported as missing.
      Prepare2StartPkUserView p2sUserView = ViewBindings.findChildViewById(rootView, id);
      if (p2sUserView == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.ptsvSelectTime;
      PkTimeSelectView ptsvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (ptsvSelectTime == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.tvStartPk;
      TextView tvStartPk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor, since four parameters are TextViews and a swap
      // among them would still compile.
      return new DialogTeamFormationExchangeBinding((LinearLayout) rootView, ivBack,
          mTvSwitchFightPk, mTvSwitchTeamPk, p2sUserView, ptsvSelectTime, tvStartPk, tvTitle);
    }
    // The message names only the first missing view; lookups after it were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
