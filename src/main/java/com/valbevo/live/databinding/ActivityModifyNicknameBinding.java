/*
 * Turns the activity_modify_nickname layout into a typed holder for an EditText, an ImageView and
 * two TextViews under a LinearLayout root. Either inflate path ends in bind, which looks up the
 * four views by id in a fixed order. bind returns a complete instance only when all four are
 * present; otherwise it throws with the resource name of the first missing one. Callers then work
 * with the public fields and place getRoot() on screen.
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

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNext;

  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNick,
      @NonNull ImageView ivClear, @NonNull TextView tvDes, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.ivClear = ivClear;
    this.tvDes = tvDes;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so this form suits callers that set the returned
    // root as their content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false keeps the inflater from adding the view, so the
    // code below attaches it at most once; a true flag with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; falling out of it
    // without returning is impossible except by break.
    missingId: {
      id = R.id.et_nick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views; the root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityModifyNicknameBinding((LinearLayout) rootView, etNick, ivClear, tvDes,
          tvNext);
    }
    // id is the last value assigned before the break, e.g. a missing tv_des after et_nick and
    // iv_clear were found reports tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
