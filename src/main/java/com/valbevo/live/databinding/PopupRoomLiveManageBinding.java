/*
 * Binds the popup_room_live_manage layout: a LinearLayout root holding mUserNameTv, the
 * CircleImageView mUserPicIv and six more TextViews. inflate builds the tree and calls bind, which
 * resolves the eight children in turn. bind stops at the first absent child with a
 * NullPointerException that names it. The result holds only final references, so it reflects the
 * tree as it was when bound.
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

public final class PopupRoomLiveManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mUserNameTv;

  /**
   * This field is typed as CircleImageView from the de.hdodenhof library. The view with id
   * mUserPicIv in the layout must be of that class, or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView mUserPicIv;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerList;

  private PopupRoomLiveManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mUserNameTv, @NonNull CircleImageView mUserPicIv,
      @NonNull TextView tvBlackList, @NonNull TextView tvCancel, @NonNull TextView tvLanguage,
      @NonNull TextView tvLeave, @NonNull TextView tvManager, @NonNull TextView tvManagerList) {
    this.rootView = rootView;
    this.mUserNameTv = mUserNameTv;
    this.mUserPicIv = mUserPicIv;
    this.tvBlackList = tvBlackList;
    this.tvCancel = tvCancel;
    this.tvLanguage = tvLanguage;
    this.tvLeave = tvLeave;
    this.tvManager = tvManager;
    this.tvManagerList = tvManagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomLiveManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_live_manage, parent, false);
    // Because inflate is told not to attach, the root is added here instead, after it has received
    // layout params generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomLiveManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mUserPicIv;
      CircleImageView mUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicIv == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      // Only this id is taken from the lib.wheelview R class instead of the app's. If the layout's
      // view does not resolve to this constant, the lookup returns null and bind throws with this
      // id's name.
      id = lib.wheelview.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_manager_list;
      TextView tvManagerList = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerList == null) {
        break missingId;
      }

      // The binding is built only after all eight lookups succeed, so none of its fields is ever
      // null.
      return new PopupRoomLiveManageBinding((LinearLayout) rootView, mUserNameTv, mUserPicIv,
          tvBlackList, tvCancel, tvLanguage, tvLeave, tvManager, tvManagerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
