/*
 * Binds fragment_dm_game_rank: a LinearLayout root with an EmptyView, two RTextView tabs, a
 * RecyclerView, a CrashRecyclerView, a title TextView and a SmartRefreshLayout, each a public
 * final field. Both inflate overloads pass the inflated root to bind, which looks up the seven
 * children in field order. The first absent child stops the lookups and raises one
 * NullPointerException naming its id, so later ids go unchecked. The private constructor only runs
 * once every view is known to be non-null.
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

import com.cyretor.du.base.module.views.EmptyView;
import com.valbevo.live.R;
import com.valbevo.live.view.CrashRecyclerView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDmGameRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RTextView mRtvTabLsb;

  @NonNull
  public final RTextView mRtvTabSjb;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final CrashRecyclerView mRvGame;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentDmGameRankBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull RTextView mRtvTabLsb, @NonNull RTextView mRtvTabSjb, @NonNull RecyclerView mRv,
      @NonNull CrashRecyclerView mRvGame, @NonNull TextView mTvTitle,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.mRtvTabLsb = mRtvTabLsb;
    this.mRtvTabSjb = mRtvTabSjb;
    this.mRv = mRv;
    this.mRvGame = mRvGame;
    this.mTvTitle = mTvTitle;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means bind always receives the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_dm_game_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmGameRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id so a single throw reports it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both empty and mRv were absent only empty would be
      // reported.
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.mRtvTabLsb;
      RTextView mRtvTabLsb = ViewBindings.findChildViewById(rootView, id);
      if (mRtvTabLsb == null) {
        break missingId;
      }

      id = R.id.mRtvTabSjb;
      RTextView mRtvTabSjb = ViewBindings.findChildViewById(rootView, id);
      if (mRtvTabSjb == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mRvGame;
      // The lookup result is cast to the app's CrashRecyclerView on assignment, so the view with
      // this id must be that class or a subclass, else ClassCastException.
      CrashRecyclerView mRvGame = ViewBindings.findChildViewById(rootView, id);
      if (mRvGame == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; every child passed here has already passed its null
      // check.
      return new FragmentDmGameRankBinding((LinearLayout) rootView, empty, mRtvTabLsb, mRtvTabSjb,
          mRv, mRvGame, mTvTitle, srlRefresh);
    }
    // getResourceName turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
