/*
 * Looks up the two child views of the popup_room_center_h5 layout once and holds them in final
 * fields under a RelativeLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each id in turn, throws if either view is absent, and casts the root to
 * RelativeLayout. The result is a binding that either has every view or was never created.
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

import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;
import com.valbevo.live.view.RatioImageView;

public final class PopupRoomCenterH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioImageView ivGuard;

  @NonNull
  public final QdWebView prlmhWebview;

  /**
   * Private, so bind is the sole way to build one, and every instance holds views that were all
   * found.
   */
  private PopupRoomCenterH5Binding(@NonNull RelativeLayout rootView,
      @NonNull RatioImageView ivGuard, @NonNull QdWebView prlmhWebview) {
    this.rootView = rootView;
    this.ivGuard = ivGuard;
    this.prlmhWebview = prlmhWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomCenterH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomCenterH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params here; the view is added
    // just below, and only when asked, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.popup_room_center_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomCenterH5Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the first missing one.
    int id;
    missingId: {
      id = R.id.iv_guard;
      RatioImageView ivGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.prlmh_webview;
      QdWebView prlmhWebview = ViewBindings.findChildViewById(rootView, id);
      if (prlmhWebview == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new PopupRoomCenterH5Binding((RelativeLayout) rootView, ivGuard, prlmhWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
