/*
 * Binds the fragment_open_im_group_member layout to six typed final fields: an EmptyView, an
 * EditText, a LinearLayout, a RecyclerView, a SmartRefreshLayout and a ToolBarView, all under a
 * ConstraintLayout root. inflate builds the layout and hands the root to bind, which looks up each
 * child in a fixed order. bind calls the private constructor only after every lookup succeeds.
 * Because the first absent child ends the search with a NullPointerException, an instance never
 * holds a null view.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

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

public final class FragmentOpenImGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final ToolBarView toolbar;

  private FragmentOpenImGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView empty, @NonNull EditText etSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout sfl,
      @NonNull ToolBarView toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvContent = rvContent;
    this.sfl = sfl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root for bind rather than the parent.
    View root = inflater.inflate(R.layout.fragment_open_im_group_member, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImGroupMemberBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Typed as EditText, so a view under et_search of an unrelated type throws
      // ClassCastException at this assignment.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Example: with empty and et_search found but ll_search absent, id is R.id.ll_search at the
      // break, and rv_content, sfl and toolbar are never looked up.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      return new FragmentOpenImGroupMemberBinding((ConstraintLayout) rootView, empty, etSearch,
          llSearch, rvContent, sfl, toolbar);
    }
    // The resource name of the last id tried becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
