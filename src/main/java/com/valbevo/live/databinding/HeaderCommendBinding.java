/*
 * Gives typed access to the two child views of the header_commend layout, a CustomBanner and a
 * LiveVideoView under a LinearLayout root. The inflate methods build the tree and pass its root to
 * bind. bind looks up hc_Banner and then lvv_video, and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.CustomBanner;
import com.valbevo.live.view.LiveVideoView;

public final class HeaderCommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBanner hcBanner;

  @NonNull
  public final LiveVideoView lvvVideo;

  private HeaderCommendBinding(@NonNull LinearLayout rootView, @NonNull CustomBanner hcBanner,
      @NonNull LiveVideoView lvvVideo) {
    this.rootView = rootView;
    this.hcBanner = hcBanner;
    this.lvvVideo = lvvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommendBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // If both views are missing, only hc_Banner is reported, because it is looked up first.
    missingId: {
      id = R.id.hc_Banner;
      CustomBanner hcBanner = ViewBindings.findChildViewById(rootView, id);
      if (hcBanner == null) {
        break missingId;
      }

      id = R.id.lvv_video;
      LiveVideoView lvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (lvvVideo == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root of the tree is another
      // type.
      return new HeaderCommendBinding((LinearLayout) rootView, hcBanner, lvvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
