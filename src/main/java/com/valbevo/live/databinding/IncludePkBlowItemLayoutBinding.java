/*
 * Binds the include_pk_blow_item_layout layout, whose root is a LinearLayout holding one text view
 * and two image views. The inflate overloads create the tree and pass it to bind. bind finds the
 * three children by ID and also stores the root in a second public field. A missing child makes
 * bind throw a NullPointerException, so a binding always has every view.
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

public final class IncludePkBlowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBlowScoreTv;

  @NonNull
  public final ImageView mLeftBlowTypeIv;

  @NonNull
  public final ImageView mRightBlowTypeIv;

  /**
   * The same object as rootView: bind passes the one cast root for both, so callers can read the
   * root through a public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout mRootView;

  private IncludePkBlowItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mBlowScoreTv, @NonNull ImageView mLeftBlowTypeIv,
      @NonNull ImageView mRightBlowTypeIv, @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mBlowScoreTv = mBlowScoreTv;
    this.mLeftBlowTypeIv = mLeftBlowTypeIv;
    this.mRightBlowTypeIv = mRightBlowTypeIv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePkBlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePkBlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams; attaching, if requested, is done below,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_pk_blow_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePkBlowItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // Only the three children are looked up here; the root needs no lookup, so a break can only
    // come from these three IDs.
    missingId: {
      id = R.id.mBlowScoreTv;
      TextView mBlowScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mBlowScoreTv == null) {
        break missingId;
      }

      id = R.id.mLeftBlowTypeIv;
      ImageView mLeftBlowTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftBlowTypeIv == null) {
        break missingId;
      }

      id = R.id.mRightBlowTypeIv;
      ImageView mRightBlowTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (mRightBlowTypeIv == null) {
        break missingId;
      }

      // The root is not searched for; it is cast, so a root that is not a LinearLayout throws a
      // ClassCastException here before any binding is built.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new IncludePkBlowItemLayoutBinding((LinearLayout) rootView, mBlowScoreTv,
          mLeftBlowTypeIv, mRightBlowTypeIv, mRootView);
    }
    // Example: if mBlowScoreTv is found but mLeftBlowTypeIv is not, id equals
    // R.id.mLeftBlowTypeIv, and mRightBlowTypeIv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
