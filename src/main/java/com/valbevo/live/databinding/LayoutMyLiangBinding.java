/*
 * Wraps the layout_my_liang tree, a LinearLayout root holding a RelativeLayout and three
 * TextViews. The inflate overloads produce the tree and hand it to bind. bind finds each child by
 * id and either builds an instance with all four or throws, naming the first id it could not find.
 * Fields are final and set only through that path.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class LayoutMyLiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so callers can change this container as a whole, for example its
   * background, apart from the texts.
   */
  @NonNull
  public final RelativeLayout layoutLiangBg;

  @NonNull
  public final TextView tvHaoma;

  @NonNull
  public final TextView tvItemLable;

  @NonNull
  public final TextView tvStatus;

  private LayoutMyLiangBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutLiangBg, @NonNull TextView tvHaoma,
      @NonNull TextView tvItemLable, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.layoutLiangBg = layoutLiangBg;
    this.tvHaoma = tvHaoma;
    this.tvItemLable = tvItemLable;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent params; the root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent-specific layout params be built while attachment is
    // left to the addView call. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_liang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLiangBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup searches the whole subtree below the root, so a TextView is found whether or not
    // it sits inside layout_liang_bg.
    missingId: {
      id = R.id.layout_liang_bg;
      RelativeLayout layoutLiangBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiangBg == null) {
        break missingId;
      }

      id = R.id.tv_haoma;
      TextView tvHaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvHaoma == null) {
        break missingId;
      }

      // The id is spelled tv_item_lable in the layout, and the field name follows that spelling.
      id = R.id.tv_item_lable;
      TextView tvItemLable = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLable == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Construction needs all four views and a LinearLayout root. Any missing id exits the block
      // before this line.
      return new LayoutMyLiangBinding((LinearLayout) rootView, layoutLiangBg, tvHaoma, tvItemLable,
          tvStatus);
    }
    // Reached only via break, with id set to the first absent child, for example R.id.tv_haoma if
    // layout_liang_bg was found but tv_haoma was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
