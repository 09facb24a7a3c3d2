/*
 * Binds the RecyclerView and close image of the popup_room_pk_rule_layout layout under a
 * LinearLayout root. inflate loads the layout detached, attaches it to the parent only on request,
 * then calls bind, which builds the object only when both children are present.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupRoomPkRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mRuleCloseIv;

  private PopupRoomPkRuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView mRuleCloseIv) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRuleCloseIv = mRuleCloseIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomPkRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomPkRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives this layout's root; passing attachToParent
    // as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_room_pk_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomPkRuleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The list is checked first, so if both children are missing the error names mRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRuleCloseIv;
      ImageView mRuleCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mRuleCloseIv == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a LinearLayout for the cast to pass.
      return new PopupRoomPkRuleLayoutBinding((LinearLayout) rootView, mRecyclerView,
          mRuleCloseIv);
    }
    // id is mRecyclerView or mRuleCloseIv, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
