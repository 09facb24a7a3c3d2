/*
 * Binds the room_banner2 layout, a RelativeLayout root holding an icon ImageView and two
 * RTextViews, into final fields. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and either returns a binding that holds them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class RoomBanner2Binding implements ViewBinding {
  /**
   * Holds the same view that bind received, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final RTextView mRtvValueDown;

  @NonNull
  public final RTextView mRtvValueUp;

  private RoomBanner2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvIcon,
      @NonNull RTextView mRtvValueDown, @NonNull RTextView mRtvValueUp) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mRtvValueDown = mRtvValueDown;
    this.mRtvValueUp = mRtvValueUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater uses parent only for layout params.
    // Attaching is done by addView below when the flag is true.
    View root = inflater.inflate(R.layout.room_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBanner2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mIvIcon;
      // Lookups run in field order (mIvIcon, mRtvValueDown, mRtvValueUp), so if both RTextViews
      // are missing the exception names mRtvValueDown.
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mRtvValueDown;
      RTextView mRtvValueDown = ViewBindings.findChildViewById(rootView, id);
      if (mRtvValueDown == null) {
        break missingId;
      }

      id = R.id.mRtvValueUp;
      RTextView mRtvValueUp = ViewBindings.findChildViewById(rootView, id);
      if (mRtvValueUp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new RoomBanner2Binding((RelativeLayout) rootView, mIvIcon, mRtvValueDown,
          mRtvValueUp);
    }
    // getResourceName turns the numeric id still held in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
