/*
 * Binds the popup_guard_room layout: a background image, a TabLayout and a QdViewPager inside a
 * RelativeLayout root. The inflate overloads feed bind, which checks the three children in order.
 * It returns a filled holder, or throws with the name of the first missing ID.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valbevo.live.R;
import com.valbevo.live.view.QdViewPager;

public final class PopupGuardRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuardBg;

  @NonNull
  public final TabLayout tlGuard;

  @NonNull
  public final QdViewPager viewpager;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private PopupGuardRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuardBg,
      @NonNull TabLayout tlGuard, @NonNull QdViewPager viewpager) {
    this.rootView = rootView;
    this.ivGuardBg = ivGuardBg;
    this.tlGuard = tlGuard;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuardRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuardRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root rather than the parent; any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.popup_guard_room, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuardRoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID so it can be reported below.
    int id;
    // Order matters for error reporting. If both the tab layout and the pager are missing, only
    // the tab layout's ID ends up in the message.
    missingId: {
      id = R.id.iv_guard_bg;
      ImageView ivGuardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardBg == null) {
        break missingId;
      }

      id = R.id.tl_guard;
      TabLayout tlGuard = ViewBindings.findChildViewById(rootView, id);
      if (tlGuard == null) {
        break missingId;
      }

      id = 2131366225;
      // The pager is held as the app's own QdViewPager type, so a plain ViewPager under this ID
      // would not satisfy this field's type.
      QdViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new PopupGuardRoomBinding((RelativeLayout) rootView, ivGuardBg, tlGuard, viewpager);
    }
    // Reached only by a break, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
