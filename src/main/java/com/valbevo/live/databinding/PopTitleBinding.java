/*
 * Holds direct references to the icon and centered text view of the pop_title layout, whose root
 * is a RelativeLayout. Callers either inflate the layout through one of the two inflate overloads
 * or hand an existing root view to bind. Both paths end in bind, which looks up each child by id
 * and builds the holder only when every lookup succeeds.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final TextView txtPopCenter;

  private PopTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconLeft,
      @NonNull TextView txtPopCenter) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.txtPopCenter = txtPopCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets parent supply layout parameters for the
    // root. Attaching is done separately so that bind always receives the inflated root rather
    // than the parent. A null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.txt_pop_center;
      TextView txtPopCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtPopCenter == null) {
        break missingId;
      }

      return new PopTitleBinding((RelativeLayout) rootView, iconLeft, txtPopCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
