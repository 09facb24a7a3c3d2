/*
 * Binds the item_nearby layout, a LinearLayout with image views, three text views and an included
 * level layout, to typed fields. inflate creates the tree and passes its root to bind. bind finds
 * six views by id, then wraps the include's root in a LevelLayoutBinding. Any missing id stops the
 * lookups and is reported by name.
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

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView so the avatar needs no cast; a view of another class under in_avatar
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView inAvatar;

  @NonNull
  public final TextView inContent;

  @NonNull
  public final ImageView inGender;

  @NonNull
  public final ImageView inGifCircle;

  @NonNull
  public final TextView inJuli;

  @NonNull
  public final TextView inName;

  /**
   * A nested binding rather than a View: it is built from the included layout's root, so its own
   * fields point into this same tree.
   */
  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  private ItemNearbyBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView inAvatar,
      @NonNull TextView inContent, @NonNull ImageView inGender, @NonNull ImageView inGifCircle,
      @NonNull TextView inJuli, @NonNull TextView inName,
      @NonNull LevelLayoutBinding includeLevelLayout) {
    this.rootView = rootView;
    this.inAvatar = inAvatar;
    this.inContent = inContent;
    this.inGender = inGender;
    this.inGifCircle = inGifCircle;
    this.inJuli = inJuli;
    this.inName = inName;
    this.includeLevelLayout = includeLevelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the item root. It is added to parent only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.in_avatar;
      CircleImageView inAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inAvatar == null) {
        break missingId;
      }

      id = R.id.in_content;
      TextView inContent = ViewBindings.findChildViewById(rootView, id);
      if (inContent == null) {
        break missingId;
      }

      id = R.id.in_gender;
      ImageView inGender = ViewBindings.findChildViewById(rootView, id);
      if (inGender == null) {
        break missingId;
      }

      id = R.id.in_gif_circle;
      ImageView inGifCircle = ViewBindings.findChildViewById(rootView, id);
      if (inGifCircle == null) {
        break missingId;
      }

      id = R.id.in_juli;
      TextView inJuli = ViewBindings.findChildViewById(rootView, id);
      if (inJuli == null) {
        break missingId;
      }

      id = R.id.in_name;
      TextView inName = ViewBindings.findChildViewById(rootView, id);
      if (inName == null) {
        break missingId;
      }

      id = R.id.include_level_layout;
      // Found as a plain View because the include is bound by its own binding class below; only
      // its presence is checked here.
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // This runs only after all seven ids were found. Any exception from the nested bind is not
      // caught here and passes to the caller.
      LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

      return new ItemNearbyBinding((LinearLayout) rootView, inAvatar, inContent, inGender,
          inGifCircle, inJuli, inName, binding_includeLevelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
