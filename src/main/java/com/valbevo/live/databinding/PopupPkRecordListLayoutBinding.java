/*
 * Binds the views of the popup_pk_record_list_layout resource to typed fields: a back image and a
 * RecyclerView under an RLinearLayout root from the ruffian widget library. inflate builds the
 * tree and passes it to bind, which looks up both children before calling the private constructor,
 * or throws with the first missing id.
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

public final class PopupPkRecordListLayoutBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot; there is no public field for it.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView mRecView;

  private PopupPkRecordListLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull RecyclerView mRecView) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mRecView = mRecView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pk_record_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkRecordListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mRecView;
      RecyclerView mRecView = ViewBindings.findChildViewById(rootView, id);
      if (mRecView == null) {
        break missingId;
      }

      // The cast requires the root to be an RLinearLayout; a tree rooted in a plain LinearLayout
      // throws ClassCastException here even when both children were found.
      return new PopupPkRecordListLayoutBinding((RLinearLayout) rootView, mBackIv, mRecView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
