/*
 * Holds typed references to the views of the item_switch_account layout: a FrameLayout root with
 * an avatar, an image view, two text views and an included level layout. The inflate methods build
 * the tree and pass its root to bind. bind looks up each child by id in order and wraps the
 * included view in its own LevelLayoutBinding. It returns an instance only when every lookup
 * succeeds and otherwise throws a NullPointerException naming the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSwitchAccountBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * A nested binding rather than a View, so the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQdh;

  private ItemSwitchAccountBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull LevelLayoutBinding includeLevelLayout,
      @NonNull ImageView ivSelect, @NonNull FrameLayout rlItem, @NonNull TextView tvName,
      @NonNull TextView tvQdh) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.includeLevelLayout = includeLevelLayout;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvQdh = tvQdh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.include_level_layout;
      // Found as a plain View because only the included layout's root is needed here; its contents
      // are bound on the next step.
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, LevelLayoutBinding.bind throws
      // its own exception, which escapes directly instead of going through the missing-id message
      // below.
      LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rlItem = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qdh;
      TextView tvQdh = ViewBindings.findChildViewById(rootView, id);
      if (tvQdh == null) {
        break missingId;
      }

      return new ItemSwitchAccountBinding((FrameLayout) rootView, civAvatar,
          binding_includeLevelLayout, ivSelect, rlItem, tvName, tvQdh);
    }
    // id still holds the lookup that broke out, so the message names the first missing view of
    // this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
