/*
 * Binds the popview_blessing_bag_commond_set layout, whose root is an RLinearLayout, and exposes
 * an ImageView, an EditText, a TextView and an RTextView. Inflation builds the views and hands the
 * root to bind. bind resolves the four children by id in order and builds the holder only when all
 * are present; otherwise it throws with the resource name of the first missing view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewBlessingBagCommondSetBinding implements ViewBinding {
  /**
   * The root is typed as RLinearLayout, so getRoot returns that subtype rather than a plain View.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final EditText mContentEdit;

  @NonNull
  public final TextView mLeftTv;

  @NonNull
  public final RTextView mSaveTv;

  private PopviewBlessingBagCommondSetBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull EditText mContentEdit, @NonNull TextView mLeftTv,
      @NonNull RTextView mSaveTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mContentEdit = mContentEdit;
    this.mLeftTv = mLeftTv;
    this.mSaveTv = mSaveTv;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewBlessingBagCommondSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewBlessingBagCommondSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching to parent, which must
    // then be non-null, happens separately.
    View root = inflater.inflate(R.layout.popview_blessing_bag_commond_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewBlessingBagCommondSetBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mContentEdit;
      EditText mContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (mContentEdit == null) {
        break missingId;
      }

      id = R.id.mLeftTv;
      TextView mLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTv == null) {
        break missingId;
      }

      // This is the fourth and last lookup; if it fails, id holds R.id.mSaveTv and the three views
      // already found are discarded.
      id = R.id.mSaveTv;
      RTextView mSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (mSaveTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not an RLinearLayout.
      return new PopviewBlessingBagCommondSetBinding((RLinearLayout) rootView, mBackIv,
          mContentEdit, mLeftTv, mSaveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
