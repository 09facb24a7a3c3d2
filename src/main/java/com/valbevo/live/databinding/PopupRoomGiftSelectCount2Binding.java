/*
 * Binds the popup_room_gift_select_count2 layout. inflate builds the view tree and hands its root
 * to bind, which looks up mInputCountTv and then mRv and stores them with the root in a final
 * binding object. The root must be a LinearLayout and both children must be present, or bind
 * throws before any binding exists.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupRoomGiftSelectCount2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mInputCountTv;

  @NonNull
  public final RecyclerView mRv;

  private PopupRoomGiftSelectCount2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView mInputCountTv, @NonNull RecyclerView mRv) {
    this.rootView = rootView;
    this.mInputCountTv = mInputCountTv;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomGiftSelectCount2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomGiftSelectCount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_gift_select_count2, parent, false);
    if (attachToParent) {
      // The parent is used in the call above only to supply layout params, so attaching happens
      // here, before bind. Calling with attachToParent true and a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomGiftSelectCount2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mInputCountTv;
      TextView mInputCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mInputCountTv == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      return new PopupRoomGiftSelectCount2Binding((LinearLayout) rootView, mInputCountTv, mRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
