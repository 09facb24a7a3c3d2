/*
 * Wraps the layout_custom_empty layout, a ConstraintLayout root with four text views, and exposes
 * each view as a public final field. Callers get an instance from inflate or bind. bind checks
 * every text view in a fixed order and throws on the first one it cannot find, so a returned
 * instance has all four references set.
 */
package com.cyretor.du.base.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.R;

public final class LayoutCustomEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mClickText;

  @NonNull
  public final TextView mEmptyBottomDesc;

  @NonNull
  public final TextView mEmptyTitle;

  @NonNull
  public final TextView mEmptyTopDesc;

  private LayoutCustomEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mClickText, @NonNull TextView mEmptyBottomDesc,
      @NonNull TextView mEmptyTitle, @NonNull TextView mEmptyTopDesc) {
    this.rootView = rootView;
    this.mClickText = mClickText;
    this.mEmptyBottomDesc = mEmptyBottomDesc;
    this.mEmptyTitle = mEmptyTitle;
    this.mEmptyTopDesc = mEmptyTopDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and its
    // layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added by hand below, so the bind step
    // always receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.layout_custom_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is mClickText, mEmptyBottomDesc, mEmptyTitle, mEmptyTopDesc. If two are
    // missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.mClickText;
      TextView mClickText = ViewBindings.findChildViewById(rootView, id);
      if (mClickText == null) {
        break missingId;
      }

      id = R.id.mEmptyBottomDesc;
      TextView mEmptyBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyBottomDesc == null) {
        break missingId;
      }

      id = R.id.mEmptyTitle;
      TextView mEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTitle == null) {
        break missingId;
      }

      id = R.id.mEmptyTopDesc;
      TextView mEmptyTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTopDesc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed. A root of
      // another type therefore throws ClassCastException only when every child exists; otherwise
      // the missing-view error comes first.
      return new LayoutCustomEmptyBinding((ConstraintLayout) rootView, mClickText, mEmptyBottomDesc,
          mEmptyTitle, mEmptyTopDesc);
    }
    // Reached only through break, and id is always assigned before each break. If mEmptyTitle is
    // absent, for example, the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
