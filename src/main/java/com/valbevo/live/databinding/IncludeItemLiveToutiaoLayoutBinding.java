/*
 * Binds a layout with a RelativeLayout root to typed fields for its four looked-up children plus
 * the root itself. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * each child in order and throws naming the first missing id, so a returned binding never holds a
 * null field. mRootView and the private rootView field are the same object: the first is public
 * and the second is returned by getRoot.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class IncludeItemLiveToutiaoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mReduTv;

  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final ImageView mTopIv;

  @NonNull
  public final TextView mUserNameTv;

  @NonNull
  public final ImageView mUserPicIv;

  private IncludeItemLiveToutiaoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mReduTv, @NonNull RelativeLayout mRootView, @NonNull ImageView mTopIv,
      @NonNull TextView mUserNameTv, @NonNull ImageView mUserPicIv) {
    this.rootView = rootView;
    this.mReduTv = mReduTv;
    this.mRootView = mRootView;
    this.mTopIv = mTopIv;
    this.mUserNameTv = mUserNameTv;
    this.mUserPicIv = mUserPicIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemLiveToutiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemLiveToutiaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout parameters from parent
    // while returning the root. Attaching then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_item_live_toutiao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemLiveToutiaoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mReduTv;
      TextView mReduTv = ViewBindings.findChildViewById(rootView, id);
      if (mReduTv == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so it can never be the missing view and
      // id keeps the previous lookup's value. It must be a RelativeLayout or the cast throws
      // ClassCastException.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.mTopIv;
      ImageView mTopIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopIv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mUserPicIv;
      ImageView mUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicIv == null) {
        break missingId;
      }

      return new IncludeItemLiveToutiaoLayoutBinding((RelativeLayout) rootView, mReduTv, mRootView,
          mTopIv, mUserNameTv, mUserPicIv);
    }
    // Only reachable through a break, so id names the lookup that returned null, for example
    // mTopIv when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
