/*
 * Wraps the fragment_room_guard layout, whose root is a SwipeRefreshLayout holding the emptyLl
 * LinearLayout, a RecyclerView, a CircleImageView, two ImageViews and two TextViews, one of them
 * frgGuardIv. bind looks up seven children in order and reuses the root itself as frgSwipeRefresh.
 * It returns a binding only when every lookup succeeds and otherwise throws naming the first
 * missing id. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRoomGuardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView frgGuardIv;

  @NonNull
  public final RecyclerView frgRecyclerView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout frgSwipeRefresh;

  @NonNull
  public final CircleImageView irluAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final TextView tvGuardDesc;

  private FragmentRoomGuardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull TextView frgGuardIv,
      @NonNull RecyclerView frgRecyclerView, @NonNull SwipeRefreshLayout frgSwipeRefresh,
      @NonNull CircleImageView irluAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivGuard,
      @NonNull TextView tvGuardDesc) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.frgGuardIv = frgGuardIv;
    this.frgRecyclerView = frgRecyclerView;
    this.frgSwipeRefresh = frgSwipeRefresh;
    this.irluAvatar = irluAvatar;
    this.ivBg = ivBg;
    this.ivGuard = ivGuard;
    this.tvGuardDesc = tvGuardDesc;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGuardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id on the first missing view. For
    // instance, a missing iv_bg after the avatar was found exits with id equal to R.id.iv_bg, and
    // iv_guard and tv_guard_desc are skipped.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.frg_guard_iv;
      TextView frgGuardIv = ViewBindings.findChildViewById(rootView, id);
      if (frgGuardIv == null) {
        break missingId;
      }

      id = R.id.frg_recyclerView;
      RecyclerView frgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frgRecyclerView == null) {
        break missingId;
      }

      // The swipe-refresh field is the root view itself rather than a descendant, so no lookup or
      // null check applies, and frgSwipeRefresh and getRoot() return the same object.
      SwipeRefreshLayout frgSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.irlu_avatar;
      CircleImageView irluAvatar = ViewBindings.findChildViewById(rootView, id);
      if (irluAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_guard;
      ImageView ivGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.tv_guard_desc;
      TextView tvGuardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardDesc == null) {
        break missingId;
      }

      // Because frgSwipeRefresh was already cast from rootView, a root that is not a
      // SwipeRefreshLayout fails at that earlier cast, after the first three lookups and before
      // the avatar lookup, never reaching this line.
      return new FragmentRoomGuardBinding((SwipeRefreshLayout) rootView, emptyLl, frgGuardIv,
          frgRecyclerView, frgSwipeRefresh, irluAvatar, ivBg, ivGuard, tvGuardDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
