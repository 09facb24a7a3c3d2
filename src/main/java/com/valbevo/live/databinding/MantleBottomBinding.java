/*
 * Holds typed references to the mantle_bottom layout: a FrameLayout root that doubles as
 * mantleBottomLl, a plain View named mantle_bottom_back and a background ImageView. bind looks up
 * the two children first and casts the root last. It throws a NullPointerException naming the
 * first child id it cannot find.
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

public final class MantleBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mantleBottomBack;

  @NonNull
  public final ImageView mantleBottomBgIv;

  @NonNull
  public final FrameLayout mantleBottomLl;

  private MantleBottomBinding(@NonNull FrameLayout rootView, @NonNull View mantleBottomBack,
      @NonNull ImageView mantleBottomBgIv, @NonNull FrameLayout mantleBottomLl) {
    this.rootView = rootView;
    this.mantleBottomBack = mantleBottomBack;
    this.mantleBottomBgIv = mantleBottomBgIv;
    this.mantleBottomLl = mantleBottomLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MantleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added to it after
   * inflation.
   */
  @NonNull
  public static MantleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout params, and addView below performs
    // any attaching.
    View root = inflater.inflate(R.layout.mantle_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MantleBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mantle_bottom_back is typed as a plain View, so a view of any class with this id satisfies
      // the lookup.
      id = R.id.mantle_bottom_back;
      View mantleBottomBack = ViewBindings.findChildViewById(rootView, id);
      if (mantleBottomBack == null) {
        break missingId;
      }

      id = R.id.mantle_bottom_bg_iv;
      ImageView mantleBottomBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mantleBottomBgIv == null) {
        break missingId;
      }

      // mantleBottomLl is the root itself, since findChildViewById searches only descendants. The
      // cast runs after both lookups, so a missing child is reported before a wrong root type.
      FrameLayout mantleBottomLl = (FrameLayout) rootView;

      return new MantleBottomBinding((FrameLayout) rootView, mantleBottomBack, mantleBottomBgIv,
          mantleBottomLl);
    }
    // The message carries the resource name of whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
