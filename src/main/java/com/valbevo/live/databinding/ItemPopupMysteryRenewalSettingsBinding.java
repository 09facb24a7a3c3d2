/*
 * Binds a renewal-settings popup item with four required children under a RelativeLayout root: a
 * selection image and three text views. Both inflate overloads end in bind, which looks the four
 * views up by id in field order and constructs the binding only if all four are present. A missing
 * child makes bind throw a NullPointerException naming the first id that failed, so the binding is
 * never partly filled.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemPopupMysteryRenewalSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final TextView mTvTimeDes;

  @NonNull
  public final TextView mTvTypeDes;

  @NonNull
  public final TextView mTvValue;

  private ItemPopupMysteryRenewalSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvSelect, @NonNull TextView mTvTimeDes, @NonNull TextView mTvTypeDes,
      @NonNull TextView mTvValue) {
    this.rootView = rootView;
    this.mIvSelect = mIvSelect;
    this.mTvTimeDes = mTvTimeDes;
    this.mTvTypeDes = mTvTypeDes;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMysteryRenewalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not applied until the caller adds
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMysteryRenewalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false applies its layout parameters without attaching;
    // the explicit addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_mystery_renewal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMysteryRenewalSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If both mIvSelect and mTvValue were missing, the first break would occur here, so the
      // message would name only mIvSelect.
      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mTvTimeDes;
      TextView mTvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeDes == null) {
        break missingId;
      }

      id = R.id.mTvTypeDes;
      TextView mTvTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvTypeDes == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemPopupMysteryRenewalSettingsBinding((RelativeLayout) rootView, mIvSelect,
          mTvTimeDes, mTvTypeDes, mTvValue);
    }
    // getResourceName expands the failing numeric id into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
