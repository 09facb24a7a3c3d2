/*
 * Binds the views of the popup_pk_prepare_invite_layout resource to typed fields: a back image, a
 * RecyclerView and the LinearLayout root. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each required child and calls the private constructor only once all
 * are found, so a returned binding never holds a null view. bind can also wrap a tree inflated
 * elsewhere, as long as its root is a LinearLayout.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupPkPrepareInviteLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as mRootView, since bind casts the one root view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView mRecView;

  @NonNull
  public final LinearLayout mRootView;

  private PopupPkPrepareInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull RecyclerView mRecView,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mRecView = mRecView;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkPrepareInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkPrepareInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that parent, but the tree is always inflated
    // unattached. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_pk_prepare_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkPrepareInviteLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mRecView;
      RecyclerView mRecView = ViewBindings.findChildViewById(rootView, id);
      if (mRecView == null) {
        break missingId;
      }

      LinearLayout mRootView = (LinearLayout) rootView;

      return new PopupPkPrepareInviteLayoutBinding((LinearLayout) rootView, mBackIv, mRecView,
          mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
