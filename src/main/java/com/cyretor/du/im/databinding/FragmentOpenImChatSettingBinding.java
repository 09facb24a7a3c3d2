/*
 * Gives typed, final references to the views of the fragment_open_im_chat_setting layout, so
 * callers avoid repeated id lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up eight required child views in a fixed order and passes them, with the root,
 * to the private constructor. A missing view ends with an exception, so an instance exists only
 * when every field refers to a view.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyretor.du.im.R;

public final class FragmentOpenImChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvName;

  private FragmentOpenImChatSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btBottom,
      @NonNull ImageView ivBack, @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivSex,
      @NonNull RelativeLayout rlUserInfo, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.rlUserInfo = rlUserInfo;
    this.rvContent = rvContent;
    this.rvType = rvType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root, which
    // bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_open_im_chat_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImChatSettingBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Example: with bt_bottom found but iv_back absent, id still holds R.id.iv_back when the
      // block is left, so the message names iv_back and the other six views are never searched.
      id = R.id.bt_bottom;
      Button btBottom = ViewBindings.findChildViewById(rootView, id);
      if (btBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new FragmentOpenImChatSettingBinding((LinearLayout) rootView, btBottom, ivBack, ivIcon,
          ivSex, rlUserInfo, rvContent, rvType, tvName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
