/*
 * Binds the include_room_cover_view_layout tree: a RelativeLayout root and one ImageView child,
 * mRoomCoverIv. Both inflate overloads hand the new tree to bind, which requires that child and
 * throws a NullPointerException naming it when it is absent. The root is stored privately for
 * getRoot and again as the public mRootView, so both refer to one object.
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

/**
 * 直播间房间封面View
 */
public final class IncludeRoomCoverViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mRoomCoverIv;

  @NonNull
  public final RelativeLayout mRootView;

  private IncludeRoomCoverViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mRoomCoverIv, @NonNull RelativeLayout mRootView) {
    this.rootView = rootView;
    this.mRoomCoverIv = mRoomCoverIv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomCoverViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the XML are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomCoverViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here; the optional addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_room_cover_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomCoverViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the only ID the failure message can ever name is R.id.mRoomCoverIv.
    missingId: {
      id = R.id.mRoomCoverIv;
      ImageView mRoomCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomCoverIv == null) {
        break missingId;
      }

      // Cast after the lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException only once the image view has been found.
      RelativeLayout mRootLayout = (RelativeLayout) rootView;

      return new IncludeRoomCoverViewLayoutBinding((RelativeLayout) rootView, mRoomCoverIv,
          mRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
