/*
 * Inflates or binds the item_bag_cut_down_time layout and exposes its views as typed final fields.
 * Both inflate overloads funnel into bind. bind looks up the single required child, mCutDownTv,
 * and returns an immutable holder, or throws if the child is absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class ItemBagCutDownTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView mCutDownTv;

  /**
   * Same object as rootView: bind casts the one root view once for each field, so both names reach
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemBagCutDownTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView mCutDownTv, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.mCutDownTv = mCutDownTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBagCutDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBagCutDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it.
    // Attachment is done separately below, and only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bag_cut_down_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBagCutDownTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mCutDownTv;
      RTextView mCutDownTv = ViewBindings.findChildViewById(rootView, id);
      if (mCutDownTv == null) {
        break missingId;
      }

      // Reached only after the child lookup succeeds, so a missing child is reported before a root
      // of the wrong type. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemBagCutDownTimeBinding((RelativeLayout) rootView, mCutDownTv, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
