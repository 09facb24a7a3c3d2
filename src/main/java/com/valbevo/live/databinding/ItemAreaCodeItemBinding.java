/*
 * Binds the item_area_code_item layout, a LinearLayout root with two TextViews, iacTitle and
 * iaciTv. inflate produces the view tree and forwards it to bind, which finds both children by id
 * and throws if either is absent, so a returned binding always holds both views.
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

public final class ItemAreaCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iacTitle;

  @NonNull
  public final TextView iaciTv;

  private ItemAreaCodeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView iacTitle,
      @NonNull TextView iaciTv) {
    this.rootView = rootView;
    this.iacTitle = iacTitle;
    this.iaciTv = iaciTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; attachToParent set to true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_area_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked as iac_title and then iaci_tv; if both are missing, only iac_title appears
    // in the exception.
    missingId: {
      id = R.id.iac_title;
      TextView iacTitle = ViewBindings.findChildViewById(rootView, id);
      if (iacTitle == null) {
        break missingId;
      }

      id = R.id.iaci_tv;
      TextView iaciTv = ViewBindings.findChildViewById(rootView, id);
      if (iaciTv == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other type throws
      // ClassCastException after both lookups have passed.
      return new ItemAreaCodeItemBinding((LinearLayout) rootView, iacTitle, iaciTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
