/*
 * Inflates or binds the item_banner layout, whose only view is its root ImageView. inflate creates
 * that view and passes it to bind. bind needs no child lookup: it casts the root and uses it for
 * both fields.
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

/**
 * Holds the views of item_banner, whose root is its image (sdvItemFrescoContent).
 */
public final class ItemBannerBinding implements ViewBinding {
  /**
   * Same ImageView as sdvItemFrescoContent; getRoot returns it.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView sdvItemFrescoContent;

  private ItemBannerBinding(@NonNull ImageView rootView, @NonNull ImageView sdvItemFrescoContent) {
    this.rootView = rootView;
    this.sdvItemFrescoContent = sdvItemFrescoContent;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The view is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is the only case checked. It throws a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the image itself; any other root type fails this cast with ClassCastException.
    ImageView sdvItemFrescoContent = (ImageView) rootView;
    // Both fields get the one cast view, so getRoot() and sdvItemFrescoContent are the same
    // object.
    return new ItemBannerBinding(sdvItemFrescoContent, sdvItemFrescoContent);
  }
}
