/*
 * Holds typed references to the five child views of the item_live_pk_history_anchor layout, whose
 * root is a LinearLayout. Each inflate overload inflates the layout and delegates to bind, which
 * is also usable on a view inflated elsewhere. bind checks each child by ID in a fixed sequence
 * and either returns a holder with every field set or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLivePkHistoryAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a rounded-corner linear layout type, so the view with this ID must be of that
   * type.
   */
  @NonNull
  public final RLinearLayout mAnchorLivingLayout;

  @NonNull
  public final TextView mAnchorNameTv;

  @NonNull
  public final TextView mInviteTv;

  @NonNull
  public final ImageView mLiveStatusIv;

  @NonNull
  public final CircleImageView mUserAvatorIv;

  private ItemLivePkHistoryAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout mAnchorLivingLayout, @NonNull TextView mAnchorNameTv,
      @NonNull TextView mInviteTv, @NonNull ImageView mLiveStatusIv,
      @NonNull CircleImageView mUserAvatorIv) {
    this.rootView = rootView;
    this.mAnchorLivingLayout = mAnchorLivingLayout;
    this.mAnchorNameTv = mAnchorNameTv;
    this.mInviteTv = mInviteTv;
    this.mLiveStatusIv = mLiveStatusIv;
    this.mUserAvatorIv = mUserAvatorIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePkHistoryAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePkHistoryAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take matching layout params, and the
    // optional addView does the attaching. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_pk_history_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePkHistoryAnchorBinding bind(@NonNull View rootView) {
    // id holds the view ID looked up last, reported if that view is missing.
    int id;
    // The break target gathers all five failure cases in one place: whichever lookup returns null
    // first leaves its ID in id. If mInviteTv is absent, mLiveStatusIv and mUserAvatorIv are not
    // checked.
    missingId: {
      id = R.id.mAnchorLivingLayout;
      RLinearLayout mAnchorLivingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorLivingLayout == null) {
        break missingId;
      }

      id = R.id.mAnchorNameTv;
      TextView mAnchorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorNameTv == null) {
        break missingId;
      }

      id = R.id.mInviteTv;
      TextView mInviteTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteTv == null) {
        break missingId;
      }

      id = R.id.mLiveStatusIv;
      ImageView mLiveStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (mLiveStatusIv == null) {
        break missingId;
      }

      id = R.id.mUserAvatorIv;
      CircleImageView mUserAvatorIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAvatorIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLivePkHistoryAnchorBinding((LinearLayout) rootView, mAnchorLivingLayout,
          mAnchorNameTv, mInviteTv, mLiveStatusIv, mUserAvatorIv);
    }
    // Converts the numeric ID of the first missing view into a resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
