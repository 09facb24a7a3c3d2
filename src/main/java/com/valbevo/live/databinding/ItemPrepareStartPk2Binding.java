/*
 * Binds the item_prepare_start_pk_2 layout, whose root is an RRelativeLayout, to three typed child
 * fields: a circular avatar image and two text views. Both inflate overloads inflate without
 * attaching, optionally add the view to the parent themselves, then hand the root to bind. bind
 * looks up each child in turn and either builds the binding or throws.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPrepareStartPk2Binding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final CircleImageView mCivAvatar;

  @NonNull
  public final TextView mTvCamp;

  @NonNull
  public final TextView mTvName;

  private ItemPrepareStartPk2Binding(@NonNull RRelativeLayout rootView,
      @NonNull CircleImageView mCivAvatar, @NonNull TextView mTvCamp, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mCivAvatar = mCivAvatar;
    this.mTvCamp = mTvCamp;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepareStartPk2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepareStartPk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since parent.addView runs directly; the
    // one-argument inflate always passes null and false.
    View root = inflater.inflate(R.layout.item_prepare_start_pk_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepareStartPk2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on break it holds the first missing id. If
    // mCivAvatar is found but mTvCamp is not, the message names mTvCamp and mTvName is never
    // looked up.
    missingId: {
      id = R.id.mCivAvatar;
      CircleImageView mCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mCivAvatar == null) {
        break missingId;
      }

      id = R.id.mTvCamp;
      TextView mTvCamp = ViewBindings.findChildViewById(rootView, id);
      if (mTvCamp == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new ItemPrepareStartPk2Binding((RRelativeLayout) rootView, mCivAvatar, mTvCamp,
          mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
