/*
 * Binds the popview_change_host_layout layout: a RelativeLayout root holding an RLinearLayout and
 * two TextViews. The children are found under the snake_case IDs host_layout, tv_host_release and
 * tv_host_test and stored in camelCase fields. Inflate creates the tree, and bind checks all three
 * IDs in order and builds the binding, or throws a NullPointerException naming the first one
 * absent.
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

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopviewChangeHostLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RLinearLayout hostLayout;

  @NonNull
  public final TextView tvHostRelease;

  @NonNull
  public final TextView tvHostTest;

  /**
   * Private; bind supplies every argument only after confirming none is null.
   */
  private PopviewChangeHostLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RLinearLayout hostLayout, @NonNull TextView tvHostRelease,
      @NonNull TextView tvHostTest) {
    this.rootView = rootView;
    this.hostLayout = hostLayout;
    this.tvHostRelease = tvHostRelease;
    this.tvHostTest = tvHostTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewChangeHostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewChangeHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only when asked. Passing attachToParent as true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.popview_change_host_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewChangeHostLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the layout's snake_case ID while the field is camelCase, so renaming the
      // ID in the layout breaks this reference at compile time rather than at runtime.
      id = R.id.host_layout;
      RLinearLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.tv_host_release;
      TextView tvHostRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvHostRelease == null) {
        break missingId;
      }

      id = R.id.tv_host_test;
      TextView tvHostTest = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTest == null) {
        break missingId;
      }

      return new PopviewChangeHostLayoutBinding((RelativeLayout) rootView, hostLayout,
          tvHostRelease, tvHostTest);
    }
    // id is whichever of the three lookups broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
