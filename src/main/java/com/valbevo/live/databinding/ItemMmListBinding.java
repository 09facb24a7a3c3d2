/*
 * Binds the item_mm_list layout: inflate builds the tree and passes it to bind, which fetches
 * three required children (a circular image, a text view and a plain View) under a LinearLayout
 * root. It returns them in a holder with final fields. Lookups run in field order and stop at the
 * first absent view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vSelect;

  private ItemMmListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivImg,
      @NonNull TextView tvName, @NonNull View vSelect) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attachment happens below when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_mm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_select;
      // The variable is typed only as View, so any widget that carries the v_select id satisfies
      // this lookup.
      View vSelect = ViewBindings.findChildViewById(rootView, R.id.v_select);
      if (vSelect == null) {
        break missingId;
      }

      return new ItemMmListBinding((LinearLayout) rootView, ivImg, tvName, vSelect);
    }
    // Reached only through a break. id still holds the lookup that failed; for example, it holds
    // tv_name when the image was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
