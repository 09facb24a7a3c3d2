/*
 * Binds the include_window_video_player_layout tree: a RelativeLayout root with an ImageView,
 * mCoverIv, and a TextureView, mVideoView. inflate builds the tree and hands it to bind, which
 * finds both children by id and throws NullPointerException naming whichever one is absent first.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class IncludeWindowVideoPlayerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public mRootView holds the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCoverIv;

  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final TextureView mVideoView;

  private IncludeWindowVideoPlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCoverIv, @NonNull RelativeLayout mRootView,
      @NonNull TextureView mVideoView) {
    this.rootView = rootView;
    this.mCoverIv = mCoverIv;
    this.mRootView = mRootView;
    this.mVideoView = mVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWindowVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWindowVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Adding the view to it happens on
    // the next lines, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_window_video_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWindowVideoPlayerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the id that was not found. mCoverIv
    // is checked before mVideoView.
    missingId: {
      id = R.id.mCoverIv;
      ImageView mCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverIv == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a wrong root type is caught only after
      // mCoverIv is found.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.mVideoView;
      TextureView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      return new IncludeWindowVideoPlayerLayoutBinding((RelativeLayout) rootView, mCoverIv,
          mRootView, mVideoView);
    }
    // For example, a layout lacking mVideoView yields a message ending in id/mVideoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
