/*
 * Wraps an inflated header_room_noble tree with a LinearLayout root and one required ImageView.
 * inflate creates the tree and passes it to bind. bind looks up the ImageView by ID and returns a
 * binding holding both views, or throws a NullPointerException naming that ID when it is absent.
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

public final class HeaderRoomNobleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hrnNobleIv;

  private HeaderRoomNobleBinding(@NonNull LinearLayout rootView, @NonNull ImageView hrnNobleIv) {
    this.rootView = rootView;
    this.hrnNobleIv = hrnNobleIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRoomNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRoomNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching. A true attachToParent relies on a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.header_room_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRoomNobleBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a failure always reports hrn_noble_iv, because id is set to that ID just
    // before the search.
    missingId: {
      id = R.id.hrn_noble_iv;
      ImageView hrnNobleIv = ViewBindings.findChildViewById(rootView, id);
      if (hrnNobleIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new HeaderRoomNobleBinding((LinearLayout) rootView, hrnNobleIv);
    }
    // Builds the exception message from the resource name of the ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
