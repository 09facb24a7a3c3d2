/*
 * Maps the popup_pk_invite_online_layout layout to typed references: two RTextView buttons, a
 * title text, a RecyclerView, and the root LinearLayout exposed under a second name. inflate
 * builds the tree and calls bind. bind checks each child id in a fixed order, reuses the root for
 * mRootView, and only then calls the private constructor. A missing child makes bind throw a
 * NullPointerException naming that id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class PopupPkInviteOnlineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mAgreePkTv;

  @NonNull
  public final TextView mInviteTitleTv;

  @NonNull
  public final RTextView mRefusePkTv;

  /**
   * This holds the same view that getRoot returns, since bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout mRootView;

  /**
   * Only the view reference is kept here. Adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView mRvHorizontal;

  private PopupPkInviteOnlineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView mAgreePkTv, @NonNull TextView mInviteTitleTv,
      @NonNull RTextView mRefusePkTv, @NonNull LinearLayout mRootView,
      @NonNull RecyclerView mRvHorizontal) {
    this.rootView = rootView;
    this.mAgreePkTv = mAgreePkTv;
    this.mInviteTitleTv = mInviteTitleTv;
    this.mRefusePkTv = mRefusePkTv;
    this.mRootView = mRootView;
    this.mRvHorizontal = mRvHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkInviteOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkInviteOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the root. The parent, if given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.popup_pk_invite_online_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkInviteOnlineLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The first null lookup breaks out with id still naming it. If every lookup succeeds, the
    // block returns and the throw below is skipped.
    missingId: {
      id = R.id.mAgreePkTv;
      RTextView mAgreePkTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreePkTv == null) {
        break missingId;
      }

      id = R.id.mInviteTitleTv;
      TextView mInviteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteTitleTv == null) {
        break missingId;
      }

      id = R.id.mRefusePkTv;
      RTextView mRefusePkTv = ViewBindings.findChildViewById(rootView, id);
      if (mRefusePkTv == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot yield null, so it adds no check. mRvHorizontal
      // is still verified after it.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mRvHorizontal;
      RecyclerView mRvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (mRvHorizontal == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field. Both casts give the
      // same object.
      return new PopupPkInviteOnlineLayoutBinding((LinearLayout) rootView, mAgreePkTv,
          mInviteTitleTv, mRefusePkTv, mRootView, mRvHorizontal);
    }
    // The id is converted to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
