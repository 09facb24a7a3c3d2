/*
 * Binds the include_voice_room_seat_layout tree: a RelativeLayout root containing ten
 * VoiceRoomSeatItemView views and a LinearLayout, mUserSeatLayout. inflate builds the tree and
 * defers to bind. bind resolves each view by id in a fixed order and throws NullPointerException
 * naming the first id it cannot find. The resulting fields are final, so each seat reference stays
 * fixed for the life of the binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.room.voice.VoiceRoomSeatItemView;

public final class IncludeVoiceRoomSeatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mRootView;

  /**
   * The ten seat fields differ only by id, and each must be present in the layout for bind to
   * succeed.
   */
  @NonNull
  public final VoiceRoomSeatItemView mSeat0View;

  @NonNull
  public final VoiceRoomSeatItemView mSeat1View;

  @NonNull
  public final VoiceRoomSeatItemView mSeat2View;

  @NonNull
  public final VoiceRoomSeatItemView mSeat3View;

  @NonNull
  public final VoiceRoomSeatItemView mSeat4View;

  @NonNull
  public final VoiceRoomSeatItemView mSeat5View;

  @NonNull
  public final VoiceRoomSeatItemView mSeat6View;

  @NonNull
  public final VoiceRoomSeatItemView mSeat7View;

  @NonNull
  public final VoiceRoomSeatItemView mSeat8View;

  @NonNull
  public final VoiceRoomSeatItemView mSeat9View;

  @NonNull
  public final LinearLayout mUserSeatLayout;

  /**
   * Called only from bind, once every child reference is known to be non-null.
   */
  private IncludeVoiceRoomSeatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRootView, @NonNull VoiceRoomSeatItemView mSeat0View,
      @NonNull VoiceRoomSeatItemView mSeat1View, @NonNull VoiceRoomSeatItemView mSeat2View,
      @NonNull VoiceRoomSeatItemView mSeat3View, @NonNull VoiceRoomSeatItemView mSeat4View,
      @NonNull VoiceRoomSeatItemView mSeat5View, @NonNull VoiceRoomSeatItemView mSeat6View,
      @NonNull VoiceRoomSeatItemView mSeat7View, @NonNull VoiceRoomSeatItemView mSeat8View,
      @NonNull VoiceRoomSeatItemView mSeat9View, @NonNull LinearLayout mUserSeatLayout) {
    this.rootView = rootView;
    this.mRootView = mRootView;
    this.mSeat0View = mSeat0View;
    this.mSeat1View = mSeat1View;
    this.mSeat2View = mSeat2View;
    this.mSeat3View = mSeat3View;
    this.mSeat4View = mSeat4View;
    this.mSeat5View = mSeat5View;
    this.mSeat6View = mSeat6View;
    this.mSeat7View = mSeat7View;
    this.mSeat8View = mSeat8View;
    this.mSeat9View = mSeat9View;
    this.mUserSeatLayout = mUserSeatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceRoomSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the root without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceRoomSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, then added by hand below.
    // That path requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_voice_room_seat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceRoomSeatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Here the root cast comes first, so a root of the wrong type throws ClassCastException
      // before any id is checked.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      // Seats are checked from 0 to 9, with mUserSeatLayout last. id is written before each search
      // so that on a break it names the view that was absent. For instance, if only mSeat4View is
      // absent, the block exits with id equal to R.id.mSeat4View, and seats 5 to 9 are never
      // searched.
      id = R.id.mSeat0View;
      VoiceRoomSeatItemView mSeat0View = ViewBindings.findChildViewById(rootView, id);
      if (mSeat0View == null) {
        break missingId;
      }

      id = R.id.mSeat1View;
      VoiceRoomSeatItemView mSeat1View = ViewBindings.findChildViewById(rootView, id);
      if (mSeat1View == null) {
        break missingId;
      }

      id = R.id.mSeat2View;
      VoiceRoomSeatItemView mSeat2View = ViewBindings.findChildViewById(rootView, id);
      if (mSeat2View == null) {
        break missingId;
      }

      id = R.id.mSeat3View;
      VoiceRoomSeatItemView mSeat3View = ViewBindings.findChildViewById(rootView, id);
      if (mSeat3View == null) {
        break missingId;
      }

      id = R.id.mSeat4View;
      VoiceRoomSeatItemView mSeat4View = ViewBindings.findChildViewById(rootView, id);
      if (mSeat4View == null) {
        break missingId;
      }

      id = R.id.mSeat5View;
      VoiceRoomSeatItemView mSeat5View = ViewBindings.findChildViewById(rootView, id);
      if (mSeat5View == null) {
        break missingId;
      }

      id = R.id.mSeat6View;
      VoiceRoomSeatItemView mSeat6View = ViewBindings.findChildViewById(rootView, id);
      if (mSeat6View == null) {
        break missingId;
      }

      id = R.id.mSeat7View;
      VoiceRoomSeatItemView mSeat7View = ViewBindings.findChildViewById(rootView, id);
      if (mSeat7View == null) {
        break missingId;
      }

      id = R.id.mSeat8View;
      VoiceRoomSeatItemView mSeat8View = ViewBindings.findChildViewById(rootView, id);
      if (mSeat8View == null) {
        break missingId;
      }

      id = R.id.mSeat9View;
      VoiceRoomSeatItemView mSeat9View = ViewBindings.findChildViewById(rootView, id);
      if (mSeat9View == null) {
        break missingId;
      }

      id = R.id.mUserSeatLayout;
      LinearLayout mUserSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserSeatLayout == null) {
        break missingId;
      }

      return new IncludeVoiceRoomSeatLayoutBinding((RelativeLayout) rootView, mRootView, mSeat0View,
          mSeat1View, mSeat2View, mSeat3View, mSeat4View, mSeat5View, mSeat6View, mSeat7View,
          mSeat8View, mSeat9View, mUserSeatLayout);
    }
    // Converts the failing id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
