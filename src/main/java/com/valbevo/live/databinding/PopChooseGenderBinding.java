/*
 * Binds the pop_choose_gender layout. inflate creates the view tree and hands its root to bind,
 * which finds two required text views and keeps them with the LinearLayout root. If either view is
 * absent, binding stops with a NullPointerException that names it, and a root of another type
 * fails the cast.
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

public final class PopChooseGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private PopChooseGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached and the caller must add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView below. Passing attachToParent as true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.pop_choose_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // tv_1 is looked up before tv_2, so if both are missing, tv_1 is the one named.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new PopChooseGenderBinding((LinearLayout) rootView, tv1, tv2);
    }
    // Turns the failed id into its resource name, so the error names the absent view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
