/*
 * Wraps a group row layout with a RelativeLayout root, exposing the join button, icon, group name
 * and count text as typed fields. Either inflate overload loads the layout and calls bind. bind
 * looks up the four children in a fixed order and builds the instance, or throws naming the first
 * ID that is absent. rlRoot and getRoot hold the same view.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyretor.du.im.R;

public final class LayoutOpemImGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btGroupJoin;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNum;

  private LayoutOpemImGroupBinding(@NonNull RelativeLayout rootView, @NonNull Button btGroupJoin,
      @NonNull ShapeableImageView ivIcon, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvGroupName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btGroupJoin = btGroupJoin;
    this.ivIcon = ivIcon;
    this.rlRoot = rlRoot;
    this.tvGroupName = tvGroupName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpemImGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpemImGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation; addView below attaches, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_opem_im_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpemImGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bt_group_join;
      Button btGroupJoin = ViewBindings.findChildViewById(rootView, id);
      if (btGroupJoin == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rlRoot needs no lookup because it is the root; a root of another class throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Order matters for the message: with tv_group_name and tv_num both absent, the break
      // happens at tv_group_name, so only that ID is reported.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutOpemImGroupBinding((RelativeLayout) rootView, btGroupJoin, ivIcon, rlRoot,
          tvGroupName, tvNum);
    }
    // id keeps whichever assignment preceded the break, which is why each lookup sets it just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
