/*
 * Binds item_bvp_vip to three TextViews below a LinearLayout root. inflate turns the layout into
 * views and passes the root to bind, which finds mTvVipAction, mTvVipDes and mTvVipTime in that
 * order. Success returns a binding with all three set; a missing view makes bind throw and name
 * the first one not found.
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

public final class ItemBvpVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvVipAction;

  @NonNull
  public final TextView mTvVipDes;

  @NonNull
  public final TextView mTvVipTime;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private ItemBvpVipBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvVipAction,
      @NonNull TextView mTvVipDes, @NonNull TextView mTvVipTime) {
    this.rootView = rootView;
    this.mTvVipAction = mTvVipAction;
    this.mTvVipDes = mTvVipDes;
    this.mTvVipTime = mTvVipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBvpVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBvpVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching waits for the flag check, and a true
    // flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_bvp_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBvpVipBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Example: with mTvVipDes absent, id is set to R.id.mTvVipDes and the lookup returns null.
    // Control then jumps past the return to the throw below, and mTvVipTime is never looked up.
    missingId: {
      id = R.id.mTvVipAction;
      TextView mTvVipAction = ViewBindings.findChildViewById(rootView, id);
      if (mTvVipAction == null) {
        break missingId;
      }

      id = R.id.mTvVipDes;
      TextView mTvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvVipDes == null) {
        break missingId;
      }

      id = R.id.mTvVipTime;
      TextView mTvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvVipTime == null) {
        break missingId;
      }

      return new ItemBvpVipBinding((LinearLayout) rootView, mTvVipAction, mTvVipDes, mTvVipTime);
    }
    // Builds the message from the id's full resource name, so it identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
