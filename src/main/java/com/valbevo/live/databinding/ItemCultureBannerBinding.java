/*
 * Binds the item_culture_banner layout, whose root is itself the only bound view, an ImageView. No
 * child lookup is needed, and ivCulture and getRoot return the same object.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class ItemCultureBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCulture;

  private ItemCultureBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivCulture) {
    this.rootView = rootView;
    this.ivCulture = ivCulture;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultureBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultureBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_culture_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultureBannerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding holding two nulls would be
    // returned instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView, or this cast throws a ClassCastException. ivCulture and
    // rootView end up as the same object.
    ImageView ivCulture = (ImageView) rootView;

    return new ItemCultureBannerBinding((ImageView) rootView, ivCulture);
  }
}
