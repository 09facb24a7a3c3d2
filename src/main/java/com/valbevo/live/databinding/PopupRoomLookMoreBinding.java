/*
 * Binds the popup_room_look_more layout: a LinearLayout root holding the prlmRv RecyclerView, the
 * title_layout RelativeLayout, and the tvCancel and tvSave TextViews. inflate creates the tree,
 * and bind resolves the four children in that order. bind returns the binding only when all four
 * are found; otherwise it throws with the resource name of the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupRoomLookMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView prlmRv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private PopupRoomLookMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView prlmRv,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.prlmRv = prlmRv;
    this.titleLayout = titleLayout;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. Through the one-argument inflate the parent is null, and the root's layout_ attributes
    // are not applied.
    View root = inflater.inflate(R.layout.popup_room_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomLookMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.prlmRv;
      RecyclerView prlmRv = ViewBindings.findChildViewById(rootView, id);
      if (prlmRv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // tv_cancel and tv_save come from the lib.wheelview R class, while prlmRv and title_layout
      // come from the app's. The layout's views must carry ids that match these constants.
      id = lib.wheelview.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = lib.wheelview.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new PopupRoomLookMoreBinding((LinearLayout) rootView, prlmRv, titleLayout, tvCancel,
          tvSave);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. An
    // id unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
