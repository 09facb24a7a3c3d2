/*
 * Binds activity_family_edit_info, a layout rooted at a LinearLayout, to seven typed view fields.
 * inflate creates the tree and delegates to bind, which resolves each id in declaration order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and all of its fields
 * are final.
 */
public final class ActivityFamilyEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTips;

  @NonNull
  public final EditText etFamilyName;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flEditTips;

  @NonNull
  public final FrameLayout flFamilyName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvSave;

  /**
   * editTips and etFamilyName share the EditText type, and the three FrameLayouts share a type
   * too. A positional swap among them in bind compiles cleanly but misassigns the fields.
   */
  private ActivityFamilyEditInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText editTips,
      @NonNull EditText etFamilyName, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flEditTips, @NonNull FrameLayout flFamilyName,
      @NonNull ImageView ivAvatar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.editTips = editTips;
    this.etFamilyName = etFamilyName;
    this.flAvatar = flAvatar;
    this.flEditTips = flEditTips;
    this.flFamilyName = flFamilyName;
    this.ivAvatar = ivAvatar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_family_edit_info, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyEditInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if fl_avatar is missing, id holds R.id.fl_avatar at the break, and the lookups for
    // fl_edit_tips, fl_family_name, iv_avatar and tv_save never run.
    missingId: {
      id = R.id.edit_tips;
      EditText editTips = ViewBindings.findChildViewById(rootView, id);
      if (editTips == null) {
        break missingId;
      }

      id = R.id.et_family_name;
      EditText etFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyName == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_edit_tips;
      FrameLayout flEditTips = ViewBindings.findChildViewById(rootView, id);
      if (flEditTips == null) {
        break missingId;
      }

      id = R.id.fl_family_name;
      FrameLayout flFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (flFamilyName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This id is read from lib.wheelview.R rather than the app's R, so the save view in this
      // layout must carry that id for the lookup to find it.
      id = lib.wheelview.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout, even after every lookup has
      // succeeded.
      return new ActivityFamilyEditInfoBinding((LinearLayout) rootView, editTips, etFamilyName,
          flAvatar, flEditTips, flFamilyName, ivAvatar, tvSave);
    }
    // The message carries the full resource name, so the failing id is readable in the stack
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
