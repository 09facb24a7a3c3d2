/*
 * Binds the fragment_open_im_group_black_list layout, whose ConstraintLayout root must contain an
 * EmptyView, a RecyclerView and a ToolBarView. inflate builds the layout, and bind locates the
 * three children in that order. It constructs the binding only if all are found and otherwise
 * throws with the missing id.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.EmptyView;
import com.cyretor.du.im.R;
import com.wkq.workkotlin.custom.ToolBarView;

public final class FragmentOpenImGroupBlackListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout, so the layout's top view must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ToolBarView toolbar;

  private FragmentOpenImGroupBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView empty, @NonNull RecyclerView rvContent, @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImGroupBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImGroupBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root; a true attachToParent adds
    // it next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_im_group_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImGroupBlackListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not a ToolBarView makes the assignment throw
      // ClassCastException before the null check.
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentOpenImGroupBlackListBinding((ConstraintLayout) rootView, empty, rvContent,
          toolbar);
    }
    // If empty is missing, no other lookup runs and the message names R.id.empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
