/*
 * Gives typed access to the six views of a layout_red_packet_item item: an avatar, an image and
 * four text fields under a LinearLayout root. Callers either inflate through one of the overloads
 * or call bind on an existing item view. Both paths end in bind, which fetches each child by id
 * and throws a NullPointerException naming the first id it cannot find. Binding once and keeping
 * the instance avoids repeating these lookups each time the item is filled.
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

public final class LayoutRedPacketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTime;

  private LayoutRedPacketItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivImg, @NonNull TextView tvDiamonds,
      @NonNull TextView tvName, @NonNull TextView tvRefund, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivImg = ivImg;
    this.tvDiamonds = tvDiamonds;
    this.tvName = tvName;
    this.tvRefund = tvRefund;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. Attachment happens in
    // the next step and needs parent non-null.
    View root = inflater.inflate(R.layout.layout_red_packet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPacketItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Order matters only for error reporting. With civ_avatar present and iv_img missing, the
      // lookups stop at iv_img, and tv_diamonds onward are never searched.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The private constructor is reached only with all six children non-null, matching the
      // @NonNull fields.
      return new LayoutRedPacketItemBinding((LinearLayout) rootView, civAvatar, ivImg, tvDiamonds,
          tvName, tvRefund, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
