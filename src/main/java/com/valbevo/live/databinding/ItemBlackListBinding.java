/*
 * Inflates or binds the item_black_list layout: a RelativeLayout row with an avatar, a name, a
 * remove text and an included level layout. inflate builds the tree and passes the root to bind.
 * bind finds each child in order. For the included layout, it binds a nested LevelLayoutBinding
 * from the found view. Any missing child stops binding with an exception naming it.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  /**
   * A nested binding, not a view: callers reach the included layout's children through this
   * object's own fields.
   */
  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  private ItemBlackListBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civImg,
      @NonNull LevelLayoutBinding includeLevelLayout, @NonNull TextView tvName,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.includeLevelLayout = includeLevelLayout;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params. The addView below attaches it
    // only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Order is civ_img, include_level_layout, tv_name, tv_remove. Only the first missing id is
    // reported, so a layout lacking both tv_name and tv_remove fails naming tv_name.
    missingId: {
      id = R.id.civ_img;
      CircleImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.include_level_layout;
      // Looked up as a plain View, because only its presence is checked here. Its children are
      // resolved by the nested bind below.
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // Runs before tv_name and tv_remove are looked up. Any exception thrown inside this nested
      // bind is not caught here, so it reaches the caller in place of this method's own message.
      LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast only after all children and the nested binding are ready. A
      // non-RelativeLayout root throws ClassCastException here.
      return new ItemBlackListBinding((RelativeLayout) rootView, civImg, binding_includeLevelLayout,
          tvName, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
