/*
 * Binds one row layout, rooted in a RelativeLayout, to typed references for its fifteen children:
 * fourteen views and one nested binding. Either inflate overload creates the row from
 * R.layout.item_room_look_users and hands the root to bind. bind resolves each child in a fixed
 * order, then either builds the binding through the private constructor or throws with the first
 * id it could not find. All references are final, so a binding stays tied to the one view tree it
 * was made from.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRoomLookUsersBinding implements ViewBinding {
  /**
   * Root of the inflated row; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View: bind wraps the included view with
   * LevelLayoutBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  @NonNull
  public final CircleImageView irluAvatar;

  @NonNull
  public final ImageView irluGender;

  @NonNull
  public final ImageView irluGifCircle;

  @NonNull
  public final TextView irluName;

  @NonNull
  public final ImageView ivJuewei;

  @NonNull
  public final FrameLayout mAvatarFl;

  @NonNull
  public final TextView mGiftValueTv;

  @NonNull
  public final TextView mGroupLevelTv;

  /**
   * Typed as the ruffian library's RTextView, so callers get that class's API without casting.
   */
  @NonNull
  public final RTextView mIndexTv;

  @NonNull
  public final LinearLayout mLlOther;

  @NonNull
  public final ImageView mLoveGroupIv;

  @NonNull
  public final TextView mLoveGroupNameTv;

  @NonNull
  public final RelativeLayout mLoveGroupRl;

  @NonNull
  public final SVGAImageView svgaImageview;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ItemRoomLookUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull LevelLayoutBinding includeLevelLayout, @NonNull CircleImageView irluAvatar,
      @NonNull ImageView irluGender, @NonNull ImageView irluGifCircle, @NonNull TextView irluName,
      @NonNull ImageView ivJuewei, @NonNull FrameLayout mAvatarFl, @NonNull TextView mGiftValueTv,
      @NonNull TextView mGroupLevelTv, @NonNull RTextView mIndexTv, @NonNull LinearLayout mLlOther,
      @NonNull ImageView mLoveGroupIv, @NonNull TextView mLoveGroupNameTv,
      @NonNull RelativeLayout mLoveGroupRl, @NonNull SVGAImageView svgaImageview) {
    this.rootView = rootView;
    this.includeLevelLayout = includeLevelLayout;
    this.irluAvatar = irluAvatar;
    this.irluGender = irluGender;
    this.irluGifCircle = irluGifCircle;
    this.irluName = irluName;
    this.ivJuewei = ivJuewei;
    this.mAvatarFl = mAvatarFl;
    this.mGiftValueTv = mGiftValueTv;
    this.mGroupLevelTv = mGroupLevelTv;
    this.mIndexTv = mIndexTv;
    this.mLlOther = mLlOther;
    this.mLoveGroupIv = mLoveGroupIv;
    this.mLoveGroupNameTv = mLoveGroupNameTv;
    this.mLoveGroupRl = mLoveGroupRl;
    this.svgaImageview = svgaImageview;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy made by this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLookUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLookUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params and this method decides attachment itself; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_room_look_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search beneath root only, so whether root was just attached does not change what
    // bind finds.
    return bind(root);
  }

  @NonNull
  public static ItemRoomLookUsersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Every successful path returns from inside this block, so code after it runs only after a
    // break, with id holding the id that was not found.
    missingId: {
      id = R.id.include_level_layout;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // The include is wrapped only after it is found, so a missing include is reported as
      // include_level_layout rather than failing inside the nested bind.
      LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

      id = R.id.irlu_avatar;
      // The lookup's generic result is assigned to the declared type, so a view of a different
      // class under this id fails here with ClassCastException instead of the missing-view error.
      CircleImageView irluAvatar = ViewBindings.findChildViewById(rootView, id);
      if (irluAvatar == null) {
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

      id = R.id.iv_juewei;
      ImageView ivJuewei = ViewBindings.findChildViewById(rootView, id);
      if (ivJuewei == null) {
        break missingId;
      }

      id = R.id.mAvatarFl;
      FrameLayout mAvatarFl = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarFl == null) {
        break missingId;
      }

      id = R.id.mGiftValueTv;
      TextView mGiftValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftValueTv == null) {
        break missingId;
      }

      id = R.id.mGroupLevelTv;
      TextView mGroupLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (mGroupLevelTv == null) {
        break missingId;
      }

      id = R.id.mIndexTv;
      RTextView mIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (mIndexTv == null) {
        break missingId;
      }

      id = R.id.mLlOther;
      LinearLayout mLlOther = ViewBindings.findChildViewById(rootView, id);
      if (mLlOther == null) {
        break missingId;
      }

      id = R.id.mLoveGroupIv;
      ImageView mLoveGroupIv = ViewBindings.findChildViewById(rootView, id);
      if (mLoveGroupIv == null) {
        break missingId;
      }

      id = R.id.mLoveGroupNameTv;
      TextView mLoveGroupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mLoveGroupNameTv == null) {
        break missingId;
      }

      id = R.id.mLoveGroupRl;
      RelativeLayout mLoveGroupRl = ViewBindings.findChildViewById(rootView, id);
      if (mLoveGroupRl == null) {
        break missingId;
      }

      id = R.id.svga_imageview;
      SVGAImageView svgaImageview = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageview == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout; if the layout's top element is another class
      // this throws, even when every child was found.
      return new ItemRoomLookUsersBinding((RelativeLayout) rootView, binding_includeLevelLayout,
          irluAvatar, irluGender, irluGifCircle, irluName, ivJuewei, mAvatarFl, mGiftValueTv,
          mGroupLevelTv, mIndexTv, mLlOther, mLoveGroupIv, mLoveGroupNameTv, mLoveGroupRl,
          svgaImageview);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry.
    // Example: if irlu_gender is absent, the include and irlu_avatar checks pass, id is left at
    // R.id.irlu_gender, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
