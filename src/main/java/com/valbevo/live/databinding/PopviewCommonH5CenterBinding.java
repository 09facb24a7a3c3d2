/*
 * Binds the popview_common_h5_center layout, whose RelativeLayout root holds two TextViews and a
 * QdWebView from this app's view package. The inflate overloads build the tree and pass it to
 * bind. bind resolves the three children by ID and then calls the private constructor. The first
 * absent ID ends in a NullPointerException carrying its resource name.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;

public final class PopviewCommonH5CenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Typed as the app's QdWebView, so the view under R.id.mWebView must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final QdWebView mWebView;

  private PopviewCommonH5CenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mCancelTv, @NonNull TextView mTitleTv, @NonNull QdWebView mWebView) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mTitleTv = mTitleTv;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewCommonH5CenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewCommonH5CenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can produce layout params. The attach is done
    // separately when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popview_common_h5_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewCommonH5CenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWebView;
      QdWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout, even after all three
      // children were found.
      return new PopviewCommonH5CenterBinding((RelativeLayout) rootView, mCancelTv, mTitleTv,
          mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
