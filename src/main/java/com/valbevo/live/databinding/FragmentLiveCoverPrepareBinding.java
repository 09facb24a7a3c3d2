/*
 * Binds a layout whose root is a LinearLayout to typed references for its list and its text view,
 * so callers reach those views without their own lookups. A caller gets an instance in one of two
 * ways: inflate builds the view tree and hands it to bind, or bind is called directly on a tree
 * the caller already holds. bind looks up each required child and, if one is absent, fails with
 * that id's resource name.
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

import com.valbevo.live.R;

public final class FragmentLiveCoverPrepareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvPreWenhao;

  /**
   * Private, so the only way to get an instance is through bind, after both child views were
   * found.
   */
  private FragmentLiveCoverPrepareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvPreWenhao) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.tvPreWenhao = tvPreWenhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCoverPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCoverPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and the attaching is
    // done by hand below. If attachToParent is true while parent is null, the call throws
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_live_cover_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCoverPrepareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_pre_wenhao;
      TextView tvPreWenhao = ViewBindings.findChildViewById(rootView, id);
      if (tvPreWenhao == null) {
        break missingId;
      }

      return new FragmentLiveCoverPrepareBinding((LinearLayout) rootView, rvRecyclerview,
          tvPreWenhao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
