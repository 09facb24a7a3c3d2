/*
 * Binds the popview_blessing_bag_cut_down_time_set layout, which has the same view types and ids
 * as the condition-set binding: an RLinearLayout root, an ImageView, a RecyclerView and an
 * RTextView. The inflate overloads build the hierarchy and pass it to bind. bind resolves each
 * child once and either returns the holder or throws, naming the missing child.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewBlessingBagCutDownTimeSetBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind rather than looked up by id, and returned by getRoot.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView mCountDataRecyView;

  @NonNull
  public final RTextView mSureTv;

  private PopviewBlessingBagCutDownTimeSetBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull RecyclerView mCountDataRecyView,
      @NonNull RTextView mSureTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mCountDataRecyView = mCountDataRecyView;
    this.mSureTv = mSureTv;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewBlessingBagCutDownTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewBlessingBagCutDownTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root even when a parent is given; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.popview_blessing_bag_cut_down_time_set, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewBlessingBagCutDownTimeSetBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      // If mBackIv was found but this lookup fails, id now names mCountDataRecyView, which is what
      // the message reports.
      id = R.id.mCountDataRecyView;
      RecyclerView mCountDataRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mCountDataRecyView == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      RTextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      return new PopviewBlessingBagCutDownTimeSetBinding((RLinearLayout) rootView, mBackIv,
          mCountDataRecyView, mSureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
