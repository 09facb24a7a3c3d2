package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * Holds the views of item_banner. Apart from getRoot(), there is no public field for the root.
 */
public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView sdvItemFrescoContent;

  private ItemBannerBinding(@NonNull CardView rootView, @NonNull ImageView sdvItemFrescoContent) {
    this.rootView = rootView;
    this.sdvItemFrescoContent = sdvItemFrescoContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding the root is left to the check below.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.sdv_item_fresco_content;
      ImageView sdvItemFrescoContent = ViewBindings.findChildViewById(rootView, id);
      if (sdvItemFrescoContent == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type fails this cast with ClassCastException.
      return new ItemBannerBinding((CardView) rootView, sdvItemFrescoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
