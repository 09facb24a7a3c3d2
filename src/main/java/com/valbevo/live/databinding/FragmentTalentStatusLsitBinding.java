/*
 * Binds a layout rooted at a RelativeLayout to its RecyclerView, SmartRefreshLayout and EmptyView,
 * giving callers typed fields in place of id lookups. Either inflate overload inflates the layout
 * and passes its root to bind. bind checks the three children in a fixed order and calls the
 * private constructor only once all are present, so every field of a returned binding is non-null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.EmptyView;
import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTalentStatusLsitBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; typed as RelativeLayout because bind casts the
   * incoming root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTalentContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EmptyView talentEmpty;

  private FragmentTalentStatusLsitBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTalentContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull EmptyView talentEmpty) {
    this.rootView = rootView;
    this.rvTalentContent = rvTalentContent;
    this.srlRefresh = srlRefresh;
    this.talentEmpty = talentEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's LayoutParams from, so the root's
   * layout_ attributes are dropped until a container assigns params.
   */
  @NonNull
  public static FragmentTalentStatusLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalentStatusLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_talent_status_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalentStatusLsitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_talent_content;
      RecyclerView rvTalentContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTalentContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.talent_empty;
      EmptyView talentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (talentEmpty == null) {
        break missingId;
      }

      return new FragmentTalentStatusLsitBinding((RelativeLayout) rootView, rvTalentContent,
          srlRefresh, talentEmpty);
    }
    // getResourceName turns the int id into its package:type/name form for the message; it throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
