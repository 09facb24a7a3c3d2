/*
 * Binds fragment_dynamic_square, a LinearLayout root containing two FrameLayouts and an ImageView,
 * to public final fields. Both inflate overloads end in bind, which resolves the three children by
 * id in field order. If all are found it returns the binding; if any is missing it throws one
 * NullPointerException naming the first absent id. The two FrameLayouts have distinct ids, so each
 * field refers to its own container.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentDynamicSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout flFramelayout;

  @NonNull
  public final ImageView ivPublish;

  private FragmentDynamicSquareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl1,
      @NonNull FrameLayout flFramelayout, @NonNull ImageView ivPublish) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.flFramelayout = flFramelayout;
    this.ivPublish = ivPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the root by hand, keeps the returned view the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_dynamic_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicSquareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id so a single throw reports it.
    int id;
    missingId: {
      // Children are looked up in field order, so a missing fl_1 is reported even if later ids are
      // also absent.
      id = R.id.fl_1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_framelayout;
      FrameLayout flFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayout == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      // All three children exist at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentDynamicSquareBinding((LinearLayout) rootView, fl1, flFramelayout,
          ivPublish);
    }
    // id still names the lookup that failed, and getResourceName turns it into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
