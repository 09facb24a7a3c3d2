/*
 * Gives typed access to the views of the popup_handsel_friends layout. These are a search field,
 * its container and button text, two separate RecyclerViews and a SwipeRefreshLayout. Inflating
 * through either inflate method leads into bind. bind checks the six children in declaration order
 * and stops at the first absent one. The holder is built only when every lookup succeeds, so
 * callers can use any field without a null check.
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

public final class PopupHandselFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * One of two RecyclerViews in the layout; this one and searchRecy are separate views found under
   * different IDs.
   */
  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView searchRecy;

  /**
   * The refresh container is bound like every other view, so its absence fails bind just as a
   * missing list would.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSearch;

  private PopupHandselFriendsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView rvDynamic,
      @NonNull RecyclerView searchRecy, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.rvDynamic = rvDynamic;
    this.searchRecy = searchRecy;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHandselFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHandselFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params; attach is false here so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.popup_handsel_friends, parent, false);
    // Calls addView on parent without a null check, so attachToParent true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHandselFriendsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported below.
    int id;
    // The search field is checked first, so a layout missing it reports that ID even if later
    // views are absent too.
    missingId: {
      id = 2131362363;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.search_recy;
      RecyclerView searchRecy = ViewBindings.findChildViewById(rootView, id);
      if (searchRecy == null) {
        break missingId;
      }

      id = 2131365236;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type throws ClassCastException
      // here.
      return new PopupHandselFriendsBinding((LinearLayout) rootView, etSearch, layoutSearch,
          rvDynamic, searchRecy, srlRefresh, tvSearch);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the ID is
    // not known to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
