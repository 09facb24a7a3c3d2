/*
 * Binds the popup_dynamic layout to typed references for its close, delete and share text views.
 * Either inflate overload builds the view tree and passes its root to bind, or a caller can run
 * bind on a tree it already inflated. bind looks up the three views in a fixed order. It then
 * either returns a binding that holds all of them plus the LinearLayout root, or throws naming the
 * first id it could not find. The instance keeps nothing but these final references, fixed at
 * construction.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupTvClose;

  @NonNull
  public final TextView popupTvDelete;

  @NonNull
  public final TextView popupTvShare;

  private PopupDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView popupTvClose,
      @NonNull TextView popupTvDelete, @NonNull TextView popupTvShare) {
    this.rootView = rootView;
    this.popupTvClose = popupTvClose;
    this.popupTvDelete = popupTvDelete;
    this.popupTvShare = popupTvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // must give the root params when it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params here
    // and the explicit addView below does the attaching; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDynamicBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out past the return to the shared error path with id still holding
    // the failing view; if both popup_tv_delete and popup_tv_share are absent, only
    // popup_tv_delete is named.
    missingId: {
      id = R.id.popup_tv_close;
      TextView popupTvClose = ViewBindings.findChildViewById(rootView, id);
      if (popupTvClose == null) {
        break missingId;
      }

      id = R.id.popup_tv_delete;
      TextView popupTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (popupTvDelete == null) {
        break missingId;
      }

      id = R.id.popup_tv_share;
      TextView popupTvShare = ViewBindings.findChildViewById(rootView, id);
      if (popupTvShare == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new PopupDynamicBinding((LinearLayout) rootView, popupTvClose, popupTvDelete,
          popupTvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
