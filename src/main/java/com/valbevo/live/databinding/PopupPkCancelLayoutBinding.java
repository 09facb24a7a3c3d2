/*
 * Gives typed access to the views of the popup_pk_cancel_layout layout. inflate builds the tree
 * and calls bind. bind looks up three children by id, reuses the root itself as the fourth
 * reference, and then calls the private constructor. If any of the three children is missing, bind
 * throws a NullPointerException naming its id, so no partly filled binding is ever returned.
 */
package com.valbevo.live.databinding;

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

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class PopupPkCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMatchingTitleTv;

  @NonNull
  public final RTextView mPkCancelTv;

  @NonNull
  public final ImageView mPkMatchingIv;

  /**
   * This is the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout mRootView;

  private PopupPkCancelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mMatchingTitleTv, @NonNull RTextView mPkCancelTv,
      @NonNull ImageView mPkMatchingIv, @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mMatchingTitleTv = mMatchingTitleTv;
    this.mPkCancelTv = mPkCancelTv;
    this.mPkMatchingIv = mPkMatchingIv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the inflater returns the root and not the parent. The
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.popup_pk_cancel_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkCancelLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Break leaves id set to the id of the failed lookup, which is what the message after the
    // block reports.
    missingId: {
      id = R.id.mMatchingTitleTv;
      TextView mMatchingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mMatchingTitleTv == null) {
        break missingId;
      }

      id = R.id.mPkCancelTv;
      RTextView mPkCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mPkCancelTv == null) {
        break missingId;
      }

      id = R.id.mPkMatchingIv;
      ImageView mPkMatchingIv = ViewBindings.findChildViewById(rootView, id);
      if (mPkMatchingIv == null) {
        break missingId;
      }

      // This view is not looked up by id. The root is cast again, so it cannot be missing and is
      // not part of the null checks.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new PopupPkCancelLayoutBinding((LinearLayout) rootView, mMatchingTitleTv, mPkCancelTv,
          mPkMatchingIv, mRootView);
    }
    // The id is turned into its resource name so the exception shows a readable name rather than
    // an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
