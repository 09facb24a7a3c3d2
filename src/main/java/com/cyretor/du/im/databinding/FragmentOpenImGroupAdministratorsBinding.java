/*
 * Binds the fragment_open_im_group_administrators layout to typed final fields: a Button, an
 * EmptyView, a RecyclerView, a SmartRefreshLayout, a ToolBarView and a TextView under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which searches for
 * each child in turn and creates the binding only when all six are present. The first absent child
 * stops the search and raises NullPointerException naming that id, so callers get either a
 * complete binding or an exception.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.EmptyView;
import com.cyretor.du.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wkq.workkotlin.custom.ToolBarView;

public final class FragmentOpenImGroupAdministratorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvContent;

  private FragmentOpenImGroupAdministratorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAdd, @NonNull EmptyView empty, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout sfl, @NonNull ToolBarView toolbar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.empty = empty;
    this.rvContent = rvContent;
    this.sfl = sfl;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImGroupAdministratorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and its XML layout attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImGroupAdministratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_open_im_group_administrators, parent, false);
    if (attachToParent) {
      // Attaching after inflation requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImGroupAdministratorsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Example: if bt_add and empty exist but rv_content does not, id is R.id.rv_content at the
      // break, and sfl, toolbar and tv_content are never searched.
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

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

      id = R.id.sfl;
      SmartRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentOpenImGroupAdministratorsBinding((ConstraintLayout) rootView, btAdd, empty,
          rvContent, sfl, toolbar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
