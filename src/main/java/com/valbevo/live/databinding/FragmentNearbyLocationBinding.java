/*
 * Binds the fragment_nearby_location layout, rooted in a FrameLayout, to nine child views: an
 * EmptyView, a LinearLayout, an ImageView, two RecyclerViews, two SmartRefreshLayouts and two
 * TextViews. inflate creates the view tree and passes it to bind, which resolves each id under the
 * root in a fixed order and only then calls the private constructor. The binding either has all
 * nine fields set to non-null views or is never created, since the first absent id makes bind
 * throw.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.EmptyView;
import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNearbyLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout emptyGroup;

  @NonNull
  public final ImageView icEmptyLocation;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * slRecommend and srlRefresh share the SmartRefreshLayout type but come from separate ids,
   * sl_recommend and srlRefresh, so each holds its own view.
   */
  @NonNull
  public final SmartRefreshLayout slRecommend;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvLocation;

  /**
   * Stores the views that bind found, one per field; bind has already confirmed that none is null.
   */
  private FragmentNearbyLocationBinding(@NonNull FrameLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout emptyGroup, @NonNull ImageView icEmptyLocation,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvRecommend,
      @NonNull SmartRefreshLayout slRecommend, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyGroup = emptyGroup;
    this.icEmptyLocation = icEmptyLocation;
    this.rvContent = rvContent;
    this.rvRecommend = rvRecommend;
    this.slRecommend = slRecommend;
    this.srlRefresh = srlRefresh;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only supplies layout params, and
    // the addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nearby_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty;
      // The id is looked up as an EmptyView; if the view under this id is some other class, the
      // implicit cast throws ClassCastException instead of the missing-view error.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_group;
      LinearLayout emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.ic_empty_location;
      ImageView icEmptyLocation = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyLocation == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.sl_recommend;
      SmartRefreshLayout slRecommend = ViewBindings.findChildViewById(rootView, id);
      if (slRecommend == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      // This is the final lookup. For example, a layout lacking only this id passes the eight
      // earlier checks and fails here with a message naming tvLocation.
      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine children are found; a root of another
      // type throws ClassCastException here.
      return new FragmentNearbyLocationBinding((FrameLayout) rootView, empty, emptyGroup,
          icEmptyLocation, rvContent, rvRecommend, slRecommend, srlRefresh, tvEmptyDesc,
          tvLocation);
    }
    // Reached only through a break, so id always names an absent view; getResourceName gives the
    // package-qualified name used in the message and throws Resources.NotFoundException for an id
    // it cannot name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
