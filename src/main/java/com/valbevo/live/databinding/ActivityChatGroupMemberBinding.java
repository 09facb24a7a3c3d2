/*
 * Binds the activity_chat_group_member layout, whose root is a LinearLayout, to a search EditText,
 * two RecyclerViews and a SmartRefreshLayout. inflate builds the tree and passes it to bind. bind
 * looks up the four ids in order and either returns a binding holding them or throws, naming the
 * first one missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All view fields are final and non-null once built, so code that holds a binding never needs null
 * checks.
 */
public final class ActivityChatGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView ryMembers;

  @NonNull
  public final RecyclerView rySearchMembers;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityChatGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView ryMembers, @NonNull RecyclerView rySearchMembers,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ryMembers = ryMembers;
    this.rySearchMembers = rySearchMembers;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives this layout's own root; the parent, if
    // given, only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ryMembers;
      RecyclerView ryMembers = ViewBindings.findChildViewById(rootView, id);
      if (ryMembers == null) {
        break missingId;
      }

      id = R.id.rySearchMembers;
      RecyclerView rySearchMembers = ViewBindings.findChildViewById(rootView, id);
      if (rySearchMembers == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new ActivityChatGroupMemberBinding((LinearLayout) rootView, etSearch, ryMembers,
          rySearchMembers, srlRefresh);
    }
    // The message names the first id whose view was absent; ids after it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
