/*
 * Binds the back image, title text and QdWebView of the popup_room_pk_play_h5 layout under a
 * LinearLayout root. Callers get an instance from inflate, which loads the layout and then calls
 * bind, or from bind directly on an inflated view. bind checks the three IDs in order and throws
 * on the first missing one, so a returned instance always has all three views set.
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
import com.valbevo.live.view.QdWebView;

public final class PopupRoomPkPlayH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID mBackIv, which shares its name with this field.
   */
  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mPkTitleTv;

  /**
   * Typed as the app's own QdWebView; bind casts the found view to it.
   */
  @NonNull
  public final QdWebView mPlayPkWebview;

  private PopupRoomPkPlayH5Binding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv,
      @NonNull TextView mPkTitleTv, @NonNull QdWebView mPlayPkWebview) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mPkTitleTv = mPkTitleTv;
    this.mPlayPkWebview = mPlayPkWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomPkPlayH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomPkPlayH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached; it is added to a parent only in the step below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_room_pk_play_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomPkPlayH5Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mPkTitleTv;
      TextView mPkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mPkTitleTv == null) {
        break missingId;
      }

      id = R.id.mPlayPkWebview;
      // A view under this ID that is not a QdWebView throws ClassCastException at this assignment
      // instead of the missing-view error.
      QdWebView mPlayPkWebview = ViewBindings.findChildViewById(rootView, id);
      if (mPlayPkWebview == null) {
        break missingId;
      }

      // Built only after all three views are found; the root cast requires a LinearLayout.
      return new PopupRoomPkPlayH5Binding((LinearLayout) rootView, mBackIv, mPkTitleTv,
          mPlayPkWebview);
    }
    // The name is looked up through the root's Resources, so it reflects whichever ID caused the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
