/*
 * Holds typed references to the views of the live_float_window_layer layout: a LinearLayout root
 * that is also the container, a close icon, a float layout, a circular room picture and a room
 * title. inflate creates the layout and hands its root to bind. bind requires the four child ids
 * and throws a NullPointerException that names the first one it cannot find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveFloatWindowLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContainerLayout;

  @NonNull
  public final ImageView mFloatCloseIv;

  @NonNull
  public final RLinearLayout mFloatLayout;

  @NonNull
  public final CircleImageView mRoomPicIv;

  @NonNull
  public final TextView mRoomTitleTv;

  private LiveFloatWindowLayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContainerLayout, @NonNull ImageView mFloatCloseIv,
      @NonNull RLinearLayout mFloatLayout, @NonNull CircleImageView mRoomPicIv,
      @NonNull TextView mRoomTitleTv) {
    this.rootView = rootView;
    this.mContainerLayout = mContainerLayout;
    this.mFloatCloseIv = mFloatCloseIv;
    this.mFloatLayout = mFloatLayout;
    this.mRoomPicIv = mRoomPicIv;
    this.mRoomTitleTv = mRoomTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFloatWindowLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call needs an
   * actual ViewGroup.
   */
  @NonNull
  public static LiveFloatWindowLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // The explicit addView below then attaches it on request.
    View root = inflater.inflate(R.layout.live_float_window_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFloatWindowLayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it searched for.
    // That id becomes the one named in the exception below.
    missingId: {
      // The container is the root itself. This cast runs before any id check, so a root that is
      // not a LinearLayout fails with ClassCastException before any missing-view error.
      LinearLayout mContainerLayout = (LinearLayout) rootView;

      id = R.id.mFloatCloseIv;
      ImageView mFloatCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mFloatCloseIv == null) {
        break missingId;
      }

      id = R.id.mFloatLayout;
      RLinearLayout mFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFloatLayout == null) {
        break missingId;
      }

      // The room picture must be a CircleImageView, because findChildViewById returns the view
      // typed to the variable it is assigned to.
      id = R.id.mRoomPicIv;
      CircleImageView mRoomPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomPicIv == null) {
        break missingId;
      }

      id = R.id.mRoomTitleTv;
      TextView mRoomTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomTitleTv == null) {
        break missingId;
      }

      return new LiveFloatWindowLayerBinding((LinearLayout) rootView, mContainerLayout,
          mFloatCloseIv, mFloatLayout, mRoomPicIv, mRoomTitleTv);
    }
    // The message names only the first missing id in lookup order. A later id that is also absent
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
