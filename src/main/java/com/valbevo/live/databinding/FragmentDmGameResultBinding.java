/*
 * Binds fragment_dm_game_result, a LinearLayout root with an EmptyView, a RecyclerView, a
 * description TextView and a SmartRefreshLayout, to public final fields. Either inflate overload
 * builds the view and hands it to bind, which checks the four children in order. The binding is
 * created only when all four exist; otherwise a single NullPointerException names the first
 * missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDmGameResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private, so the only way to get an instance is bind, after all four views are confirmed
   * non-null.
   */
  private FragmentDmGameResultBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull RecyclerView mRv, @NonNull TextView mTvDes,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.mRv = mRv;
    this.mTvDes = mTvDes;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; manual attaching below keeps the returned view the
    // layout root for bind.
    View root = inflater.inflate(R.layout.fragment_dm_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmGameResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id so a single throw reports it.
    int id;
    missingId: {
      // Each step first stores its id so that breaking out leaves the failing id for the error
      // message.
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      // If mTvDes was found but srlRefresh was not, id ends as R.id.srlRefresh and that name
      // appears in the exception.
      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new FragmentDmGameResultBinding((LinearLayout) rootView, empty, mRv, mTvDes,
          srlRefresh);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
