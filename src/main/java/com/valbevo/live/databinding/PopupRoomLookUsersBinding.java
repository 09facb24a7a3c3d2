/*
 * Gives typed, non-null access to the thirteen children of the popup_room_look_users layout, so
 * callers never look them up by ID again. There are two ways to get an instance: inflate loads the
 * layout and passes its root to bind, or bind is called directly on a view already inflated from
 * that layout. bind checks every child ID in a fixed order and builds the object only when all
 * thirteen are found; if any is absent it throws instead. An instance holds only these final view
 * references, and getRoot hands back the LinearLayout that bind received.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valbevo.live.R;

public final class PopupRoomLookUsersBinding implements ViewBinding {
  /**
   * The root as a LinearLayout, set once from the view given to bind and reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down is a descendant of the root, found by its ID in bind; none
   * can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout flQuestion;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final View prluAudienceLine;

  @NonNull
  public final LinearLayout prluAudienceLl;

  @NonNull
  public final TextView prluAudienceTv;

  @NonNull
  public final ImageView prluBg;

  @NonNull
  public final View prluGuardLine;

  @NonNull
  public final LinearLayout prluGuardLl;

  @NonNull
  public final TextView prluGuardTv;

  @NonNull
  public final View prluNobleLine;

  @NonNull
  public final LinearLayout prluNobleLl;

  @NonNull
  public final TextView prluNobleTv;

  @NonNull
  public final ViewPager roomViewpager;

  /**
   * Private, so every instance comes from bind, which has already proven each argument present;
   * the constructor itself only stores the references and checks nothing.
   */
  private PopupRoomLookUsersBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flQuestion,
      @NonNull ImageView ivQuestion, @NonNull View prluAudienceLine,
      @NonNull LinearLayout prluAudienceLl, @NonNull TextView prluAudienceTv,
      @NonNull ImageView prluBg, @NonNull View prluGuardLine, @NonNull LinearLayout prluGuardLl,
      @NonNull TextView prluGuardTv, @NonNull View prluNobleLine, @NonNull LinearLayout prluNobleLl,
      @NonNull TextView prluNobleTv, @NonNull ViewPager roomViewpager) {
    this.rootView = rootView;
    this.flQuestion = flQuestion;
    this.ivQuestion = ivQuestion;
    this.prluAudienceLine = prluAudienceLine;
    this.prluAudienceLl = prluAudienceLl;
    this.prluAudienceTv = prluAudienceTv;
    this.prluBg = prluBg;
    this.prluGuardLine = prluGuardLine;
    this.prluGuardLl = prluGuardLl;
    this.prluGuardTv = prluGuardTv;
    this.prluNobleLine = prluNobleLine;
    this.prluNobleLl = prluNobleLl;
    this.prluNobleTv = prluNobleTv;
    this.roomViewpager = roomViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomLookUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and its own layout_ attributes have no
    // parent to build LayoutParams from; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomLookUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so inflate returns the layout's
    // root rather than the parent; the parent only supplies LayoutParams here, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.popup_room_look_users, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirteen IDs, and works the same whether the root
   * came from inflate or from elsewhere.
   */
  @NonNull
  public static PopupRoomLookUsersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.fl_question;
      FrameLayout flQuestion = ViewBindings.findChildViewById(rootView, id);
      if (flQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.prlu_audience_line;
      View prluAudienceLine = ViewBindings.findChildViewById(rootView, id);
      if (prluAudienceLine == null) {
        break missingId;
      }

      id = R.id.prlu_audience_ll;
      LinearLayout prluAudienceLl = ViewBindings.findChildViewById(rootView, id);
      if (prluAudienceLl == null) {
        break missingId;
      }

      id = R.id.prlu_audience_tv;
      TextView prluAudienceTv = ViewBindings.findChildViewById(rootView, id);
      if (prluAudienceTv == null) {
        break missingId;
      }

      id = R.id.prlu_bg;
      ImageView prluBg = ViewBindings.findChildViewById(rootView, id);
      if (prluBg == null) {
        break missingId;
      }

      id = R.id.prlu_guard_line;
      View prluGuardLine = ViewBindings.findChildViewById(rootView, id);
      if (prluGuardLine == null) {
        break missingId;
      }

      id = R.id.prlu_guard_ll;
      LinearLayout prluGuardLl = ViewBindings.findChildViewById(rootView, id);
      if (prluGuardLl == null) {
        break missingId;
      }

      id = R.id.prlu_guard_tv;
      TextView prluGuardTv = ViewBindings.findChildViewById(rootView, id);
      if (prluGuardTv == null) {
        break missingId;
      }

      id = R.id.prlu_noble_line;
      View prluNobleLine = ViewBindings.findChildViewById(rootView, id);
      if (prluNobleLine == null) {
        break missingId;
      }

      id = R.id.prlu_noble_ll;
      LinearLayout prluNobleLl = ViewBindings.findChildViewById(rootView, id);
      if (prluNobleLl == null) {
        break missingId;
      }

      id = R.id.prlu_noble_tv;
      TextView prluNobleTv = ViewBindings.findChildViewById(rootView, id);
      if (prluNobleTv == null) {
        break missingId;
      }

      id = R.id.room_viewpager;
      ViewPager roomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (roomViewpager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new PopupRoomLookUsersBinding((LinearLayout) rootView, flQuestion, ivQuestion,
          prluAudienceLine, prluAudienceLl, prluAudienceTv, prluBg, prluGuardLine, prluGuardLl,
          prluGuardTv, prluNobleLine, prluNobleLl, prluNobleTv, roomViewpager);
    }
    // id still holds the ID of the lookup that failed. For example, if the first five children are
    // found but prlu_bg is not, id is R.id.prlu_bg and its name resolves in package:id/prlu_bg
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent child by resource name as a NullPointerException, so no partly bound
    // object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
