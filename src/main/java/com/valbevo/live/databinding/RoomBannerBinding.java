/*
 * Binds the room_banner layout, a RelativeLayout root holding an ImageView and a TextView that are
 * found by id. inflate builds the tree from the layout, adds it to a parent if asked, and passes
 * the root to bind. bind returns the binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class RoomBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rbItemFrescoContent;

  @NonNull
  public final TextView rbItemFrescoTitle;

  private RoomBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rbItemFrescoContent, @NonNull TextView rbItemFrescoTitle) {
    this.rootView = rootView;
    this.rbItemFrescoContent = rbItemFrescoContent;
    this.rbItemFrescoTitle = rbItemFrescoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards gives the root the parent's layout
    // params while the caller's flag decides whether it is attached.
    View root = inflater.inflate(R.layout.room_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rb_item_fresco_content;
      // The content view is checked before the title, so if both are missing the message names
      // rb_item_fresco_content.
      ImageView rbItemFrescoContent = ViewBindings.findChildViewById(rootView, id);
      if (rbItemFrescoContent == null) {
        break missingId;
      }

      id = R.id.rb_item_fresco_title;
      TextView rbItemFrescoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbItemFrescoTitle == null) {
        break missingId;
      }

      // Both children were found at this point. The root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new RoomBannerBinding((RelativeLayout) rootView, rbItemFrescoContent,
          rbItemFrescoTitle);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
