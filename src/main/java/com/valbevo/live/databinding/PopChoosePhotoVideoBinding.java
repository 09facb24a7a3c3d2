/*
 * Wraps the pop_choose_photo_video layout, a LinearLayout holding five TextViews, so callers reach
 * each one through a typed final field instead of their own findViewById calls. Either inflate
 * overload creates the layout and passes the root to bind. bind looks up the five views in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. A binding
 * holds only references to views found at bind time, so it shares those views with whatever
 * created the root.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopChoosePhotoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCameraSelect;

  @NonNull
  public final TextView mTvCameraShoot;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvVideoSelect;

  @NonNull
  public final TextView mTvVideoShoot;

  /**
   * Private, so instances come only from bind, and only after each of the five lookups has
   * returned a non-null view.
   */
  private PopChoosePhotoVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvCameraSelect, @NonNull TextView mTvCameraShoot,
      @NonNull TextView mTvCancel, @NonNull TextView mTvVideoSelect,
      @NonNull TextView mTvVideoShoot) {
    this.rootView = rootView;
    this.mTvCameraSelect = mTvCameraSelect;
    this.mTvCameraShoot = mTvCameraShoot;
    this.mTvCancel = mTvCancel;
    this.mTvVideoSelect = mTvVideoSelect;
    this.mTvVideoShoot = mTvVideoShoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoosePhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoosePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Attaching is done just below, so bind sees the same root either way. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_choose_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoosePhotoVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      id = R.id.mTvCameraSelect;
      TextView mTvCameraSelect = ViewBindings.findChildViewById(rootView, id);
      if (mTvCameraSelect == null) {
        break missingId;
      }

      id = R.id.mTvCameraShoot;
      TextView mTvCameraShoot = ViewBindings.findChildViewById(rootView, id);
      if (mTvCameraShoot == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvVideoSelect;
      TextView mTvVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoSelect == null) {
        break missingId;
      }

      id = R.id.mTvVideoShoot;
      TextView mTvVideoShoot = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoShoot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new PopChoosePhotoVideoBinding((LinearLayout) rootView, mTvCameraSelect,
          mTvCameraShoot, mTvCancel, mTvVideoSelect, mTvVideoShoot);
    }
    // Reached only by a break, so id holds the last id tried. Example: if mTvCameraSelect and
    // mTvCameraShoot are found but mTvCancel is not, id is R.id.mTvCancel and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
