/*
 * Binds footer_room_empty, keeping its LinearLayout root and one TextView. inflate loads the
 * layout, and bind looks the TextView up and wraps both, or throws when it is absent.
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

public final class FooterRoomEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freTitie;

  private FooterRoomEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView freTitie) {
    this.rootView = rootView;
    this.freTitie = freTitie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRoomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRoomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_room_empty, parent, false);
    // Passing true for attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRoomEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only required child; if it is missing, the message after the block names
      // fre_titie.
      id = R.id.fre_titie;
      TextView freTitie = ViewBindings.findChildViewById(rootView, id);
      if (freTitie == null) {
        break missingId;
      }

      // Reached only when the TextView was found; the root must be a LinearLayout or the cast
      // throws.
      return new FooterRoomEmptyBinding((LinearLayout) rootView, freTitie);
    }
    // getResourceName gives the full package:type/entry form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
