/*
 * Inflates and binds the chat popup menu: five TextViews (dcCancel, dcForbiddenSpeech,
 * dcNoForbiddenSpeech, dcShotOff, dcUserInfo) under a LinearLayout root. inflate creates the tree
 * from popup_chat, optionally attaches it, and passes it to bind. bind looks up the five views in
 * order and builds the binding only if all are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class PopupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dcCancel;

  @NonNull
  public final TextView dcForbiddenSpeech;

  @NonNull
  public final TextView dcNoForbiddenSpeech;

  @NonNull
  public final TextView dcShotOff;

  @NonNull
  public final TextView dcUserInfo;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private PopupChatBinding(@NonNull LinearLayout rootView, @NonNull TextView dcCancel,
      @NonNull TextView dcForbiddenSpeech, @NonNull TextView dcNoForbiddenSpeech,
      @NonNull TextView dcShotOff, @NonNull TextView dcUserInfo) {
    this.rootView = rootView;
    this.dcCancel = dcCancel;
    this.dcForbiddenSpeech = dcForbiddenSpeech;
    this.dcNoForbiddenSpeech = dcNoForbiddenSpeech;
    this.dcShotOff = dcShotOff;
    this.dcUserInfo = dcUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps parent's layout params without attaching. The separate
   * addView then attaches once; parent must not be null when attachToParent is true.
   */
  @NonNull
  public static PopupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its lookup. A break leaves id on the failed view, and views
    // after it are never looked up.
    missingId: {
      id = R.id.dc_cancel;
      TextView dcCancel = ViewBindings.findChildViewById(rootView, id);
      if (dcCancel == null) {
        break missingId;
      }

      id = R.id.dc_forbidden_speech;
      TextView dcForbiddenSpeech = ViewBindings.findChildViewById(rootView, id);
      if (dcForbiddenSpeech == null) {
        break missingId;
      }

      // Both the forbidden-speech and no-forbidden-speech entries are required; neither is
      // optional in this layout.
      id = R.id.dc_no_forbidden_speech;
      TextView dcNoForbiddenSpeech = ViewBindings.findChildViewById(rootView, id);
      if (dcNoForbiddenSpeech == null) {
        break missingId;
      }

      id = R.id.dc_shot_off;
      TextView dcShotOff = ViewBindings.findChildViewById(rootView, id);
      if (dcShotOff == null) {
        break missingId;
      }

      id = R.id.dc_user_info;
      TextView dcUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (dcUserInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupChatBinding((LinearLayout) rootView, dcCancel, dcForbiddenSpeech,
          dcNoForbiddenSpeech, dcShotOff, dcUserInfo);
    }
    // Example: if dc_shot_off is missing, the first three lookups pass and the message ends with
    // dc_shot_off's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
