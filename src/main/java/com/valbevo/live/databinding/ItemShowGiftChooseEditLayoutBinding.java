/*
 * Holds typed references to the views of the item_show_gift_choose_edit_layout layout: a
 * LinearLayout root holding a RelativeLayout, two text views and two image views. The inflate
 * methods build the tree and pass its root to bind, which callers may also use on a root they
 * inflated themselves. bind looks up the five children by id in a fixed order and either returns a
 * fully filled instance with final fields or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemShowGiftChooseEditLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mContainerRl;

  @NonNull
  public final TextView mDiamondValueTv;

  @NonNull
  public final TextView mGiftNameTv;

  @NonNull
  public final ImageView mGiftPicIv;

  @NonNull
  public final ImageView mSelectTagIv;

  /**
   * Same object as rootView; bind sets both from one cast of the root, so this field is not looked
   * up by id.
   */
  @NonNull
  public final LinearLayout rlParent;

  private ItemShowGiftChooseEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mContainerRl, @NonNull TextView mDiamondValueTv,
      @NonNull TextView mGiftNameTv, @NonNull ImageView mGiftPicIv,
      @NonNull ImageView mSelectTagIv, @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mContainerRl = mContainerRl;
    this.mDiamondValueTv = mDiamondValueTv;
    this.mGiftNameTv = mGiftNameTv;
    this.mGiftPicIv = mGiftPicIv;
    this.mSelectTagIv = mSelectTagIv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowGiftChooseEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, so the
    // root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowGiftChooseEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching; attaching
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_show_gift_choose_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowGiftChooseEditLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the id just tried,
    // and the code after the block reports it.
    missingId: {
      id = R.id.mContainerRl;
      RelativeLayout mContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mContainerRl == null) {
        break missingId;
      }

      id = R.id.mDiamondValueTv;
      TextView mDiamondValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondValueTv == null) {
        break missingId;
      }

      id = R.id.mGiftNameTv;
      TextView mGiftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftNameTv == null) {
        break missingId;
      }

      id = R.id.mGiftPicIv;
      ImageView mGiftPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftPicIv == null) {
        break missingId;
      }

      id = R.id.mSelectTagIv;
      ImageView mSelectTagIv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTagIv == null) {
        break missingId;
      }

      LinearLayout rlParent = (LinearLayout) rootView;

      return new ItemShowGiftChooseEditLayoutBinding((LinearLayout) rootView, mContainerRl,
          mDiamondValueTv, mGiftNameTv, mGiftPicIv, mSelectTagIv, rlParent);
    }
    // Turns the numeric id into its resource name, so the message shows the layout's id instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
