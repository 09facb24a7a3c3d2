/*
 * Binds the item_more_live layout, whose root is a ConstraintLayout. bind resolves five required
 * children, among them a constraint Group, a RecyclerView and a title text, and stores them with
 * the root in a holder whose fields stay fixed after construction. inflate creates the tree from
 * the layout resource and always finishes through bind, so both entry points share the same
 * checks.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemMoreLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group is a helper that refers to other views by id. It is still looked up as a
   * child view here, so the layout must declare it under the root.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemMoreLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBottom,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivTop, @NonNull RecyclerView rvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.ivRightIcon = ivRightIcon;
    this.ivTop = ivTop;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. When attachToParent is true, the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_more_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, R.id.group_bottom);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, R.id.iv_right_icon);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      // The title id comes from lib.wheelview.R rather than the app's R, so the layout's tv_title
      // must resolve to that same id value. id is set from the same constant, so a failure here
      // names tv_title.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, lib.wheelview.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMoreLiveBinding((ConstraintLayout) rootView, groupBottom, ivRightIcon, ivTop,
          rvContent, tvTitle);
    }
    // Builds the error from whichever id was assigned last before the break. For example, it names
    // rv_content if the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
