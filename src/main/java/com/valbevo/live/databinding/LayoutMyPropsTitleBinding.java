/*
 * Wraps the layout_my_props_title tree, a RelativeLayout root containing a LinearLayout with id
 * layout_prop_store. inflate builds the tree and hands it to bind. bind finds that one child and
 * exposes the root twice: through getRoot() and through layoutRoot. Both refer to the same object.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class LayoutMyPropsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutPropStore;

  @NonNull
  public final RelativeLayout layoutRoot;

  private LayoutMyPropsTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutPropStore, @NonNull RelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutPropStore = layoutPropStore;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPropsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPropsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_my_props_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyPropsTitleBinding bind(@NonNull View rootView) {
    // Only one id is ever assigned, so the exception path can only name layout_prop_store.
    int id;
    missingId: {
      id = R.id.layout_prop_store;
      LinearLayout layoutPropStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropStore == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the view holding the
      // layout_root id is taken by casting the root.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      return new LayoutMyPropsTitleBinding((RelativeLayout) rootView, layoutPropStore, layoutRoot);
    }
    // Reached only when layout_prop_store is absent, and it names that entry as a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
