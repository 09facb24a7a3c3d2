/*
 * Binds the popview_prop_exchange_tip layout, exposing title, tip and cancel TextViews under a
 * RelativeLayout root. Both inflate overloads end in bind, which checks the three ids in turn and
 * throws NullPointerException naming the first absent one, so a returned binding always has all
 * three views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopviewPropExchangeTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mTipDevTv;

  @NonNull
  public final TextView mTitleTv;

  private PopviewPropExchangeTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mCancelTv, @NonNull TextView mTipDevTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mTipDevTv = mTipDevTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewPropExchangeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewPropExchangeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the new root for bind; parent only supplies layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popview_prop_exchange_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewPropExchangeTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in order mCancelTv, mTipDevTv, mTitleTv; if only mTitleTv is missing, both earlier
    // lookups succeed and the error names mTitleTv.
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mTipDevTv;
      TextView mTipDevTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipDevTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all three children are found.
      return new PopviewPropExchangeTipBinding((RelativeLayout) rootView, mCancelTv, mTipDevTv,
          mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
