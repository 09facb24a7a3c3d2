/*
 * Holds typed references to the views of the item_select_withdraw_type layout, a RelativeLayout
 * root with two image views and two text views. Both inflate methods build the view tree and then
 * call bind, which can also be called directly on a root that was inflated elsewhere. bind finds
 * each child by id and throws if one is absent, so every instance it returns has all fields set.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemSelectWithdrawTypeBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final RelativeLayout mRlContainer;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvName;

  private ItemSelectWithdrawTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIv,
      @NonNull ImageView mIvSelect, @NonNull RelativeLayout mRlContainer,
      @NonNull TextView mTvDes, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mIvSelect = mIvSelect;
    this.mRlContainer = mRlContainer;
    this.mTvDes = mTvDes;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done by hand below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_withdraw_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWithdrawTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view, in the order listed here.
    missingId: {
      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout mRlContainer = (RelativeLayout) rootView;

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new ItemSelectWithdrawTypeBinding((RelativeLayout) rootView, mIv, mIvSelect,
          mRlContainer, mTvDes, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
