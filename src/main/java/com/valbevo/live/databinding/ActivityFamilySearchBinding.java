/*
 * Binds the activity_family_search layout: a RelativeLayout root with a search EditText, a
 * RecyclerView and a cancel TextView. inflate creates the tree and hands it to bind. bind finds
 * each child in order and throws a NullPointerException naming the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wheelview.R;

public final class ActivityFamilySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final TextView tvCancel;

  private ActivityFamilySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvFamily, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvFamily = rvFamily;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the first two ids are written as com.valbevo.live.R because the simple name R
    // in this file refers to the class imported from lib.wheelview.
    View root = inflater.inflate(com.valbevo.live.R.layout.activity_family_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.valbevo.live.R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.rv_family;
      RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      // Unlike the lookups above, this id comes from the imported lib.wheelview.R class.
      // findChildViewById compares only the integer id, so the cancel view must carry that same
      // value.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityFamilySearchBinding((RelativeLayout) rootView, etSearch, rvFamily,
          tvCancel);
    }
    // getResourceName turns the failing integer id back into its full package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
