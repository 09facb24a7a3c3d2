/*
 * Holds typed references to the views of the item_show_gift_guanming_edit_layout layout. The
 * layout has a LinearLayout root that holds a RelativeLayout, two text views, three image views
 * and an EditText. The inflate methods build the tree and pass its root to bind, which callers may
 * also use on a root they already have. bind resolves all seven children by id, one after another,
 * and returns an instance only when each lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that is absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemShowGiftGuanmingEditLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAddNumIv;

  @NonNull
  public final RelativeLayout mContainerRl;

  @NonNull
  public final TextView mDiamondValueTv;

  @NonNull
  public final TextView mGiftNameTv;

  @NonNull
  public final ImageView mGiftPicIv;

  /**
   * An EditText, so unlike the other views its text can change through user input after binding.
   */
  @NonNull
  public final EditText mGuanmingNumEdit;

  @NonNull
  public final ImageView mMinusNumIv;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rlParent;

  private ItemShowGiftGuanmingEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mAddNumIv, @NonNull RelativeLayout mContainerRl,
      @NonNull TextView mDiamondValueTv, @NonNull TextView mGiftNameTv,
      @NonNull ImageView mGiftPicIv, @NonNull EditText mGuanmingNumEdit,
      @NonNull ImageView mMinusNumIv, @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mAddNumIv = mAddNumIv;
    this.mContainerRl = mContainerRl;
    this.mDiamondValueTv = mDiamondValueTv;
    this.mGiftNameTv = mGiftNameTv;
    this.mGiftPicIv = mGiftPicIv;
    this.mGuanmingNumEdit = mGuanmingNumEdit;
    this.mMinusNumIv = mMinusNumIv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowGiftGuanmingEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowGiftGuanmingEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root by
    // hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_show_gift_guanming_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowGiftGuanmingEditLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and id is set before each one, so a break reports the
    // first absent view; if both mGiftPicIv and mMinusNumIv are missing, the message names
    // mGiftPicIv.
    missingId: {
      id = R.id.mAddNumIv;
      ImageView mAddNumIv = ViewBindings.findChildViewById(rootView, id);
      if (mAddNumIv == null) {
        break missingId;
      }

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

      id = R.id.mGuanmingNumEdit;
      // The lookup is generic, so if the view with this id is not an EditText, the assignment
      // throws ClassCastException instead of returning null.
      EditText mGuanmingNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (mGuanmingNumEdit == null) {
        break missingId;
      }

      id = R.id.mMinusNumIv;
      ImageView mMinusNumIv = ViewBindings.findChildViewById(rootView, id);
      if (mMinusNumIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new ItemShowGiftGuanmingEditLayoutBinding((LinearLayout) rootView, mAddNumIv,
          mContainerRl, mDiamondValueTv, mGiftNameTv, mGiftPicIv, mGuanmingNumEdit, mMinusNumIv,
          rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a layout missing a required view fails at binding
    // time, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
