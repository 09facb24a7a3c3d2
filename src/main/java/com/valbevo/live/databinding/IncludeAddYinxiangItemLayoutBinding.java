/*
 * Binds the include_add_yinxiang_item_layout resource, a LinearLayout root with one required
 * RLinearLayout child, and exposes that child as mAddImpressionLayout. inflate creates the view
 * tree and hands its root to bind. bind looks the child up by id and throws with the resource name
 * if it is absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class IncludeAddYinxiangItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLinearLayout mAddImpressionLayout;

  private IncludeAddYinxiangItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout mAddImpressionLayout) {
    this.rootView = rootView;
    this.mAddImpressionLayout = mAddImpressionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddYinxiangItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddYinxiangItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; the parent is used only
    // for layout params until addView below.
    View root = inflater.inflate(R.layout.include_add_yinxiang_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddYinxiangItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAddImpressionLayout;
      // The lookup result is typed by this assignment, so a view with this id that is not an
      // RLinearLayout fails with ClassCastException, not with the missing-view message.
      RLinearLayout mAddImpressionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddImpressionLayout == null) {
        break missingId;
      }

      return new IncludeAddYinxiangItemLayoutBinding((LinearLayout) rootView,
          mAddImpressionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
