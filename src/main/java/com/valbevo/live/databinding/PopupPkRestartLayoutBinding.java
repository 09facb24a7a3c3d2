/*
 * Binds the views of the popup_pk_restart_layout resource to typed fields: left and right
 * RTextView actions, a View line, a TextView title and the LinearLayout root. inflate builds the
 * tree, then bind looks up the four children in order and calls the private constructor only if
 * all are found, otherwise throwing with the first missing id. Both rootView and mRootView end up
 * referring to the same root object.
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
import com.ruffian.library.widget.RTextView;

public final class PopupPkRestartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mLeftActionTv;

  @NonNull
  public final View mLineView;

  @NonNull
  public final TextView mPkStatusTitleTv;

  @NonNull
  public final RTextView mRightActionTv;

  @NonNull
  public final LinearLayout mRootView;

  private PopupPkRestartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView mLeftActionTv, @NonNull View mLineView,
      @NonNull TextView mPkStatusTitleTv, @NonNull RTextView mRightActionTv,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mLeftActionTv = mLeftActionTv;
    this.mLineView = mLineView;
    this.mPkStatusTitleTv = mPkStatusTitleTv;
    this.mRightActionTv = mRightActionTv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkRestartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkRestartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; attachToRoot is false and attaching
    // happens through addView below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_pk_restart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkRestartLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mLeftActionTv;
      RTextView mLeftActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftActionTv == null) {
        break missingId;
      }

      id = R.id.mLineView;
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.mPkStatusTitleTv;
      TextView mPkStatusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mPkStatusTitleTv == null) {
        break missingId;
      }

      id = R.id.mRightActionTv;
      RTextView mRightActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightActionTv == null) {
        break missingId;
      }

      // A plain cast of the root with no lookup, so it can never take the missing-id path; a root
      // that is not a LinearLayout throws ClassCastException instead.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new PopupPkRestartLayoutBinding((LinearLayout) rootView, mLeftActionTv, mLineView,
          mPkStatusTitleTv, mRightActionTv, mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
