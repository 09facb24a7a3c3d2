/*
 * Binds the tab_item layout, a LinearLayout root containing a FrameLayout, a TextView and an
 * ImageView. bind looks up the three children by id in order and reuses the root as tabLl. The
 * first child not found ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suspensionDecTv;

  @NonNull
  public final FrameLayout suspensionFl;

  /**
   * Same object as rootView: bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final ImageView tiImg;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView suspensionDecTv,
      @NonNull FrameLayout suspensionFl, @NonNull LinearLayout tabLl, @NonNull ImageView tiImg) {
    this.rootView = rootView;
    this.suspensionDecTv = suspensionDecTv;
    this.suspensionFl = suspensionFl;
    this.tabLl = tabLl;
    this.tiImg = tiImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. addView below attaches the root when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The search order is suspension_dec_tv, suspension_fl, then ti_img. If only ti_img is
      // absent, id equals R.id.ti_img when the block is left.
      id = R.id.suspension_dec_tv;
      TextView suspensionDecTv = ViewBindings.findChildViewById(rootView, id);
      if (suspensionDecTv == null) {
        break missingId;
      }

      id = R.id.suspension_fl;
      FrameLayout suspensionFl = ViewBindings.findChildViewById(rootView, id);
      if (suspensionFl == null) {
        break missingId;
      }

      // Taking the root involves no lookup that can fail, so id is not updated here. A
      // ClassCastException follows if the root is not a LinearLayout.
      LinearLayout tabLl = (LinearLayout) rootView;

      id = R.id.ti_img;
      ImageView tiImg = ViewBindings.findChildViewById(rootView, id);
      if (tiImg == null) {
        break missingId;
      }

      return new TabItemBinding((LinearLayout) rootView, suspensionDecTv, suspensionFl, tabLl,
          tiImg);
    }
    // Resolves the last assigned id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
