/*
 * Binds the fragment_live_cover layout, a LinearLayout root with a LinearLayout, a RecyclerView
 * and a TextView among its descendants. inflate creates the tree and hands it to bind. bind must
 * find all three ids, in order, before it builds the binding.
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

public final class FragmentLiveCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPre1;

  /**
   * The fragment_joined_love_group binding uses this same id. R ids are shared across layouts, so
   * each binding looks the id up only inside its own root.
   */
  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvPreWenhao;

  private FragmentLiveCoverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPre1,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvPreWenhao) {
    this.rootView = rootView;
    this.llPre1 = llPre1;
    this.rvRecyclerview = rvRecyclerview;
    this.tvPreWenhao = tvPreWenhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step, parent only supplies layout params. The root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If ll_pre_1 is missing, neither later lookup runs and the message names ll_pre_1.
      id = R.id.ll_pre_1;
      LinearLayout llPre1 = ViewBindings.findChildViewById(rootView, id);
      if (llPre1 == null) {
        break missingId;
      }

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

      // The cast to LinearLayout throws ClassCastException if bind receives a root of another
      // type, after all three lookups have passed.
      return new FragmentLiveCoverBinding((LinearLayout) rootView, llPre1, rvRecyclerview,
          tvPreWenhao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
