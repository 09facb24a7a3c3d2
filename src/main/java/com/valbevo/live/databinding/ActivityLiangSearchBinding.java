/*
 * Binds the activity_liang_search layout. It holds an EditText et_search, two RecyclerViews, a
 * SwipeRefreshLayout and a TextView tv_search in final fields alongside the LinearLayout root.
 * Calls flow from either inflate overload into bind. bind resolves each id and only then runs the
 * private constructor. Once built, the binding's references do not change; callers reach the views
 * through the public fields and attach getRoot() to the screen.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityLiangSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView mRvTab;

  @NonNull
  public final RecyclerView rvHaoma;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after all five lookups returned views, so each final field is non-null
   * for the life of the binding.
   */
  private ActivityLiangSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView mRvTab, @NonNull RecyclerView rvHaoma,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.mRvTab = mRvTab;
    this.rvHaoma = rvHaoma;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiangSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiangSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; with attachToParent true the parent must
    // be non-null, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_liang_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiangSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go et_search, mRvTab, rv_haoma, srl_refresh, tv_search, and the first null breaks
    // out with id still set; with mRvTab and tv_search both missing, only mRvTab is named.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.mRvTab;
      RecyclerView mRvTab = ViewBindings.findChildViewById(rootView, id);
      if (mRvTab == null) {
        break missingId;
      }

      id = R.id.rv_haoma;
      RecyclerView rvHaoma = ViewBindings.findChildViewById(rootView, id);
      if (rvHaoma == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityLiangSearchBinding((LinearLayout) rootView, etSearch, mRvTab, rvHaoma,
          srlRefresh, tvSearch);
    }
    // The numeric id becomes a package:type/entry resource name so the thrown message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
