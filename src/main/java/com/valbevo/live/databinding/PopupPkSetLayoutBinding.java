/*
 * Gives typed access to the views of popup_pk_set_layout: a LinearLayout root, two
 * RelativeLayouts, two CheckBoxes and an ImageView. inflate builds the tree and hands it to bind.
 * bind checks each child by ID in order, reuses the root itself as mRootView, and either returns a
 * fully populated instance or throws with the name of the absent ID.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupPkSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mAttentionRl;

  @NonNull
  public final CheckBox mAttentonCheckBox;

  /**
   * The same object as rootView. bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final ImageView mSetBackIv;

  @NonNull
  public final CheckBox mStrangerCheckBox;

  @NonNull
  public final RelativeLayout mStrangerRl;

  private PopupPkSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mAttentionRl, @NonNull CheckBox mAttentonCheckBox,
      @NonNull LinearLayout mRootView, @NonNull ImageView mSetBackIv,
      @NonNull CheckBox mStrangerCheckBox, @NonNull RelativeLayout mStrangerRl) {
    this.rootView = rootView;
    this.mAttentionRl = mAttentionRl;
    this.mAttentonCheckBox = mAttentonCheckBox;
    this.mRootView = mRootView;
    this.mSetBackIv = mSetBackIv;
    this.mStrangerCheckBox = mStrangerCheckBox;
    this.mStrangerRl = mStrangerRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, which keeps the root of the binding as the
    // inflated view. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.popup_pk_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkSetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so breaking out of this block leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.mAttentionRl;
      // The view's class is checked on assignment. A non-RelativeLayout under this ID throws
      // ClassCastException, not the missing-view error.
      RelativeLayout mAttentionRl = ViewBindings.findChildViewById(rootView, id);
      if (mAttentionRl == null) {
        break missingId;
      }

      id = R.id.mAttentonCheckBox;
      CheckBox mAttentonCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mAttentonCheckBox == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because child lookups only look below it. The
      // cast sits mid-sequence, so a non-LinearLayout root throws ClassCastException before
      // mSetBackIv and later children are checked.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mSetBackIv;
      ImageView mSetBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mSetBackIv == null) {
        break missingId;
      }

      id = R.id.mStrangerCheckBox;
      CheckBox mStrangerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mStrangerCheckBox == null) {
        break missingId;
      }

      id = R.id.mStrangerRl;
      RelativeLayout mStrangerRl = ViewBindings.findChildViewById(rootView, id);
      if (mStrangerRl == null) {
        break missingId;
      }

      return new PopupPkSetLayoutBinding((LinearLayout) rootView, mAttentionRl, mAttentonCheckBox,
          mRootView, mSetBackIv, mStrangerCheckBox, mStrangerRl);
    }
    // Example: with mStrangerCheckBox absent, the four lookups before it pass, id holds
    // R.id.mStrangerCheckBox, and mStrangerRl is never looked up. The thrown message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
