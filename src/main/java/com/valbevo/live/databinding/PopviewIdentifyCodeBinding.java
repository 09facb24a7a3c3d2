/*
 * Binds the popview_identify_code layout, whose root is a plain RelativeLayout. It exposes five
 * children: three ImageViews, an REditText and an RTextView. Inflation and binding go through
 * bind, which finds each child by id and constructs the holder only if every one is present.
 * Otherwise it throws with the name of the first absent id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class PopviewIdentifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCodeCloseIv;

  @NonNull
  public final REditText mCodeEdit;

  @NonNull
  public final ImageView mCodePicIv;

  @NonNull
  public final ImageView mRefreshIv;

  @NonNull
  public final RTextView mSureTv;

  /**
   * Stores the checked views unchanged. Arguments are positional, and three of them are ImageView,
   * so their order must match the call in bind.
   */
  private PopviewIdentifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCodeCloseIv, @NonNull REditText mCodeEdit, @NonNull ImageView mCodePicIv,
      @NonNull ImageView mRefreshIv, @NonNull RTextView mSureTv) {
    this.rootView = rootView;
    this.mCodeCloseIv = mCodeCloseIv;
    this.mCodeEdit = mCodeEdit;
    this.mCodePicIv = mCodePicIv;
    this.mRefreshIv = mRefreshIv;
    this.mSureTv = mSureTv;
  }

  /**
   * Returns the RelativeLayout that bind was given, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewIdentifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegates to the inflater with attach false and then adds the root itself when asked.
   * Therefore attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PopviewIdentifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popview_identify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewIdentifyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Searches run mCodeCloseIv, mCodeEdit, mCodePicIv, mRefreshIv, mSureTv. For example, a layout
    // lacking mCodePicIv stops at the third search with id equal to R.id.mCodePicIv, and
    // mRefreshIv and mSureTv are never looked up.
    missingId: {
      id = R.id.mCodeCloseIv;
      ImageView mCodeCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCodeCloseIv == null) {
        break missingId;
      }

      id = R.id.mCodeEdit;
      REditText mCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (mCodeEdit == null) {
        break missingId;
      }

      id = R.id.mCodePicIv;
      ImageView mCodePicIv = ViewBindings.findChildViewById(rootView, id);
      if (mCodePicIv == null) {
        break missingId;
      }

      id = R.id.mRefreshIv;
      ImageView mRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshIv == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      RTextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new PopviewIdentifyCodeBinding((RelativeLayout) rootView, mCodeCloseIv, mCodeEdit,
          mCodePicIv, mRefreshIv, mSureTv);
    }
    // The id left by the break is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
