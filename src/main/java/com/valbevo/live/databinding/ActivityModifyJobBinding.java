/*
 * Turns the activity_modify_job layout into a typed holder for one EditText, one ImageView and two
 * TextViews. inflate builds the view tree from the layout and hands its root to bind. bind looks
 * up each view by id and stores them with the LinearLayout root. A caller either gets an instance
 * with every field set or an exception naming the first id that was not found, so there is never a
 * partly filled binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * All references are fetched once in bind and are final, so reading a field does no further view
 * lookup and always returns the same view for the life of this instance.
 */
public final class ActivityModifyJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  private ActivityModifyJobBinding(@NonNull LinearLayout rootView, @NonNull EditText etJob,
      @NonNull ImageView ivClear, @NonNull TextView tvCount, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etJob = etJob;
    this.ivClear = ivClear;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout parameters from a parent until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it, and attaching
    // is done in the next step; with attachToParent true the parent must be non-null, or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_modify_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_job;
      EditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, even though all four lookups succeeded.
      return new ActivityModifyJobBinding((LinearLayout) rootView, etJob, ivClear, tvCount, tvNext);
    }
    // Reached only through a break, so id still holds the failed lookup; if et_job is found but
    // iv_clear is not, the message names iv_clear and tv_count and tv_next are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
