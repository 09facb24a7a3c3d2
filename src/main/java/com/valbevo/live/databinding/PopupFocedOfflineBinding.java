/*
 * Binds the popup_foced_offline layout to three text views for content, next and wx under a
 * RelativeLayout root. inflate loads the layout and delegates to bind. bind finds the three views
 * in order and builds a binding of final references, or throws naming the first id not found. Ids
 * come from two R classes, as marked at each lookup.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wheelview.R;

public final class PopupFocedOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWx;

  private PopupFocedOfflineBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNext, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFocedOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller owns adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFocedOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.valbevo.live.R because the R imported in this file is
    // lib.wheelview.R.
    View root = inflater.inflate(com.valbevo.live.R.layout.popup_foced_offline, parent, false);
    // Attachment is done by hand after inflating with attachToRoot false, which needs a non-null
    // parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFocedOfflineBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This id is read from the imported lib.wheelview.R, while the two lookups after it name
      // com.valbevo.live.R explicitly.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.valbevo.live.R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // All three views were found; the root must be a RelativeLayout for the cast, otherwise
      // ClassCastException is thrown rather than the missing-view error.
      return new PopupFocedOfflineBinding((RelativeLayout) rootView, tvContent, tvNext, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the id through the root's Resources, so the message carries the
    // full package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
