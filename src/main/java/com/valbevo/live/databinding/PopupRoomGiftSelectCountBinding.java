/*
 * Inflates and binds the gift count popup, which has one count TextView and six LinearLayout rows
 * numbered 1 to 6, all under a LinearLayout root. inflate builds the tree from
 * popup_room_gift_select_count and passes it to bind. bind finds the text view first, then the
 * rows from 1 to 6, and stops at the first one not present. It only returns a binding when all
 * seven views exist, so callers can use every field without null checks.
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

public final class PopupRoomGiftSelectCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The count text view, looked up first so that a layout missing it fails before any row is
   * checked.
   */
  @NonNull
  public final TextView mInputCountTv;

  /**
   * Rows 1 to 6 are separate fields, not a list. Adding a seventh row means a new field,
   * constructor parameter and lookup.
   */
  @NonNull
  public final LinearLayout prgscCount1Ll;

  @NonNull
  public final LinearLayout prgscCount2Ll;

  @NonNull
  public final LinearLayout prgscCount3Ll;

  @NonNull
  public final LinearLayout prgscCount4Ll;

  @NonNull
  public final LinearLayout prgscCount5Ll;

  @NonNull
  public final LinearLayout prgscCount6Ll;

  /**
   * Private and called only from bind, so the seven views are always present. The parameter order
   * matches the order of the lookups.
   */
  private PopupRoomGiftSelectCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mInputCountTv, @NonNull LinearLayout prgscCount1Ll,
      @NonNull LinearLayout prgscCount2Ll, @NonNull LinearLayout prgscCount3Ll,
      @NonNull LinearLayout prgscCount4Ll, @NonNull LinearLayout prgscCount5Ll,
      @NonNull LinearLayout prgscCount6Ll) {
    this.rootView = rootView;
    this.mInputCountTv = mInputCountTv;
    this.prgscCount1Ll = prgscCount1Ll;
    this.prgscCount2Ll = prgscCount2Ll;
    this.prgscCount3Ll = prgscCount3Ll;
    this.prgscCount4Ll = prgscCount4Ll;
    this.prgscCount5Ll = prgscCount5Ll;
    this.prgscCount6Ll = prgscCount6Ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomGiftSelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches; addView attaches
   * afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PopupRoomGiftSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_gift_select_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomGiftSelectCountBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID before its lookup means a break leaves id on the missing view.
    missingId: {
      id = R.id.mInputCountTv;
      TextView mInputCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mInputCountTv == null) {
        break missingId;
      }

      id = R.id.prgsc_count_1_ll;
      LinearLayout prgscCount1Ll = ViewBindings.findChildViewById(rootView, id);
      if (prgscCount1Ll == null) {
        break missingId;
      }

      id = R.id.prgsc_count_2_ll;
      LinearLayout prgscCount2Ll = ViewBindings.findChildViewById(rootView, id);
      if (prgscCount2Ll == null) {
        break missingId;
      }

      id = R.id.prgsc_count_3_ll;
      LinearLayout prgscCount3Ll = ViewBindings.findChildViewById(rootView, id);
      if (prgscCount3Ll == null) {
        break missingId;
      }

      // Example: if row 4 is missing, rows 1 to 3 and the count view have already been found, rows
      // 5 and 6 are never checked, and the message names prgsc_count_4_ll.
      id = R.id.prgsc_count_4_ll;
      LinearLayout prgscCount4Ll = ViewBindings.findChildViewById(rootView, id);
      if (prgscCount4Ll == null) {
        break missingId;
      }

      id = R.id.prgsc_count_5_ll;
      LinearLayout prgscCount5Ll = ViewBindings.findChildViewById(rootView, id);
      if (prgscCount5Ll == null) {
        break missingId;
      }

      id = R.id.prgsc_count_6_ll;
      LinearLayout prgscCount6Ll = ViewBindings.findChildViewById(rootView, id);
      if (prgscCount6Ll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupRoomGiftSelectCountBinding((LinearLayout) rootView, mInputCountTv,
          prgscCount1Ll, prgscCount2Ll, prgscCount3Ll, prgscCount4Ll, prgscCount5Ll, prgscCount6Ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
