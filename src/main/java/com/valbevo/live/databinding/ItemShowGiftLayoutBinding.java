/*
 * Holds typed references to the views of the item_show_gift_layout layout: a LinearLayout root
 * with three text views and one image view. Both inflate methods build the tree and then call
 * bind, which is also the entry point for an existing root. bind resolves the four children by id
 * and returns an instance whose final fields are all set, or throws a NullPointerException naming
 * the first id it could not find.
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

public final class ItemShowGiftLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDiamondValueTv;

  @NonNull
  public final TextView mGiftNameTv;

  @NonNull
  public final ImageView mGiftPicIv;

  @NonNull
  public final TextView mGuanmingNumTv;

  /**
   * Same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout rlParent;

  private ItemShowGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mDiamondValueTv, @NonNull TextView mGiftNameTv,
      @NonNull ImageView mGiftPicIv, @NonNull TextView mGuanmingNumTv,
      @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mDiamondValueTv = mDiamondValueTv;
    this.mGiftNameTv = mGiftNameTv;
    this.mGiftPicIv = mGiftPicIv;
    this.mGuanmingNumTv = mGuanmingNumTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowGiftLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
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

      // Checked last, so if both mGiftNameTv and this view are missing, the message names
      // mGiftNameTv.
      id = R.id.mGuanmingNumTv;
      TextView mGuanmingNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mGuanmingNumTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      return new ItemShowGiftLayoutBinding((LinearLayout) rootView, mDiamondValueTv, mGiftNameTv,
          mGiftPicIv, mGuanmingNumTv, rlParent);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
