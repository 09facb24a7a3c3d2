/*
 * Inflates or wraps the activity_open_im_test layout and holds its two buttons and RecyclerView in
 * public final fields, with the LinearLayout root available through getRoot. Both inflate
 * overloads route through bind. bind looks up bt_get, bt_join and rv_content in that order and
 * throws NullPointerException at the first missing one, so a returned binding has every view set.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.im.R;

public final class ActivityOpenImTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGet;

  @NonNull
  public final Button btJoin;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityOpenImTestBinding(@NonNull LinearLayout rootView, @NonNull Button btGet,
      @NonNull Button btJoin, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.btGet = btGet;
    this.btJoin = btJoin;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenImTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenImTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_open_im_test, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenImTestBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID of the lookup that failed.
    int id;
    // Checks stop at the first null. If bt_get is absent, the later views are never looked up.
    missingId: {
      id = R.id.bt_get;
      Button btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      id = R.id.bt_join;
      Button btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      // Each binding searches only its own root, so an ID name shared with another layout does not
      // clash here.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityOpenImTestBinding((LinearLayout) rootView, btGet, btJoin, rvContent);
    }
    // The resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
