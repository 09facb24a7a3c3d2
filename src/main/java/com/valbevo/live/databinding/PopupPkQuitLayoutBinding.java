/*
 * Binds the views of the popup_pk_quit_layout resource to typed fields: two RTextView actions, a
 * plain View line, a TextView title and the LinearLayout root. inflate builds the tree, then bind
 * looks up the four children in a fixed order and creates the binding only when all exist. The
 * exception thrown otherwise names the first missing id, so the order of the lookups decides which
 * id a maintainer sees when several are absent.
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

public final class PopupPkQuitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mCancelTv;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View mLineView;

  @NonNull
  public final TextView mPkStatusTitleTv;

  @NonNull
  public final RTextView mQuitPkTv;

  @NonNull
  public final LinearLayout mRootView;

  private PopupPkQuitLayoutBinding(@NonNull LinearLayout rootView, @NonNull RTextView mCancelTv,
      @NonNull View mLineView, @NonNull TextView mPkStatusTitleTv, @NonNull RTextView mQuitPkTv,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mLineView = mLineView;
    this.mPkStatusTitleTv = mPkStatusTitleTv;
    this.mQuitPkTv = mQuitPkTv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkQuitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkQuitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added by addView below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_pk_quit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkQuitLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // For example, if both mCancelTv and mQuitPkTv are missing, the break happens at this first
      // check with id still R.id.mCancelTv, and only that one is named in the message.
      id = R.id.mCancelTv;
      RTextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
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

      id = R.id.mQuitPkTv;
      RTextView mQuitPkTv = ViewBindings.findChildViewById(rootView, id);
      if (mQuitPkTv == null) {
        break missingId;
      }

      LinearLayout mRootView = (LinearLayout) rootView;

      return new PopupPkQuitLayoutBinding((LinearLayout) rootView, mCancelTv, mLineView,
          mPkStatusTitleTv, mQuitPkTv, mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
