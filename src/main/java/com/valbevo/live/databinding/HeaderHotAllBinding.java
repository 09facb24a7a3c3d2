/*
 * Wraps an inflated header_hot_all tree with a LinearLayout root and keeps typed references to a
 * BGABanner and a RecyclerView inside it. inflate creates the tree and passes it to bind. bind
 * returns an instance only when both views are found, and otherwise throws with the name of the
 * missing ID.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valbevo.live.R;

public final class HeaderHotAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner hhaBanner;

  @NonNull
  public final RecyclerView hhaRecyclerview;

  private HeaderHotAllBinding(@NonNull LinearLayout rootView, @NonNull BGABanner hhaBanner,
      @NonNull RecyclerView hhaRecyclerview) {
    this.rootView = rootView;
    this.hhaBanner = hhaBanner;
    this.hhaRecyclerview = hhaRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHotAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHotAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it produce fitting LayoutParams without attaching.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.header_hot_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHotAllBinding bind(@NonNull View rootView) {
    int id;
    // The banner is checked before the list, so if both are missing the error names hha_Banner. A
    // failed lookup leaves id at the ID that was missing.
    missingId: {
      id = R.id.hha_Banner;
      BGABanner hhaBanner = ViewBindings.findChildViewById(rootView, id);
      if (hhaBanner == null) {
        break missingId;
      }

      id = R.id.hha_recyclerview;
      RecyclerView hhaRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hhaRecyclerview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new HeaderHotAllBinding((LinearLayout) rootView, hhaBanner, hhaRecyclerview);
    }
    // Resolves the missing integer ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
