/*
 * Binds the activity_main layout, a FrameLayout root holding an EasyNavigationBar and a
 * HomeBottomBulgeView, to typed fields. inflate creates the tree and passes it to bind. bind finds
 * both children by id before building the binding and throws a NullPointerException naming the
 * first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.easynavigation.view.EasyNavigationBar;
import com.valbevo.live.R;
import com.valbevo.live.view.HomeBottomBulgeView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EasyNavigationBar ftNavigationBar;

  @NonNull
  public final HomeBottomBulgeView mHbbv;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull EasyNavigationBar ftNavigationBar, @NonNull HomeBottomBulgeView mHbbv) {
    this.rootView = rootView;
    this.ftNavigationBar = ftNavigationBar;
    this.mHbbv = mHbbv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so inflate returns it directly. A true attachToParent
    // then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the lookup that failed.
    int id;
    missingId: {
      // ft_navigationBar is looked up first, so its absence is reported even when mHbbv is also
      // missing.
      id = R.id.ft_navigationBar;
      EasyNavigationBar ftNavigationBar;
      ftNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (ftNavigationBar == null) {
        break missingId;
      }

      id = R.id.mHbbv;
      HomeBottomBulgeView mHbbv;
      mHbbv = ViewBindings.findChildViewById(rootView, id);
      if (mHbbv == null) {
        break missingId;
      }

      // Both views were found. The cast needs the inflated root to be a FrameLayout, and any other
      // root type throws ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, ftNavigationBar, mHbbv);
    }
    // Resolves the failed id to a package:id/entry name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
