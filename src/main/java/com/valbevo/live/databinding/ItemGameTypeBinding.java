/*
 * Holds typed references to the image view and text view of the item_game_type layout, whose root
 * is a LinearLayout. The inflate overloads build the tree and pass it to bind. bind finds both
 * children by id and constructs the binding, or throws when either is absent.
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

public final class ItemGameTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameView;

  @NonNull
  public final TextView tvGameView;

  private ItemGameTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameView,
      @NonNull TextView tvGameView) {
    this.rootView = rootView;
    this.ivGameView = ivGameView;
    this.tvGameView = tvGameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately keeps the parent's layout
    // params while returning the item root rather than the parent. When attachToParent is true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw after the block names whichever of the two views
    // was missing first.
    missingId: {
      id = R.id.iv_game_view;
      ImageView ivGameView = ViewBindings.findChildViewById(rootView, id);
      if (ivGameView == null) {
        break missingId;
      }

      id = R.id.tv_game_view;
      TextView tvGameView = ViewBindings.findChildViewById(rootView, id);
      if (tvGameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied view is not a LinearLayout.
      return new ItemGameTypeBinding((LinearLayout) rootView, ivGameView, tvGameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
