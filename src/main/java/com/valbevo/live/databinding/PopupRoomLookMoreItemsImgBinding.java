/*
 * Binds the popup_room_look_more_items_img layout: a ConstraintLayout root holding the
 * prlmii_desc_tv TextView, the prlmii_img_iv ImageView and the plain View v_status. inflate builds
 * the tree and passes it to bind, which resolves the three children in that order. bind returns
 * the binding, or throws naming the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupRoomLookMoreItemsImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prlmiiDescTv;

  @NonNull
  public final ImageView prlmiiImgIv;

  /**
   * This field is typed as a plain View, so a view of any class with id v_status satisfies bind.
   * Without a cast, callers can use only View methods on it.
   */
  @NonNull
  public final View vStatus;

  private PopupRoomLookMoreItemsImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prlmiiDescTv, @NonNull ImageView prlmiiImgIv, @NonNull View vStatus) {
    this.rootView = rootView;
    this.prlmiiDescTv = prlmiiDescTv;
    this.prlmiiImgIv = prlmiiImgIv;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomLookMoreItemsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomLookMoreItemsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_look_more_items_img, parent, false);
    // The root is attached after inflation but before bind, so the returned binding already refers
    // to views inside the parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomLookMoreItemsImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.prlmii_desc_tv;
      TextView prlmiiDescTv = ViewBindings.findChildViewById(rootView, id);
      if (prlmiiDescTv == null) {
        break missingId;
      }

      id = R.id.prlmii_img_iv;
      ImageView prlmiiImgIv = ViewBindings.findChildViewById(rootView, id);
      if (prlmiiImgIv == null) {
        break missingId;
      }

      id = R.id.v_status;
      // A View target accepts whatever view is found, so this lookup can fail only by returning
      // null, never by a class mismatch.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new PopupRoomLookMoreItemsImgBinding((ConstraintLayout) rootView, prlmiiDescTv,
          prlmiiImgIv, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
