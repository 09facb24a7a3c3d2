/*
 * Binds the seven child views of the popview_party_notice_edit layout, rooted in a LinearLayout,
 * to public fields. inflate creates the tree from the resource, adds it to a parent on request,
 * and passes the root to bind. bind finds each child by id, throws NullPointerException naming the
 * first one absent, and otherwise builds the instance through the private constructor. The bound
 * views mix RTextView, EditText, TextView and LinearLayout, and each lookup casts to the field's
 * declared type.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class PopviewPartyNoticeEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout only after all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mCancelTv;

  @NonNull
  public final EditText mNoticeEdit;

  @NonNull
  public final LinearLayout mNoticeEditRl;

  @NonNull
  public final TextView mNoticeShowTv;

  @NonNull
  public final TextView mNumTv;

  @NonNull
  public final RTextView mSaveTv;

  @NonNull
  public final LinearLayout mTopArrowLayout;

  private PopviewPartyNoticeEditBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView mCancelTv, @NonNull EditText mNoticeEdit,
      @NonNull LinearLayout mNoticeEditRl, @NonNull TextView mNoticeShowTv,
      @NonNull TextView mNumTv, @NonNull RTextView mSaveTv,
      @NonNull LinearLayout mTopArrowLayout) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mNoticeEdit = mNoticeEdit;
    this.mNoticeEditRl = mNoticeEditRl;
    this.mNoticeShowTv = mNoticeShowTv;
    this.mNumTv = mNumTv;
    this.mSaveTv = mSaveTv;
    this.mTopArrowLayout = mTopArrowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewPartyNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewPartyNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root even when a parent is given;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.popview_party_notice_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewPartyNoticeEditBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.mCancelTv;
      RTextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mNoticeEdit;
      // Cast to EditText at this assignment, so a view under this id of another class throws
      // ClassCastException instead of reaching the missing-id message.
      EditText mNoticeEdit = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeEdit == null) {
        break missingId;
      }

      id = R.id.mNoticeEditRl;
      LinearLayout mNoticeEditRl = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeEditRl == null) {
        break missingId;
      }

      id = R.id.mNoticeShowTv;
      TextView mNoticeShowTv = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeShowTv == null) {
        break missingId;
      }

      id = R.id.mNumTv;
      TextView mNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mNumTv == null) {
        break missingId;
      }

      id = R.id.mSaveTv;
      RTextView mSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (mSaveTv == null) {
        break missingId;
      }

      id = R.id.mTopArrowLayout;
      LinearLayout mTopArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTopArrowLayout == null) {
        break missingId;
      }

      return new PopviewPartyNoticeEditBinding((LinearLayout) rootView, mCancelTv, mNoticeEdit,
          mNoticeEditRl, mNoticeShowTv, mNumTv, mSaveTv, mTopArrowLayout);
    }
    // If mCancelTv through mNumTv are found but mSaveTv is not, id still holds R.id.mSaveTv and
    // the message ends with its resource name; mTopArrowLayout is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
