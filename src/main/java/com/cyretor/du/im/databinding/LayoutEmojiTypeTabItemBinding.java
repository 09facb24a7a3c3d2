/*
 * Wraps the emoji type tab item layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload loads the layout and hands the result to bind. bind
 * finds each required child by ID, casts the root and builds the instance, or stops with an
 * exception when a child is missing. The tabLl field and getRoot refer to the same LinearLayout
 * root.
 */
package com.cyretor.du.im.databinding;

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

import com.cyretor.du.im.R;

public final class LayoutEmojiTypeTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suspensionDecTv;

  @NonNull
  public final FrameLayout suspensionFl;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final ImageView tiImg;

  private LayoutEmojiTypeTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView suspensionDecTv, @NonNull FrameLayout suspensionFl,
      @NonNull LinearLayout tabLl, @NonNull ImageView tiImg) {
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
  public static LayoutEmojiTypeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojiTypeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can supply layout parameters.
    // Attaching is done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_emoji_type_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmojiTypeTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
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

      // The tab container is the root itself, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout tabLl = (LinearLayout) rootView;

      id = R.id.ti_img;
      ImageView tiImg = ViewBindings.findChildViewById(rootView, id);
      if (tiImg == null) {
        break missingId;
      }

      return new LayoutEmojiTypeTabItemBinding((LinearLayout) rootView, suspensionDecTv,
          suspensionFl, tabLl, tiImg);
    }
    // Reached only after a break, so id holds the first lookup that failed. For example, if
    // suspension_fl is absent the message names suspension_fl and ti_img is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
