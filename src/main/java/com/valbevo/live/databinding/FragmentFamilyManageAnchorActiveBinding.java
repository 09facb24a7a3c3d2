/*
 * Binds fragment_family_manage_anchor_active, a LinearLayout root with a RecyclerView, the app's
 * MySwipeRefreshLayout and a sort TextView, to public final fields. The inflate overloads build
 * the view and pass it to bind, which finds each child by id in field order. bind returns a
 * binding only when all three children exist; the first missing one stops the lookups and is named
 * in a NullPointerException.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.MySwipeRefreshLayout;

public final class FragmentFamilyManageAnchorActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final MySwipeRefreshLayout mSwipeRefresh;

  @NonNull
  public final TextView mTvSort;

  private FragmentFamilyManageAnchorActiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRv, @NonNull MySwipeRefreshLayout mSwipeRefresh,
      @NonNull TextView mTvSort) {
    this.rootView = rootView;
    this.mRv = mRv;
    this.mSwipeRefresh = mSwipeRefresh;
    this.mTvSort = mTvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyManageAnchorActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyManageAnchorActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a parent lets the parent's layout params apply while the root is still
    // what gets returned and bound.
    View root = inflater.inflate(R.layout.fragment_family_manage_anchor_active, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyManageAnchorActiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id so a single throw reports it.
    int id;
    missingId: {
      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      // The result is cast to MySwipeRefreshLayout on assignment, so the view with this id must be
      // that class or a subclass, else ClassCastException.
      MySwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.mTvSort;
      TextView mTvSort = ViewBindings.findChildViewById(rootView, id);
      if (mTvSort == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a LinearLayout.
      return new FragmentFamilyManageAnchorActiveBinding((LinearLayout) rootView, mRv,
          mSwipeRefresh, mTvSort);
    }
    // Because each step set id before its lookup, this names exactly the child that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
