/*
 * Wraps one inflated popup-item layout whose root is a LinearLayout holding a single required
 * TextView. inflate creates the views and delegates to bind, which locates the TextView by id and
 * builds the binding. If the TextView is absent, bind throws a NullPointerException carrying the
 * resource name of the id.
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

public final class ItemPopFamilyManagerAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentView;

  private ItemPopFamilyManagerAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentView) {
    this.rootView = rootView;
    this.tvContentView = tvContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopFamilyManagerAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes on the root are not applied until a caller adds
    // the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopFamilyManagerAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is done manually below and needs
    // parent to be non-null when requested.
    View root = inflater.inflate(R.layout.item_pop_family_manager_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopFamilyManagerAnchorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_content_view;
      TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {
        break missingId;
      }

      // Casting assumes the root element is a LinearLayout.
      return new ItemPopFamilyManagerAnchorBinding((LinearLayout) rootView, tvContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
