/*
 * Binds the views of popup_room_userinfo_mystery_layout to typed fields: inflate builds the tree
 * from that layout, optionally adds it to a parent, then passes it to bind, which looks up four
 * required children by id and keeps them with the LinearLayout root. Callers then reach the
 * background image, the circular avatar and the two SVGA players through the public final fields.
 * If any id is missing, bind throws and no instance is created.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupRoomUserinfoMysteryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final CircleImageView pruiAvatar;

  @NonNull
  public final SVGAImageView svgaHead;

  @NonNull
  public final SVGAImageView svgaImageview;

  private PopupRoomUserinfoMysteryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvBg, @NonNull CircleImageView pruiAvatar, @NonNull SVGAImageView svgaHead,
      @NonNull SVGAImageView svgaImageview) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.pruiAvatar = pruiAvatar;
    this.svgaHead = svgaHead;
    this.svgaImageview = svgaImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomUserinfoMysteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomUserinfoMysteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params that suit
    // parent, while still returning the root itself rather than parent; a true attachToParent
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_room_userinfo_mystery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomUserinfoMysteryLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A failed lookup breaks out of this block past the return, with id still set to that view.
    // For example, if mIvBg and prui_avatar are found but svga_head is not, the message names
    // svga_head.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.prui_avatar;
      CircleImageView pruiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pruiAvatar == null) {
        break missingId;
      }

      id = R.id.svga_head;
      SVGAImageView svgaHead = ViewBindings.findChildViewById(rootView, id);
      if (svgaHead == null) {
        break missingId;
      }

      id = R.id.svga_imageview;
      SVGAImageView svgaImageview = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageview == null) {
        break missingId;
      }

      return new PopupRoomUserinfoMysteryLayoutBinding((LinearLayout) rootView, mIvBg, pruiAvatar,
          svgaHead, svgaImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
