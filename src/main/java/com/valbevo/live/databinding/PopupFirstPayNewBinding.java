/*
 * Binds the popup_first_pay_new layout to a description image, a recharge RelativeLayout and two
 * RecyclerViews under a LinearLayout root. inflate produces the tree from the layout resource and
 * hands it to bind. bind resolves the four children in declared order, and a single missing one
 * aborts with an exception naming it. A successful call yields a binding whose fields are final
 * references to those views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupFirstPayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvDes;

  @NonNull
  public final RelativeLayout mRlRecharge;

  @NonNull
  public final RecyclerView mRvContent;

  @NonNull
  public final RecyclerView mRvTab;

  private PopupFirstPayNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvDes,
      @NonNull RelativeLayout mRlRecharge, @NonNull RecyclerView mRvContent,
      @NonNull RecyclerView mRvTab) {
    this.rootView = rootView;
    this.mIvDes = mIvDes;
    this.mRlRecharge = mRlRecharge;
    this.mRvContent = mRvContent;
    this.mRvTab = mRvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFirstPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFirstPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes only layout params; the attachToParent
    // branch below adds the view.
    View root = inflater.inflate(R.layout.popup_first_pay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFirstPayNewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order is mIvDes, mRlRecharge, mRvContent, mRvTab; e.g. if only mRvTab is absent, the
    // first three lookups succeed and the error names mRvTab.
    missingId: {
      id = R.id.mIvDes;
      ImageView mIvDes = ViewBindings.findChildViewById(rootView, id);
      if (mIvDes == null) {
        break missingId;
      }

      id = R.id.mRlRecharge;
      RelativeLayout mRlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mRlRecharge == null) {
        break missingId;
      }

      id = R.id.mRvContent;
      RecyclerView mRvContent = ViewBindings.findChildViewById(rootView, id);
      if (mRvContent == null) {
        break missingId;
      }

      id = R.id.mRvTab;
      RecyclerView mRvTab = ViewBindings.findChildViewById(rootView, id);
      if (mRvTab == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the @NonNull fields; the root cast
      // requires a LinearLayout.
      return new PopupFirstPayNewBinding((LinearLayout) rootView, mIvDes, mRlRecharge, mRvContent,
          mRvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name of whichever id was being looked up when the
    // chain stopped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
