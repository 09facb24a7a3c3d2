/*
 * Binds the item_room_tuan_task layout, whose LinearLayout root holds an image, a nested
 * LinearLayout and four TextViews. inflate builds the tree and passes it to bind, which resolves
 * each child by id in a fixed order and stops at the first one that is absent. The resulting
 * object exposes the views as final fields, and getRoot returns the same LinearLayout that userRL
 * refers to.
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

public final class ItemRoomTuanTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout mNumLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout userRL;

  /**
   * Reached only from bind once all six child lookups have returned non-null views.
   */
  private ItemRoomTuanTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout mNumLayout, @NonNull TextView tvNum, @NonNull TextView tvPre,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull LinearLayout userRL) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.mNumLayout = mNumLayout;
    this.tvNum = tvNum;
    this.tvPre = tvPre;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.userRL = userRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTuanTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTuanTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root; it is attached separately
    // below, and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_tuan_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTuanTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order iv_img, mNumLayout, tv_num, tv_pre, tv_status, tv_title; id
    // keeps the last one tried, so if tv_pre is missing the thrown message names tv_pre even
    // though tv_status and tv_title were never checked.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mNumLayout;
      LinearLayout mNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNumLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This id constant is read from the lib.wheelview R class rather than the app's R; the
      // lookup still searches this layout's tree for a view carrying that integer.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only at descendants, so it is
      // cast directly; a non-LinearLayout root throws ClassCastException.
      LinearLayout userRL = (LinearLayout) rootView;

      return new ItemRoomTuanTaskBinding((LinearLayout) rootView, ivImg, mNumLayout, tvNum, tvPre,
          tvStatus, tvTitle, userRL);
    }
    // Reached only through a break, with id set to the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
