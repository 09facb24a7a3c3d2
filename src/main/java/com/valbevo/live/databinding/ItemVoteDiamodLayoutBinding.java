/*
 * Wraps an inflated layout root and its one required text child in a holder with final fields.
 * inflate creates the tree and always funnels through bind, so both entry points share the same
 * lookup and failure path. rlParent and getRoot() are the same LinearLayout object.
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

public final class ItemVoteDiamodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mDiamondTv;

  @NonNull
  public final LinearLayout rlParent;

  private ItemVoteDiamodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView mDiamondTv, @NonNull LinearLayout rlParent) {
    this.rootView = rootView;
    this.mDiamondTv = mDiamondTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteDiamodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteDiamodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent shape the root's layout
    // params; the explicit addView then attaches, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_vote_diamod_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteDiamodLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      // On success id is left at R.id.mDiamondTv but is never read; it only matters once the break
      // jumps past the return.
      RTextView mDiamondTv = ViewBindings.findChildViewById(rootView, id = R.id.mDiamondTv);
      if (mDiamondTv == null) {
        break missingId;
      }

      LinearLayout rlParent = (LinearLayout) rootView;

      return new ItemVoteDiamodLayoutBinding((LinearLayout) rootView, mDiamondTv, rlParent);
    }
    // The resource name takes the form package:id/entry, for example
    // "com.valbevo.live:id/mDiamondTv". It makes the failing layout easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
