/*
 * Wraps a RelativeLayout-rooted layout whose one required child is a ViewPager2. inflate creates
 * the tree and hands it to bind, which looks up mVp2 below the root and either returns the holder
 * or throws. The holder keeps only the root and that pager.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valbevo.live.R;

public final class FragmentRollingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 mVp2;

  private FragmentRollingVideoBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRollingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root's layout params be built for it. The attach
    // itself happens only through the addView call below.
    View root = inflater.inflate(R.layout.fragment_rolling_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollingVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // With a single lookup, the only ID that can reach the throw is mVp2.
    missingId: {
      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after the
      // pager was found.
      return new FragmentRollingVideoBinding((RelativeLayout) rootView, mVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
