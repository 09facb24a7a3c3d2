/*
 * Binds the inflated popup to typed fields for its RLinearLayout root, an ImageView, a TextView, a
 * RecyclerView, a nested RLinearLayout and an RTextView. inflate creates the tree and passes the
 * root to bind. bind finds the five children in a fixed order and builds the binding only when
 * every one is present, otherwise throwing for the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewWishGiftSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mNumTv;

  @NonNull
  public final RecyclerView mRecyView;

  @NonNull
  public final RLinearLayout mSelectNumLayout;

  @NonNull
  public final RTextView mSureTv;

  /**
   * Private; bind is the sole caller and only calls it after every lookup returns a view.
   */
  private PopviewWishGiftSelectLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull TextView mNumTv, @NonNull RecyclerView mRecyView,
      @NonNull RLinearLayout mSelectNumLayout, @NonNull RTextView mSureTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mNumTv = mNumTv;
    this.mRecyView = mRecyView;
    this.mSelectNumLayout = mSelectNumLayout;
    this.mSureTv = mSureTv;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewWishGiftSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewWishGiftSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that parent provides only layout params; the explicit addView
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popview_wish_gift_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewWishGiftSelectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break exits to the error path below with id holding the failing lookup; later lookups are
    // skipped.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mNumTv;
      TextView mNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mNumTv == null) {
        break missingId;
      }

      id = R.id.mRecyView;
      RecyclerView mRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyView == null) {
        break missingId;
      }

      // This child has the same type as the root but is looked up by its own id, so it needs a
      // matching view inside the tree.
      id = R.id.mSelectNumLayout;
      RLinearLayout mSelectNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSelectNumLayout == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      RTextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      // The root cast requires an RLinearLayout at the top of the layout, or ClassCastException is
      // thrown.
      return new PopviewWishGiftSelectLayoutBinding((RLinearLayout) rootView, mBackIv, mNumTv,
          mRecyView, mSelectNumLayout, mSureTv);
    }
    // For example, "com.valbevo.live:id/mNumTv" is reported when mNumTv is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
