/*
 * Binds the VIP privilege layout, which has a FrameLayout root, to typed fields for an image view,
 * a MagicIndicator and a ViewPager2. Both inflate overloads end in bind. bind looks up each child
 * under the root and either builds the holder or throws, so a caller that already holds the
 * inflated view can call bind directly.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvNext;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final ViewPager2 mVp2;

  private ActivityVipPrivilegeBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvNext,
      @NonNull MagicIndicator mMagicIndicator, @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mIvNext = mIvNext;
    this.mMagicIndicator = mMagicIndicator;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root pointing at the
    // layout's own root. Inflating with attach true would return the parent, and bind would search
    // and cast the wrong view. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves id naming the first child not found. For
    // example, if mIvNext is found but mMagicIndicator is not, the message names mMagicIndicator
    // and mVp2 is never searched.
    missingId: {
      id = R.id.mIvNext;
      ImageView mIvNext = ViewBindings.findChildViewById(rootView, id);
      if (mIvNext == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a FrameLayout.
      return new ActivityVipPrivilegeBinding((FrameLayout) rootView, mIvNext, mMagicIndicator,
          mVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
