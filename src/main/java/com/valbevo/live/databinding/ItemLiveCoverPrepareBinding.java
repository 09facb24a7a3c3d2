/*
 * Binds a live-cover item built from item_live_cover_prepare, a RelativeLayout root with seven
 * children plus the root exposed again as rlParent. It has the same fields, ids, types and lookup
 * order as the item_live_cover binding, so that layout must keep all seven ids with these view
 * types for bind to succeed. inflate creates the tree and calls bind, which returns a complete
 * object or throws at the first missing view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemLiveCoverPrepareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flType1;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivStatusColor;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Not a child: bind fills this by casting the root view itself, so it is always identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final LinearLayout rlType2;

  @NonNull
  public final TextView tvStatusText;

  private ItemLiveCoverPrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flType1, @NonNull ImageView ivAdd, @NonNull ImageView ivImg,
      @NonNull ImageView ivStatusColor, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout rlParent, @NonNull LinearLayout rlType2,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.flType1 = flType1;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivStatusColor = ivStatusColor;
    this.llDelete = llDelete;
    this.rlParent = rlParent;
    this.rlType2 = rlType2;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCoverPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCoverPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout parameters; attaching is
    // done by hand, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_cover_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCoverPrepareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id still holds that view's id when the block is left. A
    // layout lacking both iv_img and ll_delete therefore reports only iv_img.
    missingId: {
      id = R.id.fl_type_1;
      FrameLayout flType1 = ViewBindings.findChildViewById(rootView, id);
      if (flType1 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_status_color;
      ImageView ivStatusColor = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusColor == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // The cast runs after the first five lookups and stores no id. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_type_2;
      LinearLayout rlType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlType2 == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlParent, so both fields point to
      // the same view.
      return new ItemLiveCoverPrepareBinding((RelativeLayout) rootView, flType1, ivAdd, ivImg,
          ivStatusColor, llDelete, rlParent, rlType2, tvStatusText);
    }
    // Reached only when a break left the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
