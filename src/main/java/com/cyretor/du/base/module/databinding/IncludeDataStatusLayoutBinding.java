/*
 * Wraps the include_data_status_layout layout: a LinearLayout root with a status image, a status
 * text and a tip text. The inflate overloads both finish in bind. bind checks the three children
 * in order and then reuses the root as mRootView, so the root is cast only after all lookups
 * succeed.
 */
package com.cyretor.du.base.module.databinding;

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

import com.cyretor.du.base.module.R;

public final class IncludeDataStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mDataStatusIv;

  @NonNull
  public final TextView mDataStatusTv;

  @NonNull
  public final TextView mDataTipTv;

  /**
   * Aliases rootView. bind sets both from the same cast root.
   */
  @NonNull
  public final LinearLayout mRootView;

  private IncludeDataStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mDataStatusIv, @NonNull TextView mDataStatusTv,
      @NonNull TextView mDataTipTv, @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mDataStatusIv = mDataStatusIv;
    this.mDataStatusTv = mDataStatusTv;
    this.mDataTipTv = mDataTipTv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without adding it. addView
    // below is the only attach step.
    View root = inflater.inflate(R.layout.include_data_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataStatusLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Image first, then status text, then tip text. If the status image and the tip text are
      // both absent, the error names only R.id.mDataStatusIv.
      id = R.id.mDataStatusIv;
      ImageView mDataStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (mDataStatusIv == null) {
        break missingId;
      }

      id = R.id.mDataStatusTv;
      TextView mDataStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mDataStatusTv == null) {
        break missingId;
      }

      // The tip text is checked last, so its absence is reported only when the image and status
      // text both exist.
      id = R.id.mDataTipTv;
      TextView mDataTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mDataTipTv == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup. A non-LinearLayout root throws ClassCastException
      // here, after the three lookups have passed.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new IncludeDataStatusLayoutBinding((LinearLayout) rootView, mDataStatusIv,
          mDataStatusTv, mDataTipTv, mRootView);
    }
    // id is the failed lookup's id, and getResourceName gives its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
