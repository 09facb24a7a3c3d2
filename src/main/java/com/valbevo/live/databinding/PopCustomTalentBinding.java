/*
 * Binds the pop_custom_talent layout, exposing its LinearLayout root and the
 * ll_custom_talent_bottom LinearLayout inside it. bind looks up that single child and throws with
 * its resource name when it is absent, so a returned binding always has both fields set.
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

public final class PopCustomTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomTalentBottom;

  private PopCustomTalentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomTalentBottom) {
    this.rootView = rootView;
    this.llCustomTalentBottom = llCustomTalentBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually after inflation only when attachToParent is true. That step
    // calls addView on parent and so requires it to be non-null.
    View root = inflater.inflate(R.layout.pop_custom_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomTalentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_custom_talent_bottom;
      LinearLayout llCustomTalentBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTalentBottom == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root type fails this cast.
      return new PopCustomTalentBinding((LinearLayout) rootView, llCustomTalentBottom);
    }
    // With only one lookup, id here is always R.id.ll_custom_talent_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
