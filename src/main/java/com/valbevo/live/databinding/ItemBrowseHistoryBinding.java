/*
 * Binds item_browse_history to typed references. The two inflate overloads build the view tree
 * from the layout and pass its root to bind. bind looks up a TipsIconView, an SVGAImageView and a
 * TextView below that root and stores them with the LinearLayout root. A binding exists only when
 * all three lookups succeed.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.views.TipsIconView;
import com.valbevo.live.R;

public final class ItemBrowseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TipsIconView civAvatar;

  @NonNull
  public final SVGAImageView mGifCircleIv;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, so each field is set once and is never null.
   */
  private ItemBrowseHistoryBinding(@NonNull LinearLayout rootView, @NonNull TipsIconView civAvatar,
      @NonNull SVGAImageView mGifCircleIv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.mGifCircleIv = mGifCircleIv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attach set to false still gives the root the parent's
    // layout params. The manual addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The first missing view in the order civ_avatar, mGifCircleIv, tv_name decides the message:
    // if only tv_name is absent, id equals R.id.tv_name when the break runs.
    missingId: {
      id = R.id.civ_avatar;
      TipsIconView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.mGifCircleIv;
      SVGAImageView mGifCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (mGifCircleIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which holds only if the layout's root element is one.
      return new ItemBrowseHistoryBinding((LinearLayout) rootView, civAvatar, mGifCircleIv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
