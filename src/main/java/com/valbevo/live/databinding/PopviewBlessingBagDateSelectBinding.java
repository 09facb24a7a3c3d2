/*
 * Binds the popview_blessing_bag_date_select layout: an RLinearLayout root with an ImageView, a
 * LinearLayout and an RTextView. Inflating builds the views and then calls bind. bind looks up the
 * three children in order and returns a holder with final references, or throws with the resource
 * name of the first missing child.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewBlessingBagDateSelectBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final LinearLayout mDateLayout;

  @NonNull
  public final RTextView mSureTv;

  private PopviewBlessingBagDateSelectBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull LinearLayout mDateLayout, @NonNull RTextView mSureTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mDateLayout = mDateLayout;
    this.mSureTv = mSureTv;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    // Returns the same root that was given to bind, typed as RLinearLayout.
    return rootView;
  }

  @NonNull
  public static PopviewBlessingBagDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewBlessingBagDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attach is false so the returned view is the
    // layout root, and attaching follows if requested.
    View root = inflater.inflate(R.layout.popview_blessing_bag_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewBlessingBagDateSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // For example, if only mSureTv is absent, the first two lookups succeed, the third breaks out,
    // and id names mSureTv.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mDateLayout;
      LinearLayout mDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDateLayout == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      RTextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      return new PopviewBlessingBagDateSelectBinding((RLinearLayout) rootView, mBackIv, mDateLayout,
          mSureTv);
    }
    // Only reached through a break, so id is always the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
