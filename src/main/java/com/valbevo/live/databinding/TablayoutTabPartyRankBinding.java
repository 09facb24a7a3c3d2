/*
 * Binds the tab layout tablayout_tab_party_rank to typed fields: bind finds an image view and a
 * text view beneath a RelativeLayout root, and the inflate overloads build the layout and hand its
 * root to bind. A binding is only returned once both views are found, so its fields can be read
 * without null checks.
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

public final class TablayoutTabPartyRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabBottom;

  @NonNull
  public final TextView tvTabText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private TablayoutTabPartyRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabBottom, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.ivTabBottom = ivTabBottom;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutTabPartyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied as layout parameters, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutTabPartyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than parent, so bind gets the
    // layout's own root. Attaching is done afterwards by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tablayout_tab_party_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutTabPartyRankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ivTabBottom;
      ImageView ivTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBottom == null) {
        break missingId;
      }

      id = R.id.tvTabText;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new TablayoutTabPartyRankBinding((RelativeLayout) rootView, ivTabBottom, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
