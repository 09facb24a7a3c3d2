/*
 * Wraps one inflated item_personal_layout tree in an object that holds typed references to its
 * root LinearLayout, an icon ImageView and a title TextView. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing view to bind. Both paths end in bind,
 * which finds the children once, so later code reads the public fields instead of searching the
 * tree again.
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

public final class ItemPersonalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvItemIcon;

  @NonNull
  public final TextView mTvItemTitle;

  private ItemPersonalLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvItemIcon,
      @NonNull TextView mTvItemTitle) {
    this.rootView = rootView;
    this.mIvItemIcon = mIvItemIcon;
    this.mTvItemTitle = mTvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A parent, when given, only supplies layout params, and
    // attaching is done separately below. Passing true for attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_personal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. mIvItemIcon is checked before mTvItemTitle.
    missingId: {
      id = R.id.mIvItemIcon;
      ImageView mIvItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvItemIcon == null) {
        break missingId;
      }

      id = R.id.mTvItemTitle;
      TextView mTvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemTitle == null) {
        break missingId;
      }

      return new ItemPersonalLayoutBinding((LinearLayout) rootView, mIvItemIcon, mTvItemTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
