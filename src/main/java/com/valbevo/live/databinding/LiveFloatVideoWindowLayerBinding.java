/*
 * Holds typed references to the views of the live_float_video_window_layer layout, whose
 * LinearLayout root also serves as the container. inflate creates the layout and passes its root
 * to bind. bind looks up the close icon, float layout, mute icon and player view by id, and builds
 * the holder only if all four are found.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.room.WindowLiveVideoPlayerView;
import com.ruffian.library.widget.RRelativeLayout;

public final class LiveFloatVideoWindowLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseWindowIv;

  @NonNull
  public final LinearLayout mContainerLayout;

  @NonNull
  public final RRelativeLayout mFloatLayout;

  @NonNull
  public final ImageView mMuteActionIv;

  @NonNull
  public final WindowLiveVideoPlayerView mPlayerVideoView;

  private LiveFloatVideoWindowLayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mCloseWindowIv, @NonNull LinearLayout mContainerLayout,
      @NonNull RRelativeLayout mFloatLayout, @NonNull ImageView mMuteActionIv,
      @NonNull WindowLiveVideoPlayerView mPlayerVideoView) {
    this.rootView = rootView;
    this.mCloseWindowIv = mCloseWindowIv;
    this.mContainerLayout = mContainerLayout;
    this.mFloatLayout = mFloatLayout;
    this.mMuteActionIv = mMuteActionIv;
    this.mPlayerVideoView = mPlayerVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFloatVideoWindowLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * one-argument overload passes null and false, so the root is left detached.
   */
  @NonNull
  public static LiveFloatVideoWindowLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater only uses parent to create layout params. The view is
    // attached below by addView, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.live_float_video_window_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFloatVideoWindowLayerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block leaves id holding the lookup that failed. For example, if
    // mFloatLayout is absent, the mute and player lookups are skipped and R.id.mFloatLayout is
    // reported.
    missingId: {
      id = R.id.mCloseWindowIv;
      ImageView mCloseWindowIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseWindowIv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container, which is the root
      // itself, is obtained by a cast. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout mContainerLayout = (LinearLayout) rootView;

      id = R.id.mFloatLayout;
      RRelativeLayout mFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFloatLayout == null) {
        break missingId;
      }

      id = R.id.mMuteActionIv;
      ImageView mMuteActionIv = ViewBindings.findChildViewById(rootView, id);
      if (mMuteActionIv == null) {
        break missingId;
      }

      id = R.id.mPlayerVideoView;
      WindowLiveVideoPlayerView mPlayerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerVideoView == null) {
        break missingId;
      }

      return new LiveFloatVideoWindowLayerBinding((LinearLayout) rootView, mCloseWindowIv,
          mContainerLayout, mFloatLayout, mMuteActionIv, mPlayerVideoView);
    }
    // getResourceName turns the numeric id of the failed lookup into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
