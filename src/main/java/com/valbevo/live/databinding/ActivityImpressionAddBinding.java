/*
 * Gives typed access to the activity_impression_add layout: a RelativeLayout root with a
 * RecyclerView and a save TextView. inflate builds the tree and passes it to bind. bind looks up
 * the list first and then the text view, and throws on the first one missing, naming it. A binding
 * is returned only when both are present, so its fields are never null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityImpressionAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvSaveImpression;

  private ActivityImpressionAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvSaveImpression) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.tvSaveImpression = tvSaveImpression;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpressionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpressionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. It is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_impression_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpressionAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The gift-wall binding uses the same id name. Each lookup searches only the tree passed in
      // as rootView, so the two layouts do not interfere.
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      // This is reached only after the RecyclerView was found.
      id = R.id.tv_save_impression;
      TextView tvSaveImpression = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImpression == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityImpressionAddBinding((RelativeLayout) rootView, rvRecyclerview,
          tvSaveImpression);
    }
    // For example, if the RecyclerView is found but tv_save_impression is not, id equals
    // R.id.tv_save_impression here. The message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
