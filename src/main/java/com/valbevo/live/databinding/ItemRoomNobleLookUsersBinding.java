/*
 * Binds the item_room_noble_look_users row, rooted in a LinearLayout, to typed references for
 * twelve children: eleven views and one nested binding for the included level layout. The inflate
 * overloads create the row and pass it to bind. bind walks the ids in a fixed order, builds the
 * binding when all are found and otherwise throws with the name of the first missing one. The
 * fields are final and set only by the private constructor, so a binding never points at views
 * from another tree.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRoomNobleLookUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View; its children are reached through this object once bind has
   * wrapped the included view.
   */
  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  @NonNull
  public final CircleImageView irluAvatar;

  @NonNull
  public final TextView irluDateNumTv;

  @NonNull
  public final TextView irluFollowBtn;

  @NonNull
  public final ImageView irluGender;

  @NonNull
  public final ImageView irluGifCircle;

  @NonNull
  public final TextView irluName;

  @NonNull
  public final ImageView irluOffline;

  @NonNull
  public final LinearLayout irluRightLl;

  @NonNull
  public final ImageView ivGurad;

  @NonNull
  public final ImageView ivJuewei;

  /**
   * Typed as the svgaplayer library's SVGAImageView, so callers can use that class's methods
   * without casting.
   */
  @NonNull
  public final SVGAImageView svgaImageview;

  /**
   * Private, so instances exist only through bind, which has found every argument first.
   */
  private ItemRoomNobleLookUsersBinding(@NonNull LinearLayout rootView,
      @NonNull LevelLayoutBinding includeLevelLayout, @NonNull CircleImageView irluAvatar,
      @NonNull TextView irluDateNumTv, @NonNull TextView irluFollowBtn,
      @NonNull ImageView irluGender, @NonNull ImageView irluGifCircle, @NonNull TextView irluName,
      @NonNull ImageView irluOffline, @NonNull LinearLayout irluRightLl, @NonNull ImageView ivGurad,
      @NonNull ImageView ivJuewei, @NonNull SVGAImageView svgaImageview) {
    this.rootView = rootView;
    this.includeLevelLayout = includeLevelLayout;
    this.irluAvatar = irluAvatar;
    this.irluDateNumTv = irluDateNumTv;
    this.irluFollowBtn = irluFollowBtn;
    this.irluGender = irluGender;
    this.irluGifCircle = irluGifCircle;
    this.irluName = irluName;
    this.irluOffline = irluOffline;
    this.irluRightLl = irluRightLl;
    this.ivGurad = ivGurad;
    this.ivJuewei = ivJuewei;
    this.svgaImageview = svgaImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ItemRoomNobleLookUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned row is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomNobleLookUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because attachToRoot is false; parent, when given, only shapes
    // the root's layout params, and attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_room_noble_look_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomNobleLookUsersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each successful path returns inside this labeled block; falling out of it happens only
    // through break, with id left at the lookup that failed.
    missingId: {
      id = R.id.include_level_layout;
      // The include is first found as a plain View so that a missing include is reported by id
      // before any nested binding is attempted.
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // Runs only when the include was found, handing it to the nested binding's own bind.
      LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

      id = R.id.irlu_avatar;
      CircleImageView irluAvatar = ViewBindings.findChildViewById(rootView, id);
      if (irluAvatar == null) {
        break missingId;
      }

      id = R.id.irlu_date_num_tv;
      // The generic lookup result is assigned to the declared type, so a view of another class
      // under this id throws ClassCastException here instead of reaching the missing-view error.
      TextView irluDateNumTv = ViewBindings.findChildViewById(rootView, id);
      if (irluDateNumTv == null) {
        break missingId;
      }

      id = R.id.irlu_follow_btn;
      TextView irluFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (irluFollowBtn == null) {
        break missingId;
      }

      id = R.id.irlu_gender;
      ImageView irluGender = ViewBindings.findChildViewById(rootView, id);
      if (irluGender == null) {
        break missingId;
      }

      id = R.id.irlu_gif_circle;
      ImageView irluGifCircle = ViewBindings.findChildViewById(rootView, id);
      if (irluGifCircle == null) {
        break missingId;
      }

      id = R.id.irlu_name;
      TextView irluName = ViewBindings.findChildViewById(rootView, id);
      if (irluName == null) {
        break missingId;
      }

      id = R.id.irlu_offline;
      ImageView irluOffline = ViewBindings.findChildViewById(rootView, id);
      if (irluOffline == null) {
        break missingId;
      }

      id = R.id.irlu_right_ll;
      LinearLayout irluRightLl = ViewBindings.findChildViewById(rootView, id);
      if (irluRightLl == null) {
        break missingId;
      }

      id = R.id.iv_gurad;
      ImageView ivGurad = ViewBindings.findChildViewById(rootView, id);
      if (ivGurad == null) {
        break missingId;
      }

      id = R.id.iv_juewei;
      ImageView ivJuewei = ViewBindings.findChildViewById(rootView, id);
      if (ivJuewei == null) {
        break missingId;
      }

      id = R.id.svga_imageview;
      SVGAImageView svgaImageview = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws here even after all twelve
      // lookups succeed.
      return new ItemRoomNobleLookUsersBinding((LinearLayout) rootView, binding_includeLevelLayout,
          irluAvatar, irluDateNumTv, irluFollowBtn, irluGender, irluGifCircle, irluName,
          irluOffline, irluRightLl, ivGurad, ivJuewei, svgaImageview);
    }
    // Example: with everything up to irlu_name present but irlu_offline absent, the check after
    // irlu_name breaks and the message ends with irlu_offline's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
