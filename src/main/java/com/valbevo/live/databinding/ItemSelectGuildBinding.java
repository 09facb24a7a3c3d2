/*
 * Binds the item_select_guild layout, a RelativeLayout root with one TextView. inflate builds the
 * tree and calls bind, which finds that text view by id or throws, and getRoot returns the
 * RelativeLayout.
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

public final class ItemSelectGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAgent;

  /**
   * Only bind creates instances, after tv_agent has been found.
   */
  private ItemSelectGuildBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAgent) {
    this.rootView = rootView;
    this.tvAgent = tvAgent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.item_select_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGuildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break always leaves id set to R.id.tv_agent.
    missingId: {
      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemSelectGuildBinding((RelativeLayout) rootView, tvAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
