/*
 * Wraps the popup_room_true_love layout, either inflating it or taking an existing root, and holds
 * typed references to its root, tab strip and view pager. Both inflate overloads end in bind,
 * which resolves each child by id and throws NullPointerException naming the first id it cannot
 * find.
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

import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;
import com.valbevo.live.view.QdViewPager;

public final class PopupRoomTrueLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TabLayout tlTrueLove;

  @NonNull
  public final QdViewPager viewpager;

  private PopupRoomTrueLoveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TabLayout tlTrueLove, @NonNull QdViewPager viewpager) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tlTrueLove = tlTrueLove;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomTrueLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomTrueLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same result as attaching
    // directly; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_room_true_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomTrueLoveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not searched for, so llRoot and rootView refer to the same view, and a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tl_true_love;
      TabLayout tlTrueLove = ViewBindings.findChildViewById(rootView, id);
      if (tlTrueLove == null) {
        break missingId;
      }

      id = R.id.viewpager;
      QdViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new PopupRoomTrueLoveBinding((LinearLayout) rootView, llRoot, tlTrueLove, viewpager);
    }
    // id still holds the lookup that failed, so a missing view pager reports R.id.viewpager's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
