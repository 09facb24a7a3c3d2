/*
 * Binds the popview_party_room_manager layout: a cover container and image, two REditText fields
 * with their label TextViews, and cancel and save TextViews, all held as non-null final fields.
 * inflate creates the view tree and defers to bind, while bind can also wrap a tree inflated
 * elsewhere. bind resolves the eight children in a fixed order and either returns a full binding
 * or throws NullPointerException naming the first id not found, so a partly filled binding never
 * exists.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;

public final class PopviewPartyRoomManagerBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final RelativeLayout mCoverRl;

  @NonNull
  public final ImageView mRoomCoverIv;

  /**
   * The REditText fields point into this one view tree, so text read from or written to them
   * affects only the popup built from this binding.
   */
  @NonNull
  public final REditText mRoomNoticeEdit;

  @NonNull
  public final TextView mRoomNoticeTitleTv;

  @NonNull
  public final REditText mRoomTitleEdit;

  @NonNull
  public final TextView mRoomTitleTv;

  @NonNull
  public final TextView mSaveTv;

  private PopviewPartyRoomManagerBinding(@NonNull RRelativeLayout rootView,
      @NonNull TextView mCancelTv, @NonNull RelativeLayout mCoverRl,
      @NonNull ImageView mRoomCoverIv, @NonNull REditText mRoomNoticeEdit,
      @NonNull TextView mRoomNoticeTitleTv, @NonNull REditText mRoomTitleEdit,
      @NonNull TextView mRoomTitleTv, @NonNull TextView mSaveTv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mCoverRl = mCoverRl;
    this.mRoomCoverIv = mRoomCoverIv;
    this.mRoomNoticeEdit = mRoomNoticeEdit;
    this.mRoomNoticeTitleTv = mRoomNoticeTitleTv;
    this.mRoomTitleEdit = mRoomTitleEdit;
    this.mRoomTitleTv = mRoomTitleTv;
    this.mSaveTv = mSaveTv;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewPartyRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewPartyRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; with attach false it returns the new root,
    // keeping bind's input the layout root. attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.popview_party_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewPartyRoomManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides the error: if both mCancelTv and mSaveTv are absent, only mCancelTv is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mCoverRl;
      RelativeLayout mCoverRl = ViewBindings.findChildViewById(rootView, id);
      if (mCoverRl == null) {
        break missingId;
      }

      id = R.id.mRoomCoverIv;
      ImageView mRoomCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomCoverIv == null) {
        break missingId;
      }

      id = R.id.mRoomNoticeEdit;
      REditText mRoomNoticeEdit = ViewBindings.findChildViewById(rootView, id);
      if (mRoomNoticeEdit == null) {
        break missingId;
      }

      id = R.id.mRoomNoticeTitleTv;
      TextView mRoomNoticeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomNoticeTitleTv == null) {
        break missingId;
      }

      id = R.id.mRoomTitleEdit;
      REditText mRoomTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (mRoomTitleEdit == null) {
        break missingId;
      }

      id = R.id.mRoomTitleTv;
      TextView mRoomTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomTitleTv == null) {
        break missingId;
      }

      id = R.id.mSaveTv;
      TextView mSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (mSaveTv == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new PopviewPartyRoomManagerBinding((RRelativeLayout) rootView, mCancelTv, mCoverRl,
          mRoomCoverIv, mRoomNoticeEdit, mRoomNoticeTitleTv, mRoomTitleEdit, mRoomTitleTv, mSaveTv);
    }
    // Reached only by a break; getResourceName turns the int id into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
