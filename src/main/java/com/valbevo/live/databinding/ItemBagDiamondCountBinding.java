/*
 * Inflates or binds the item_bag_diamond_count layout, whose root is an RLinearLayout holding a
 * count text and a diamond image. inflate creates the view tree and passes its root to bind. bind
 * looks up the children in a fixed order and stops at the first one absent, naming it in a
 * NullPointerException.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemBagDiamondCountBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mDiamondIv;

  /**
   * Same object as rootView, exposed publicly; both are assigned from the one cast root in bind.
   */
  @NonNull
  public final RLinearLayout mRootView;

  private ItemBagDiamondCountBinding(@NonNull RLinearLayout rootView, @NonNull TextView mCountTv,
      @NonNull ImageView mDiamondIv, @NonNull RLinearLayout mRootView) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
    this.mDiamondIv = mDiamondIv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBagDiamondCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBagDiamondCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bag_diamond_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBagDiamondCountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, mCountTv then mDiamondIv. If both are absent, the exception
    // names mCountTv, because its check breaks out first.
    missingId: {
      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mDiamondIv;
      ImageView mDiamondIv = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondIv == null) {
        break missingId;
      }

      // The root must be an RLinearLayout, or this cast throws ClassCastException. The cast comes
      // after both children were found.
      RLinearLayout mRootView = (RLinearLayout) rootView;

      return new ItemBagDiamondCountBinding((RLinearLayout) rootView, mCountTv, mDiamondIv,
          mRootView);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
