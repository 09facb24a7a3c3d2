/*
 * Binds a layout rooted at a RelativeLayout to a RecyclerView and a SwipeRefreshLayout, both of
 * which must be present. Inflation and binding follow one path: inflate produces the root, bind
 * finds the two children by id, and the binding keeps the root for getRoot.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentVoiceUserManagerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  private FragmentVoiceUserManagerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyView, @NonNull SwipeRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mRecyView = mRecyView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceUserManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceUserManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent. When attachToParent
    // is true, the root is then added with parent.addView, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_voice_user_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceUserManagerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mRecyView;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // an id placed on the root view would not be found here.
      RecyclerView mRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      return new FragmentVoiceUserManagerListBinding((RelativeLayout) rootView, mRecyView,
          mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
