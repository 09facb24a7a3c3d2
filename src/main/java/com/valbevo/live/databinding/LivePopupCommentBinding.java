/*
 * Holds typed references to the live_popup_comment layout: a LinearLayout root that also acts as
 * the edit container, a comment EditText and a submit LinearLayout. bind requires et_comment and
 * submit_ll to be found below the root, and throws a NullPointerException that names whichever is
 * missing first.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class LivePopupCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout submitLl;

  private LivePopupCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editLl,
      @NonNull EditText etComment, @NonNull LinearLayout submitLl) {
    this.rootView = rootView;
    this.editLl = editLl;
    this.etComment = etComment;
    this.submitLl = submitLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the view is added to it by hand
   * after inflation.
   */
  @NonNull
  public static LivePopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePopupCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // editLl is the root, taken by cast, because findChildViewById does not match the root
      // itself. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout editLl = (LinearLayout) rootView;

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // This lookup is reached only when et_comment was found. If both ids are missing, only
      // et_comment is reported.
      id = R.id.submit_ll;
      LinearLayout submitLl = ViewBindings.findChildViewById(rootView, id);
      if (submitLl == null) {
        break missingId;
      }

      return new LivePopupCommentBinding((LinearLayout) rootView, editLl, etComment, submitLl);
    }
    // id still holds the failed lookup, which is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
