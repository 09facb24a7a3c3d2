/*
 * Binds the item_room_rank_top row, rooted in a LinearLayout, to a RelativeLayout and a TextView
 * found by id. The root is exposed twice: through getRoot via the private rootView_ field and
 * through the public rootView field. bind sets both to the same object, and inflate always goes
 * through bind.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemRoomRankTopBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout mRlRank;

  @NonNull
  public final TextView mTvRankValue;

  /**
   * Not found by id: bind stores the root itself here, so rootView and getRoot() are the same
   * object for every instance.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemRoomRankTopBinding(@NonNull LinearLayout rootView_, @NonNull RelativeLayout mRlRank,
      @NonNull TextView mTvRankValue, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.mRlRank = mRlRank;
    this.mTvRankValue = mTvRankValue;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRoomRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankTopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Code after this block runs only after a break, with id naming the missing child.
    missingId: {
      id = R.id.mRlRank;
      RelativeLayout mRlRank = ViewBindings.findChildViewById(rootView, id);
      if (mRlRank == null) {
        break missingId;
      }

      id = R.id.mTvRankValue;
      TextView mTvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankValue == null) {
        break missingId;
      }

      // The root is cast once and passed for both root parameters; a root of another type throws
      // ClassCastException here even though both children were found.
      LinearLayout rootView_ = (LinearLayout) rootView;
      return new ItemRoomRankTopBinding(rootView_, mRlRank, mTvRankValue, rootView_);
    }
    // Example: if mTvRankValue is absent, mRlRank passes, id stays at R.id.mTvRankValue, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
