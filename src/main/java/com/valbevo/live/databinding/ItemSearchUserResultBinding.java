/*
 * Binds the item_search_user_result layout, a RelativeLayout root holding an avatar area, name and
 * description texts, and status views built from several custom view types. inflate creates the
 * tree and passes it to bind, which looks up nine children by id, stopping at the first that is
 * absent, and wraps them with the root. The public final fields let an adapter or screen update
 * each view directly, and getRoot returns the RelativeLayout, which rlParent also refers to.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valbevo.live.view.VoiceLivingView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchUserResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivLiving;

  /**
   * Despite its name this field holds a TextView, matching the type the layout must supply for
   * iv_status.
   */
  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout mAvatarRl;

  @NonNull
  public final SVGAImageView mGifCircleIv;

  @NonNull
  public final VoiceLivingView mIvLiving;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so a binding can come only from bind, which passes a non-null view for every
   * parameter.
   */
  private ItemSearchUserResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivLiving, @NonNull TextView ivStatus,
      @NonNull LinearLayout llName, @NonNull RelativeLayout mAvatarRl,
      @NonNull SVGAImageView mGifCircleIv, @NonNull VoiceLivingView mIvLiving,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivLiving = ivLiving;
    this.ivStatus = ivStatus;
    this.llName = llName;
    this.mAvatarRl = mAvatarRl;
    this.mGifCircleIv = mGifCircleIv;
    this.mIvLiving = mIvLiving;
    this.rlParent = rlParent;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attachment happens
    // below, and a null parent with attachToParent true throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_search_user_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so after a break id names the first missing
    // view; if civ_avatar and iv_living exist but iv_status does not, the message reports
    // iv_status.
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById returns the found view cast to the declared type, so a view with this id
      // of another class fails with ClassCastException rather than a missing-view error.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_status;
      TextView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.mAvatarRl;
      RelativeLayout mAvatarRl = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarRl == null) {
        break missingId;
      }

      id = R.id.mGifCircleIv;
      // Assigning to SVGAImageView and, below, VoiceLivingView requires the layout to declare
      // those exact view classes (or subclasses) under these ids.
      SVGAImageView mGifCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (mGifCircleIv == null) {
        break missingId;
      }

      id = R.id.mIvLiving;
      VoiceLivingView mIvLiving = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiving == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById does not match the root itself; the
      // cast sits between lookups but leaves id unchanged.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // The tv_des and tv_name lookups still run after the cast, so either of them can still end
      // in the missing-view exception.
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchUserResultBinding((RelativeLayout) rootView, civAvatar, ivLiving,
          ivStatus, llName, mAvatarRl, mGifCircleIv, mIvLiving, rlParent, tvDes, tvName);
    }
    // Converts the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
