/*
 * Binds the popup_room_look_more_h5 layout, a LinearLayout root around a single QdWebView with id
 * prlmh_webview. inflate builds the tree and bind looks up the web view. With only one lookup, the
 * only failure bind reports is a missing prlmh_webview.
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
import com.valbevo.live.view.QdWebView;

public final class PopupRoomLookMoreH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared as the app's QdWebView type, and bind assigns the lookup result to it.
   * The view with this id must therefore be a QdWebView or a subclass.
   */
  @NonNull
  public final QdWebView prlmhWebview;

  private PopupRoomLookMoreH5Binding(@NonNull LinearLayout rootView,
      @NonNull QdWebView prlmhWebview) {
    this.rootView = rootView;
    this.prlmhWebview = prlmhWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomLookMoreH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomLookMoreH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_look_more_h5, parent, false);
    // Attaching here needs a non-null parent. The one-argument inflate always passes false, so its
    // null parent never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomLookMoreH5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.prlmh_webview;
      QdWebView prlmhWebview = ViewBindings.findChildViewById(rootView, id);
      if (prlmhWebview == null) {
        break missingId;
      }

      return new PopupRoomLookMoreH5Binding((LinearLayout) rootView, prlmhWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
