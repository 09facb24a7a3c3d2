/*
 * Binds the include_yinxiang_item_layout tree, a LinearLayout root whose only bound child is the
 * RTextView mImpressionTv. inflate creates the tree and calls bind, which requires that child and
 * keeps the root for getRoot.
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
import com.ruffian.library.widget.RTextView;

public final class IncludeYinxiangItemLayoutBinding implements ViewBinding {
  /**
   * The root has no public field, so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mImpressionTv;

  private IncludeYinxiangItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView mImpressionTv) {
    this.rootView = rootView;
    this.mImpressionTv = mImpressionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeYinxiangItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeYinxiangItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. When attachToParent is true, it
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.include_yinxiang_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeYinxiangItemLayoutBinding bind(@NonNull View rootView) {
    // The child is searched before the root is cast, so a missing mImpressionTv produces
    // NullPointerException even when the root type is also wrong.
    int id = R.id.mImpressionTv;
    RTextView mImpressionTv = ViewBindings.findChildViewById(rootView, id);
    if (mImpressionTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new IncludeYinxiangItemLayoutBinding((LinearLayout) rootView, mImpressionTv);
  }
}
