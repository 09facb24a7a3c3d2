/*
 * Wraps the popup_pk_start_invite_layout view tree. bind finds five children by ID and exposes
 * them, together with the root, as final typed fields. inflate inflates the layout, attaches it by
 * hand when asked, and then delegates to bind. Construction succeeds only when every child is
 * present. Otherwise bind throws NullPointerException naming the first ID that could not be found,
 * in the order the lookups run.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopupPkStartInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mContainerLayout;

  @NonNull
  public final ImageView mPkQuestionTv;

  @NonNull
  public final ImageView mPkSetIv;

  @NonNull
  public final RLinearLayout mRandomPkLayout;

  @NonNull
  public final RecyclerView mRecView;

  /**
   * Refers to the same RelativeLayout as rootView, so getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout mRootView;

  private PopupPkStartInviteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mContainerLayout, @NonNull ImageView mPkQuestionTv,
      @NonNull ImageView mPkSetIv, @NonNull RLinearLayout mRandomPkLayout,
      @NonNull RecyclerView mRecView, @NonNull RelativeLayout mRootView) {
    this.rootView = rootView;
    this.mContainerLayout = mContainerLayout;
    this.mPkQuestionTv = mPkQuestionTv;
    this.mPkSetIv = mPkSetIv;
    this.mRandomPkLayout = mRandomPkLayout;
    this.mRecView = mRecView;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkStartInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkStartInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned root is the inflated layout itself. The optional attach below
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_pk_start_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkStartInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor. id, set before each lookup, then
    // identifies the absent child.
    missingId: {
      id = R.id.mContainerLayout;
      // Searches the children of rootView only. A view of another class under this ID throws
      // ClassCastException on assignment.
      LinearLayout mContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContainerLayout == null) {
        break missingId;
      }

      id = R.id.mPkQuestionTv;
      ImageView mPkQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (mPkQuestionTv == null) {
        break missingId;
      }

      id = R.id.mPkSetIv;
      ImageView mPkSetIv = ViewBindings.findChildViewById(rootView, id);
      if (mPkSetIv == null) {
        break missingId;
      }

      id = R.id.mRandomPkLayout;
      RLinearLayout mRandomPkLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRandomPkLayout == null) {
        break missingId;
      }

      id = R.id.mRecView;
      RecyclerView mRecView = ViewBindings.findChildViewById(rootView, id);
      if (mRecView == null) {
        break missingId;
      }

      // The cast comes after all five child lookups, so a missing child is reported ahead of a
      // wrong root type. Both constructor root arguments then receive this one object.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      return new PopupPkStartInviteLayoutBinding((RelativeLayout) rootView, mContainerLayout,
          mPkQuestionTv, mPkSetIv, mRandomPkLayout, mRecView, mRootView);
    }
    // Example: if mPkSetIv is absent, mContainerLayout and mPkQuestionTv are found first, the
    // third lookup breaks, and getResourceName turns R.id.mPkSetIv into the name put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
