/*
 * Inflates or binds a layout rooted in a FrameLayout and keeps typed references to eleven of its
 * child views. These are a search EditText, a nested FrameLayout, a FlowLayoutScrollView, a
 * TextView, three ImageViews, a LinearLayout, a NestedScrollView and two RecyclerViews. Every path
 * to a binding runs through bind, which finds each child by id in a fixed order and fails on the
 * first absent one. The finished object is immutable: its fields are final and set once by the
 * private constructor.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.valbevo.live.R;

/**
 * A view binding class for the layout {@code activity_search_result.xml}.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to FrameLayout. It is what getRoot returns and what a host
   * would set as its content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flFramelayout;

  @NonNull
  public final FlowLayoutScrollView flHistory;

  /**
   * Declared as a TextView despite its prefix, so the view under iv_back in the layout must be a
   * TextView or a subclass of it. Any other type fails with ClassCastException when bind assigns
   * the lookup result.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivBrowseDelete;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView nsvScrollview;

  @NonNull
  public final RecyclerView rvBrowseHistory;

  @NonNull
  public final RecyclerView rvHot;

  private ActivitySearchResultBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flFramelayout, @NonNull FlowLayoutScrollView flHistory,
      @NonNull TextView ivBack, @NonNull ImageView ivBrowseDelete, @NonNull ImageView ivDel,
      @NonNull ImageView ivHistoryDelete, @NonNull LinearLayout llSearch,
      @NonNull NestedScrollView nsvScrollview, @NonNull RecyclerView rvBrowseHistory,
      @NonNull RecyclerView rvHot) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flFramelayout = flFramelayout;
    this.flHistory = flHistory;
    this.ivBack = ivBack;
    this.ivBrowseDelete = ivBrowseDelete;
    this.ivDel = ivDel;
    this.ivHistoryDelete = ivHistoryDelete;
    this.llSearch = llSearch;
    this.nsvScrollview = nsvScrollview;
    this.rvBrowseHistory = rvBrowseHistory;
    this.rvHot = rvHot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller adds the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself rather than
    // the parent. Attaching, when asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written, starting with et_search, and stop at the first failure.
    // For example, if both iv_del and rv_hot were absent, the error would name only iv_del,
    // because the block is left before rv_hot is searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_framelayout;
      FrameLayout flFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayout == null) {
        break missingId;
      }

      id = R.id.fl_history;
      // FlowLayoutScrollView comes from the imported flow layout library; the lookup only checks
      // that a view of that type exists under fl_history.
      FlowLayoutScrollView flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_browse_delete;
      ImageView ivBrowseDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowseDelete == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      ImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nsv_scrollview;
      NestedScrollView nsvScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nsvScrollview == null) {
        break missingId;
      }

      id = R.id.rv_browse_history;
      RecyclerView rvBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowseHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The arguments follow the
      // constructor's parameter order, which matches the order of the lookups above.
      return new ActivitySearchResultBinding((FrameLayout) rootView, etSearch, flFramelayout,
          flHistory, ivBack, ivBrowseDelete, ivDel, ivHistoryDelete, llSearch, nsvScrollview,
          rvBrowseHistory, rvHot);
    }
    // id still holds the value set just before the failing lookup, so the resource name resolved
    // here belongs to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
