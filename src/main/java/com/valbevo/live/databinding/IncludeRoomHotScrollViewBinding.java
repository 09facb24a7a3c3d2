/*
 * Binds the include_room_hot_scroll_view tree, a RelativeLayout root holding one
 * VerticalScrollLayout, and exposes that child as mScrollLayout. inflate creates the tree and
 * passes it to bind, which throws a NullPointerException naming R.id.mScrollLayout if the child is
 * absent. The root is reachable only through getRoot, since no public root field exists.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.VerticalScrollLayout;
import com.valbevo.live.R;

/**
 * 房间热度数值
 */
public final class IncludeRoomHotScrollViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalScrollLayout mScrollLayout;

  private IncludeRoomHotScrollViewBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalScrollLayout mScrollLayout) {
    this.rootView = rootView;
    this.mScrollLayout = mScrollLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomHotScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomHotScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.include_room_hot_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomHotScrollViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mScrollLayout;
      VerticalScrollLayout mScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (mScrollLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after the lookup, so a wrong root type fails with a
      // ClassCastException only when mScrollLayout is present.
      return new IncludeRoomHotScrollViewBinding((RelativeLayout) rootView, mScrollLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
