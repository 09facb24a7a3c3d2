/*
 * Wraps the layout_my_liang_god tree, a LinearLayout root holding one ImageView and four
 * TextViews. inflate builds the tree and delegates to bind. bind resolves each child by id in a
 * fixed order and builds the instance only when all five exist; otherwise it throws, naming the
 * first absent id. The ids tv_haoma and tv_status are also used by other layouts, but each lookup
 * searches only the tree passed to bind.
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

public final class LayoutMyLiangGodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id resource is named mIvStatus itself, and bind looks it up with R.id.mIvStatus.
   */
  @NonNull
  public final ImageView mIvStatus;

  @NonNull
  public final TextView tvHaoma;

  @NonNull
  public final TextView tvItemDes1;

  @NonNull
  public final TextView tvItemDes2;

  @NonNull
  public final TextView tvStatus;

  private LayoutMyLiangGodBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvStatus,
      @NonNull TextView tvHaoma, @NonNull TextView tvItemDes1, @NonNull TextView tvItemDes2,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.mIvStatus = mIvStatus;
    this.tvHaoma = tvHaoma;
    this.tvItemDes1 = tvItemDes1;
    this.tvItemDes2 = tvItemDes2;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLiangGodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLiangGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, never by the inflater. A true attachToParent
    // with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.layout_my_liang_god, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLiangGodBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Checks run mIvStatus first and tv_status last. A layout missing both tv_item_des1 and
    // tv_item_des2 reports tv_item_des1.
    missingId: {
      id = R.id.mIvStatus;
      // The ImageView type comes from this assignment. A view with this id of an unrelated type
      // fails with ClassCastException here instead of reaching the break.
      ImageView mIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mIvStatus == null) {
        break missingId;
      }

      id = R.id.tv_haoma;
      TextView tvHaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvHaoma == null) {
        break missingId;
      }

      id = R.id.tv_item_des1;
      TextView tvItemDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes1 == null) {
        break missingId;
      }

      id = R.id.tv_item_des2;
      TextView tvItemDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeeded.
      return new LayoutMyLiangGodBinding((LinearLayout) rootView, mIvStatus, tvHaoma, tvItemDes1,
          tvItemDes2, tvStatus);
    }
    // getResourceName gives a package:type/entry string, so the message ends with the entry name,
    // such as id/tv_item_des2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
