/*
 * Turns the activity_modify_signature layout into a typed holder for an EditText, an ImageView and
 * two TextViews, kept alongside the LinearLayout root. inflate creates the views and passes the
 * root to bind, which checks for each id in turn and builds the instance only after all are found.
 * The first id that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException. No other state is shared, so one binding maps to exactly one inflated
 * tree.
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

public final class ActivityModifySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  private ActivityModifySignatureBinding(@NonNull LinearLayout rootView, @NonNull EditText etSign,
      @NonNull ImageView ivClear, @NonNull TextView tvCount, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etSign = etSign;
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
  public static ActivityModifySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here; the inflater only reads the parent for
    // layout parameters, and the optional addView below does the attaching, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order et_sign, iv_clear, tv_count, tv_next, and that order decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.et_sign;
      EditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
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

      // Casting the root to LinearLayout is unchecked until here, so a layout whose root is
      // another type fails with ClassCastException rather than the missing-view error.
      return new ActivityModifySignatureBinding((LinearLayout) rootView, etSign, ivClear, tvCount,
          tvNext);
    }
    // getResourceName gives the full package:type/name form for the id left by the failed lookup,
    // for example tv_next when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
