/*
 * Holds typed references to the mantle_current layout: a FrameLayout root, also exposed as
 * mantleCurrentLl, and a background ImageView. bind requires current_bg_iv to be found below the
 * root, or it throws a NullPointerException that names that id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class MantleCurrentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView currentBgIv;

  @NonNull
  public final FrameLayout mantleCurrentLl;

  private MantleCurrentBinding(@NonNull FrameLayout rootView, @NonNull ImageView currentBgIv,
      @NonNull FrameLayout mantleCurrentLl) {
    this.rootView = rootView;
    this.currentBgIv = currentBgIv;
    this.mantleCurrentLl = mantleCurrentLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MantleCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static MantleCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mantle_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MantleCurrentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id that can be reported, because it is the only lookup made in this
      // block.
      id = R.id.current_bg_iv;
      ImageView currentBgIv = ViewBindings.findChildViewById(rootView, id);
      if (currentBgIv == null) {
        break missingId;
      }

      // The root is exposed through this field as well as through getRoot, and is obtained by a
      // cast because the child search does not include the root. A non-FrameLayout root throws
      // ClassCastException.
      FrameLayout mantleCurrentLl = (FrameLayout) rootView;

      return new MantleCurrentBinding((FrameLayout) rootView, currentBgIv, mantleCurrentLl);
    }
    // Reached only by the break above, so id always refers to current_bg_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
