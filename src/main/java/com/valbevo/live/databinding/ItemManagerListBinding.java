/*
 * Binds a RelativeLayout manager row with an avatar, a nested level layout, a name and a remove
 * TextView. bind finds each child under the root. For the included level layout, bind finds the
 * include's root view and passes it to LevelLayoutBinding.bind, keeping that nested binding in
 * includeLevelLayout. The ids are checked in order, and the first missing one ends binding with
 * NullPointerException naming it.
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

public final class ItemManagerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  /**
   * This field holds a LevelLayoutBinding rather than a View, so the included layout's children
   * are reached through that nested binding.
   */
  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  private ItemManagerListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civImg, @NonNull LevelLayoutBinding includeLevelLayout,
      @NonNull TextView tvName, @NonNull TextView tvRemove) {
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
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.civ_img;
      CircleImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.include_level_layout;
      // The include is first found as a plain View, so its null check can use this block's id
      // reporting before the view is handed on.
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // This call runs before tv_name and tv_remove are checked, so anything
      // LevelLayoutBinding.bind throws leaves this method ahead of those checks.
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

      return new ItemManagerListBinding((RelativeLayout) rootView, civImg,
          binding_includeLevelLayout, tvName, tvRemove);
    }
    // If tv_remove is the only missing child, every lookup above succeeded and the message names
    // tv_remove's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
