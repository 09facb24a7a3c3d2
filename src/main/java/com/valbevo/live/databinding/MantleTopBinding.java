/*
 * Holds typed references to the mantle_top layout: a FrameLayout root that is also mantleTopLl, a
 * plain View named mantle_top_back and a background ImageView. inflate creates the layout and
 * calls bind. bind checks both child ids in order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class MantleTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mantleTopBack;

  @NonNull
  public final ImageView mantleTopBgIv;

  @NonNull
  public final FrameLayout mantleTopLl;

  private MantleTopBinding(@NonNull FrameLayout rootView, @NonNull View mantleTopBack,
      @NonNull ImageView mantleTopBgIv, @NonNull FrameLayout mantleTopLl) {
    this.rootView = rootView;
    this.mantleTopBack = mantleTopBack;
    this.mantleTopBgIv = mantleTopBgIv;
    this.mantleTopLl = mantleTopLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MantleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the view is attached by an
   * explicit addView call.
   */
  @NonNull
  public static MantleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attach set to false. Attaching is
    // handled below.
    View root = inflater.inflate(R.layout.mantle_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MantleTopBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to that lookup. For example, if mantle_top_back is
    // missing, the background lookup is skipped and mantle_top_back is named.
    missingId: {
      id = R.id.mantle_top_back;
      View mantleTopBack = ViewBindings.findChildViewById(rootView, id);
      if (mantleTopBack == null) {
        break missingId;
      }

      id = R.id.mantle_top_bg_iv;
      ImageView mantleTopBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mantleTopBgIv == null) {
        break missingId;
      }

      // The root doubles as mantleTopLl and is taken by cast, since findChildViewById never
      // returns the root. A root of another type throws ClassCastException.
      FrameLayout mantleTopLl = (FrameLayout) rootView;

      return new MantleTopBinding((FrameLayout) rootView, mantleTopBack, mantleTopBgIv, mantleTopLl);
    }
    // getResourceName converts the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
