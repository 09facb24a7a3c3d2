/*
 * Holds typed references into the activity_basic_immerse_title layout: a content frame, the root
 * frame and a background image. Both inflate overloads end in bind, and callers can also pass bind
 * a view they have already inflated. bind throws if a required child is absent, so every field of
 * a returned binding is non-null.
 */
package com.cyretor.du.base.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.R;

public final class ActivityBasicImmerseTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseContent;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout mBaseNonImmersive;

  @NonNull
  public final ImageView mIvBg;

  private ActivityBasicImmerseTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseContent, @NonNull FrameLayout mBaseNonImmersive,
      @NonNull ImageView mIvBg) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.mBaseNonImmersive = mBaseNonImmersive;
    this.mIvBg = mIvBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicImmerseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicImmerseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attaching is
    // done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_basic_immerse_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicImmerseTitleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_content;
      FrameLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up. A root that is not a FrameLayout fails
      // here with ClassCastException, not with the missing-view error.
      FrameLayout mBaseNonImmersive = (FrameLayout) rootView;

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      return new ActivityBasicImmerseTitleBinding((FrameLayout) rootView, baseContent,
          mBaseNonImmersive, mIvBg);
    }
    // id still holds the last id tried. If mIvBg is absent, for example, the message carries the
    // resource name of R.id.mIvBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
