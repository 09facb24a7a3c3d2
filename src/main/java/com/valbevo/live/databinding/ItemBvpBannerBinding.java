/*
 * Binds item_bvp_banner. The inflate overloads build the view from the layout, and bind checks for
 * the two TextViews mTvTitle and mTvValue before wrapping them with the root. The root
 * RLinearLayout doubles as mRllContainer, so getRoot and that field give the same view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemBvpBannerBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * The same object as rootView, not a separate child; bind takes it from the root cast instead of
   * a lookup.
   */
  @NonNull
  public final RLinearLayout mRllContainer;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvValue;

  private ItemBvpBannerBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout mRllContainer, @NonNull TextView mTvTitle,
      @NonNull TextView mTvValue) {
    this.rootView = rootView;
    this.mRllContainer = mRllContainer;
    this.mTvTitle = mTvTitle;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBvpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBvpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation lets the root take layout params from parent even when it
    // is not attached. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bvp_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBvpBannerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not an RLinearLayout throws ClassCastException
      // ahead of any missing-view error, and id is never set for this view.
      RLinearLayout rllContainer = (RLinearLayout) rootView;

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      return new ItemBvpBannerBinding((RLinearLayout) rootView, rllContainer, mTvTitle, mTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
