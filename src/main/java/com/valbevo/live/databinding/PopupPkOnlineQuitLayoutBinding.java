/*
 * Binds the popup_pk_online_quit_layout layout: two RTextView actions, a title text, a
 * divider-like view, and the root LinearLayout, which is also exposed as mRootView. inflate
 * creates the tree and passes the root to bind. bind requires four children found by id in order.
 * The first id with no match ends bind with a NullPointerException naming that id, so a built
 * binding never holds a null field.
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

public final class PopupPkOnlineQuitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mCancelTv;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mLineView;

  @NonNull
  public final TextView mPkStatusTitleTv;

  @NonNull
  public final RTextView mQuitOnlineTv;

  @NonNull
  public final LinearLayout mRootView;

  private PopupPkOnlineQuitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView mCancelTv, @NonNull View mLineView, @NonNull TextView mPkStatusTitleTv,
      @NonNull RTextView mQuitOnlineTv, @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mLineView = mLineView;
    this.mPkStatusTitleTv = mPkStatusTitleTv;
    this.mQuitOnlineTv = mQuitOnlineTv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkOnlineQuitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkOnlineQuitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root view itself. The parent, when present, is used
    // only for layout params.
    View root = inflater.inflate(R.layout.popup_pk_online_quit_layout, parent, false);
    // Attaching is left to this branch, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkOnlineQuitLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id on the failed lookup, and that value is what gets reported once the
    // block exits.
    missingId: {
      id = R.id.mCancelTv;
      RTextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mLineView;
      // Because the target type is View, this lookup can only fail when the id is absent, never
      // because of a type mismatch.
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.mPkStatusTitleTv;
      TextView mPkStatusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mPkStatusTitleTv == null) {
        break missingId;
      }

      id = R.id.mQuitOnlineTv;
      RTextView mQuitOnlineTv = ViewBindings.findChildViewById(rootView, id);
      if (mQuitOnlineTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it adds no failure point. getRoot and
      // mRootView return the same view.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new PopupPkOnlineQuitLayoutBinding((LinearLayout) rootView, mCancelTv, mLineView,
          mPkStatusTitleTv, mQuitOnlineTv, mRootView);
    }
    // The exception reports the missing id by resource name, for example mLineView's entry name
    // rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
