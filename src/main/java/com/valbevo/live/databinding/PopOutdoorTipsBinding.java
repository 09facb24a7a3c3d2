/*
 * Binds the pop_outdoor_tips layout: a title TextView, a CustomTextView for content and two
 * RTextView buttons under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * finds the four ids in order and builds the binding only if all are present; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.CustomTextView;
import com.ruffian.library.widget.RTextView;

public final class PopOutdoorTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTitle;

  /**
   * The layout must declare this view as CustomTextView; a plain TextView under mTvContent would
   * fail the cast at its lookup in bind.
   */
  @NonNull
  public final CustomTextView mTvContent;

  @NonNull
  public final RTextView mTvLeft;

  @NonNull
  public final RTextView mTvRight;

  private PopOutdoorTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView mTitle,
      @NonNull CustomTextView mTvContent, @NonNull RTextView mTvLeft,
      @NonNull RTextView mTvRight) {
    this.rootView = rootView;
    this.mTitle = mTitle;
    this.mTvContent = mTvContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOutdoorTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOutdoorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so addView below is the one place the root joins parent.
    View root = inflater.inflate(R.layout.pop_outdoor_tips, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOutdoorTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      CustomTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      RTextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      RTextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PopOutdoorTipsBinding((LinearLayout) rootView, mTitle, mTvContent, mTvLeft,
          mTvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
