/*
 * Binds the item_rank_banner layout: a FrameLayout root holding a circular avatar, a banner image
 * and a name text view. Both inflate overloads finish in bind, which looks up mCivAvatar,
 * mIvRankBanner and mTvRankBannerName in that order. It either wraps all three with the root or
 * throws naming the first one not found.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView mCivAvatar;

  @NonNull
  public final ImageView mIvRankBanner;

  @NonNull
  public final TextView mTvRankBannerName;

  private ItemRankBannerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView mCivAvatar, @NonNull ImageView mIvRankBanner,
      @NonNull TextView mTvRankBannerName) {
    this.rootView = rootView;
    this.mCivAvatar = mCivAvatar;
    this.mIvRankBanner = mIvRankBanner;
    this.mTvRankBannerName = mTvRankBannerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. The addView below does
    // the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_rank_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the failing resource. For example, a missing mIvRankBanner skips the name lookup and
    // reports mIvRankBanner.
    missingId: {
      id = R.id.mCivAvatar;
      CircleImageView mCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mCivAvatar == null) {
        break missingId;
      }

      id = R.id.mIvRankBanner;
      ImageView mIvRankBanner = ViewBindings.findChildViewById(rootView, id);
      if (mIvRankBanner == null) {
        break missingId;
      }

      id = R.id.mTvRankBannerName;
      TextView mTvRankBannerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankBannerName == null) {
        break missingId;
      }

      // The root is cast, not searched, so bind accepts any view whose children carry these ids
      // but fails with a ClassCastException unless that view is a FrameLayout.
      return new ItemRankBannerBinding((FrameLayout) rootView, mCivAvatar, mIvRankBanner,
          mTvRankBannerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
