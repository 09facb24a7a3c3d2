/*
 * Inflates or wraps the popup_confession_rocket layout, binding a RelativeLayout root to two
 * ImageViews, a LinearLayout and an MxVideoView. Instances come only from inflate, which always
 * ends in bind, or from bind directly; bind checks mIvClose, mIvNext, mLlTop and mVideo in that
 * order and throws on the first that cannot be found below the root.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.room.lux.MxVideoView;

public final class PopupConfessionRocketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvNext;

  @NonNull
  public final LinearLayout mLlTop;

  /**
   * Public and final, so callers reach the video view directly but cannot swap it for another.
   */
  @NonNull
  public final MxVideoView mVideo;

  private PopupConfessionRocketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvNext, @NonNull LinearLayout mLlTop,
      @NonNull MxVideoView mVideo) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvNext = mIvNext;
    this.mLlTop = mLlTop;
    this.mVideo = mVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfessionRocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller must add getRoot() to a container or window to show
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfessionRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_confession_rocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfessionRocketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvNext;
      ImageView mIvNext = ViewBindings.findChildViewById(rootView, id);
      if (mIvNext == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = ViewBindings.findChildViewById(rootView, id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mVideo;
      // The returned view is cast to MxVideoView on assignment, so a view of another class with
      // this ID throws ClassCastException rather than breaking out.
      MxVideoView mVideo = ViewBindings.findChildViewById(rootView, id);
      if (mVideo == null) {
        break missingId;
      }

      return new PopupConfessionRocketBinding((RelativeLayout) rootView, mIvClose, mIvNext, mLlTop,
          mVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
