/*
 * Wraps one inflated layout rooted at a LinearLayout and holds typed references to its two
 * RTextView tabs and its ViewPager2, so callers need no id lookups. Both inflate overloads produce
 * the layout root and pass it to bind. bind finds each required child by id and throws if any is
 * absent, so a constructed binding always holds non-null views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class FragmentSquareBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so passing a view of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mRtvTab1;

  @NonNull
  public final RTextView mRtvTab2;

  @NonNull
  public final ViewPager2 mVp2;

  private FragmentSquareBinding(@NonNull LinearLayout rootView, @NonNull RTextView mRtvTab1,
      @NonNull RTextView mRtvTab2, @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mRtvTab1 = mRtvTab1;
    this.mRtvTab2 = mRtvTab2;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than parent,
    // which is what bind needs; parent still supplies layout params, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If mRtvTab1 is found but mRtvTab2 is not, id still holds R.id.mRtvTab2 at the break, so
      // the message names that id and mVp2 is never searched.
      id = R.id.mRtvTab1;
      RTextView mRtvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mRtvTab1 == null) {
        break missingId;
      }

      id = R.id.mRtvTab2;
      RTextView mRtvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mRtvTab2 == null) {
        break missingId;
      }

      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      return new FragmentSquareBinding((LinearLayout) rootView, mRtvTab1, mRtvTab2, mVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
