/*
 * Binds the include_offical_room_program_view layout, a RelativeLayout with ten required child
 * views. It holds the same children as IncludeOfficalAnchorCutdownViewBinding except mCutDownTv
 * and mFinishIv. Either inflate overload builds the tree from the resource and passes it to bind.
 * bind resolves the children in a fixed order and either returns a fully filled binding or throws.
 * The binding holds only references to views that already exist and never changes them after
 * construction.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeOfficalRoomProgramViewBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; unlike the child fields it stays private and is exposed
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mAnchorBackIv;

  @NonNull
  public final TextView mAnchorNameTv;

  @NonNull
  public final CircleImageView mAnchorPicIv;

  @NonNull
  public final ImageView mPgogramListBtnIv;

  @NonNull
  public final TextView mPickUpBtnTv;

  @NonNull
  public final LinearLayout mProgramDetailLayout;

  @NonNull
  public final ImageView mProgramIv;

  @NonNull
  public final TextView mSupportUserNameTv;

  @NonNull
  public final CircleImageView mSupportUserPicIv;

  @NonNull
  public final RelativeLayout mSupportUserRl;

  /**
   * Private so that only bind can build an instance, once it has found all ten views.
   */
  private IncludeOfficalRoomProgramViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mAnchorBackIv, @NonNull TextView mAnchorNameTv,
      @NonNull CircleImageView mAnchorPicIv, @NonNull ImageView mPgogramListBtnIv,
      @NonNull TextView mPickUpBtnTv, @NonNull LinearLayout mProgramDetailLayout,
      @NonNull ImageView mProgramIv, @NonNull TextView mSupportUserNameTv,
      @NonNull CircleImageView mSupportUserPicIv, @NonNull RelativeLayout mSupportUserRl) {
    this.rootView = rootView;
    this.mAnchorBackIv = mAnchorBackIv;
    this.mAnchorNameTv = mAnchorNameTv;
    this.mAnchorPicIv = mAnchorPicIv;
    this.mPgogramListBtnIv = mPgogramListBtnIv;
    this.mPickUpBtnTv = mPickUpBtnTv;
    this.mProgramDetailLayout = mProgramDetailLayout;
    this.mProgramIv = mProgramIv;
    this.mSupportUserNameTv = mSupportUserNameTv;
    this.mSupportUserPicIv = mSupportUserPicIv;
    this.mSupportUserRl = mSupportUserRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOfficalRoomProgramViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, leaving the caller to
    // place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfficalRoomProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent decide the root's LayoutParams while the attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.include_offical_room_program_view, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOfficalRoomProgramViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // A break from any lookup below skips the return and goes to the error path, so the
    // constructor never sees a null argument.
    missingId: {
      id = R.id.mAnchorBackIv;
      // This assignment also checks the type: a view of an incompatible class with this ID causes
      // a ClassCastException instead of a null result.
      ImageView mAnchorBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorBackIv == null) {
        break missingId;
      }

      id = R.id.mAnchorNameTv;
      TextView mAnchorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorNameTv == null) {
        break missingId;
      }

      id = R.id.mAnchorPicIv;
      CircleImageView mAnchorPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorPicIv == null) {
        break missingId;
      }

      id = R.id.mPgogramListBtnIv;
      ImageView mPgogramListBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (mPgogramListBtnIv == null) {
        break missingId;
      }

      id = R.id.mPickUpBtnTv;
      TextView mPickUpBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mPickUpBtnTv == null) {
        break missingId;
      }

      id = R.id.mProgramDetailLayout;
      LinearLayout mProgramDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mProgramDetailLayout == null) {
        break missingId;
      }

      id = R.id.mProgramIv;
      ImageView mProgramIv = ViewBindings.findChildViewById(rootView, id);
      if (mProgramIv == null) {
        break missingId;
      }

      id = R.id.mSupportUserNameTv;
      TextView mSupportUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mSupportUserNameTv == null) {
        break missingId;
      }

      id = R.id.mSupportUserPicIv;
      CircleImageView mSupportUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mSupportUserPicIv == null) {
        break missingId;
      }

      // This ID must name a RelativeLayout inside the root; the root itself has its own field,
      // rootView.
      id = R.id.mSupportUserRl;
      RelativeLayout mSupportUserRl = ViewBindings.findChildViewById(rootView, id);
      if (mSupportUserRl == null) {
        break missingId;
      }

      return new IncludeOfficalRoomProgramViewBinding((RelativeLayout) rootView, mAnchorBackIv,
          mAnchorNameTv, mAnchorPicIv, mPgogramListBtnIv, mPickUpBtnTv, mProgramDetailLayout,
          mProgramIv, mSupportUserNameTv, mSupportUserPicIv, mSupportUserRl);
    }
    // Example: with the first six lookups found and mProgramIv absent, id holds R.id.mProgramIv,
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
