/*
 * Binds the activity_chat_group_member_ban layout, whose root is a RelativeLayout, to eight typed
 * child views: a search field, two LinearLayouts, two lists, a refresh container and two text
 * views. inflate creates the tree and hands it to bind. bind resolves the ids in declaration order
 * and builds the binding only when all eight exist; otherwise it throws with the first missing
 * id's name.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable after construction: every field is final and set once by the private constructor.
 */
public final class ActivityChatGroupMemberBanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView ryMembers;

  /**
   * A second RecyclerView beside ryMembers; the binding only exposes both and leaves what each
   * shows to callers.
   */
  @NonNull
  public final RecyclerView rySearchMembers;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvShutUp;

  @NonNull
  public final TextView tvSpeak;

  /**
   * Reached only through bind, after each argument has been checked non-null.
   */
  private ActivityChatGroupMemberBanBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llAction, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView ryMembers, @NonNull RecyclerView rySearchMembers,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvShutUp,
      @NonNull TextView tvSpeak) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llAction = llAction;
    this.llSearch = llSearch;
    this.ryMembers = ryMembers;
    this.rySearchMembers = rySearchMembers;
    this.srlRefresh = srlRefresh;
    this.tvShutUp = tvShutUp;
    this.tvSpeak = tvSpeak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupMemberBanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupMemberBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets it supply layout params for the root without
    // adding it; attachment happens on the next line when requested.
    View root = inflater.inflate(R.layout.activity_chat_group_member_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupMemberBanBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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
      // The lookup is typed by the assignment, so a view of another class under this id fails with
      // ClassCastException rather than a null.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvShutUp;
      TextView tvShutUp = ViewBindings.findChildViewById(rootView, id);
      if (tvShutUp == null) {
        break missingId;
      }

      id = R.id.tvSpeak;
      TextView tvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeak == null) {
        break missingId;
      }

      return new ActivityChatGroupMemberBanBinding((RelativeLayout) rootView, etSearch, llAction,
          llSearch, ryMembers, rySearchMembers, srlRefresh, tvShutUp, tvSpeak);
    }
    // Reports the resource entry name, such as com.valbevo.live:id/tvSpeak, rather than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the block is left at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
