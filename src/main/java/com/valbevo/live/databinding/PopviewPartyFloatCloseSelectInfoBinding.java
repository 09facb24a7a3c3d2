/*
 * Binds the two RTextView children of the popview_party_float_close_select_info layout, whose root
 * is a plain LinearLayout. inflate creates the tree from the resource and calls bind, which finds
 * each child by id and throws NullPointerException naming the first one that is absent.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class PopviewPartyFloatCloseSelectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mCloseTv;

  @NonNull
  public final RTextView mFloatTv;

  private PopviewPartyFloatCloseSelectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView mCloseTv, @NonNull RTextView mFloatTv) {
    this.rootView = rootView;
    this.mCloseTv = mCloseTv;
    this.mFloatTv = mFloatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewPartyFloatCloseSelectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewPartyFloatCloseSelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popview_party_float_close_select_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewPartyFloatCloseSelectInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.mCloseTv;
      // findChildViewById is generic, so a view with this id that is not an RTextView fails at
      // this assignment with ClassCastException instead of taking the missing-id path.
      RTextView mCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseTv == null) {
        break missingId;
      }

      id = R.id.mFloatTv;
      RTextView mFloatTv = ViewBindings.findChildViewById(rootView, id);
      if (mFloatTv == null) {
        break missingId;
      }

      return new PopviewPartyFloatCloseSelectInfoBinding((LinearLayout) rootView, mCloseTv,
          mFloatTv);
    }
    // Turns the numeric id left in id into its resource name: if mCloseTv is found but mFloatTv is
    // not, the message ends with the full resource name for R.id.mFloatTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
