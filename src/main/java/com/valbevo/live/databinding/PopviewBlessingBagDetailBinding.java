/*
 * Binds the popview_blessing_bag_detail layout to typed references for its root and three child
 * views. Both inflate methods end in bind, which looks up every child once. It returns a binding
 * with all fields set, or throws when a child id is absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewBlessingBagDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView mAgainSendTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView mUserRecyView;

  private PopviewBlessingBagDetailBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView mAgainSendTv, @NonNull ImageView mBackIv,
      @NonNull RecyclerView mUserRecyView) {
    this.rootView = rootView;
    this.mAgainSendTv = mAgainSendTv;
    this.mBackIv = mBackIv;
    this.mUserRecyView = mUserRecyView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewBlessingBagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewBlessingBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching here would make inflate return the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.popview_blessing_bag_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewBlessingBagDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that lookup's id. For example, if mAgainSendTv
    // is found but mBackIv is not, id is R.id.mBackIv at the throw and mUserRecyView is never
    // searched.
    missingId: {
      id = R.id.mAgainSendTv;
      RTextView mAgainSendTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgainSendTv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mUserRecyView;
      RecyclerView mUserRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mUserRecyView == null) {
        break missingId;
      }

      // The cast means bind accepts only a root that is an RLinearLayout.
      return new PopviewBlessingBagDetailBinding((RLinearLayout) rootView, mAgainSendTv, mBackIv,
          mUserRecyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
