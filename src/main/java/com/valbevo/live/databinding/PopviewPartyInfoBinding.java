/*
 * Binds twenty-nine child views of the popview_party_info layout, under an RLinearLayout root, to
 * public fields so callers reach them without their own lookups. inflate builds the tree from that
 * resource and delegates to bind. bind resolves each id in a fixed order and, once all are found,
 * hands them to the private constructor in the same order as its parameter list. The bound views
 * are TextView, ImageView, CircleImageView, LinearLayout and RelativeLayout, and each lookup needs
 * the XML view to have a compatible class. The result is all or nothing: one absent id aborts the
 * binding with an exception.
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
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopviewPartyInfoBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it as RLinearLayout so callers can use
   * that class's methods without casting.
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Each public field below is final and set only by the constructor, so a binding never changes
   * which view it points to; binding a different tree means calling bind again for a new instance.
   */
  @NonNull
  public final RelativeLayout mBillFlowRl;

  @NonNull
  public final ImageView mCateTypeIv;

  @NonNull
  public final ImageView mCollectIv;

  @NonNull
  public final ImageView mContentCopyIv;

  @NonNull
  public final TextView mFamilyIdTv;

  @NonNull
  public final ImageView mFamilyLevelPicIv;

  @NonNull
  public final TextView mFamilyNameTv;

  @NonNull
  public final ImageView mFamilyPicIv;

  @NonNull
  public final TextView mNoticeContentTv;

  @NonNull
  public final LinearLayout mRoomCollectLayout;

  @NonNull
  public final TextView mRoomCollectTv;

  /**
   * Typed CircleImageView, so the view with this id in the layout must be a CircleImageView or a
   * subclass; the same holds for the three manager picture fields.
   */
  @NonNull
  public final CircleImageView mRoomHostPicIv;

  @NonNull
  public final RelativeLayout mRoomHostRl;

  @NonNull
  public final LinearLayout mRoomInfoEditLayout;

  @NonNull
  public final ImageView mRoomManagerArrowIv;

  /**
   * The manager pictures come in First, Second and Third pairs, each with its RelativeLayout; bind
   * requires all three pairs, so a layout with fewer slots cannot be bound.
   */
  @NonNull
  public final CircleImageView mRoomManagerFirstPicIv;

  @NonNull
  public final RelativeLayout mRoomManagerFirstRl;

  @NonNull
  public final RelativeLayout mRoomManagerRl;

  @NonNull
  public final CircleImageView mRoomManagerSecondPicIv;

  @NonNull
  public final RelativeLayout mRoomManagerSecondRl;

  @NonNull
  public final CircleImageView mRoomManagerThirdPicIv;

  @NonNull
  public final RelativeLayout mRoomManagerThirdRl;

  @NonNull
  public final TextView mRoomNameTv;

  @NonNull
  public final TextView mRoomNumTv;

  @NonNull
  public final ImageView mRoomPicIv;

  @NonNull
  public final LinearLayout mRoomPopShareLayout;

  @NonNull
  public final LinearLayout mRoomReportLayout;

  @NonNull
  public final TextView mTicketNumTv;

  @NonNull
  public final RelativeLayout mUserFamilyRl;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind, and the one caller
   * passes them by position; many share a type, so swapping two of the same type would still
   * compile but bind fields to the wrong views.
   */
  private PopviewPartyInfoBinding(@NonNull RLinearLayout rootView,
      @NonNull RelativeLayout mBillFlowRl, @NonNull ImageView mCateTypeIv,
      @NonNull ImageView mCollectIv, @NonNull ImageView mContentCopyIv,
      @NonNull TextView mFamilyIdTv, @NonNull ImageView mFamilyLevelPicIv,
      @NonNull TextView mFamilyNameTv, @NonNull ImageView mFamilyPicIv,
      @NonNull TextView mNoticeContentTv, @NonNull LinearLayout mRoomCollectLayout,
      @NonNull TextView mRoomCollectTv, @NonNull CircleImageView mRoomHostPicIv,
      @NonNull RelativeLayout mRoomHostRl, @NonNull LinearLayout mRoomInfoEditLayout,
      @NonNull ImageView mRoomManagerArrowIv, @NonNull CircleImageView mRoomManagerFirstPicIv,
      @NonNull RelativeLayout mRoomManagerFirstRl, @NonNull RelativeLayout mRoomManagerRl,
      @NonNull CircleImageView mRoomManagerSecondPicIv,
      @NonNull RelativeLayout mRoomManagerSecondRl, @NonNull CircleImageView mRoomManagerThirdPicIv,
      @NonNull RelativeLayout mRoomManagerThirdRl, @NonNull TextView mRoomNameTv,
      @NonNull TextView mRoomNumTv, @NonNull ImageView mRoomPicIv,
      @NonNull LinearLayout mRoomPopShareLayout, @NonNull LinearLayout mRoomReportLayout,
      @NonNull TextView mTicketNumTv, @NonNull RelativeLayout mUserFamilyRl) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which calls this
    // only after every lookup has returned a view.
    this.rootView = rootView;
    this.mBillFlowRl = mBillFlowRl;
    this.mCateTypeIv = mCateTypeIv;
    this.mCollectIv = mCollectIv;
    this.mContentCopyIv = mContentCopyIv;
    this.mFamilyIdTv = mFamilyIdTv;
    this.mFamilyLevelPicIv = mFamilyLevelPicIv;
    this.mFamilyNameTv = mFamilyNameTv;
    this.mFamilyPicIv = mFamilyPicIv;
    this.mNoticeContentTv = mNoticeContentTv;
    this.mRoomCollectLayout = mRoomCollectLayout;
    this.mRoomCollectTv = mRoomCollectTv;
    this.mRoomHostPicIv = mRoomHostPicIv;
    this.mRoomHostRl = mRoomHostRl;
    this.mRoomInfoEditLayout = mRoomInfoEditLayout;
    this.mRoomManagerArrowIv = mRoomManagerArrowIv;
    this.mRoomManagerFirstPicIv = mRoomManagerFirstPicIv;
    this.mRoomManagerFirstRl = mRoomManagerFirstRl;
    this.mRoomManagerRl = mRoomManagerRl;
    this.mRoomManagerSecondPicIv = mRoomManagerSecondPicIv;
    this.mRoomManagerSecondRl = mRoomManagerSecondRl;
    this.mRoomManagerThirdPicIv = mRoomManagerThirdPicIv;
    this.mRoomManagerThirdRl = mRoomManagerThirdRl;
    this.mRoomNameTv = mRoomNameTv;
    this.mRoomNumTv = mRoomNumTv;
    this.mRoomPicIv = mRoomPicIv;
    this.mRoomPopShareLayout = mRoomPopShareLayout;
    this.mRoomReportLayout = mRoomReportLayout;
    this.mTicketNumTv = mTicketNumTv;
    this.mUserFamilyRl = mUserFamilyRl;
  }

  /**
   * Returns the same root instance on every call; it is the view a caller must attach itself when
   * inflate ran with attachToParent false.
   */
  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PopviewPartyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewPartyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToRoot stays false because
    // adding is done explicitly below, which keeps the inflater's return value the root of this
    // layout.
    View root = inflater.inflate(R.layout.popview_party_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, before bind
      // runs.
      parent.addView(root);
    }
    // If bind then throws, the root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static PopviewPartyInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, matching the constructor; if both
      // mRoomNameTv and mBillFlowRl were absent, the exception would name mBillFlowRl, the first
      // one tried.
      id = R.id.mBillFlowRl;
      RelativeLayout mBillFlowRl = ViewBindings.findChildViewById(rootView, id);
      if (mBillFlowRl == null) {
        break missingId;
      }

      id = R.id.mCateTypeIv;
      ImageView mCateTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (mCateTypeIv == null) {
        break missingId;
      }

      id = R.id.mCollectIv;
      ImageView mCollectIv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectIv == null) {
        break missingId;
      }

      id = R.id.mContentCopyIv;
      ImageView mContentCopyIv = ViewBindings.findChildViewById(rootView, id);
      if (mContentCopyIv == null) {
        break missingId;
      }

      id = R.id.mFamilyIdTv;
      TextView mFamilyIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mFamilyIdTv == null) {
        break missingId;
      }

      id = R.id.mFamilyLevelPicIv;
      ImageView mFamilyLevelPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mFamilyLevelPicIv == null) {
        break missingId;
      }

      id = R.id.mFamilyNameTv;
      TextView mFamilyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mFamilyNameTv == null) {
        break missingId;
      }

      id = R.id.mFamilyPicIv;
      ImageView mFamilyPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mFamilyPicIv == null) {
        break missingId;
      }

      id = R.id.mNoticeContentTv;
      TextView mNoticeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeContentTv == null) {
        break missingId;
      }

      id = R.id.mRoomCollectLayout;
      LinearLayout mRoomCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRoomCollectLayout == null) {
        break missingId;
      }

      id = R.id.mRoomCollectTv;
      TextView mRoomCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomCollectTv == null) {
        break missingId;
      }

      id = R.id.mRoomHostPicIv;
      // The generic return is cast to CircleImageView here, so a view of another class under this
      // id throws ClassCastException at this line rather than reaching the missing-id exception.
      CircleImageView mRoomHostPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomHostPicIv == null) {
        break missingId;
      }

      id = R.id.mRoomHostRl;
      RelativeLayout mRoomHostRl = ViewBindings.findChildViewById(rootView, id);
      if (mRoomHostRl == null) {
        break missingId;
      }

      id = R.id.mRoomInfoEditLayout;
      LinearLayout mRoomInfoEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRoomInfoEditLayout == null) {
        break missingId;
      }

      id = R.id.mRoomManagerArrowIv;
      ImageView mRoomManagerArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomManagerArrowIv == null) {
        break missingId;
      }

      id = R.id.mRoomManagerFirstPicIv;
      CircleImageView mRoomManagerFirstPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomManagerFirstPicIv == null) {
        break missingId;
      }

      id = R.id.mRoomManagerFirstRl;
      RelativeLayout mRoomManagerFirstRl = ViewBindings.findChildViewById(rootView, id);
      if (mRoomManagerFirstRl == null) {
        break missingId;
      }

      id = R.id.mRoomManagerRl;
      RelativeLayout mRoomManagerRl = ViewBindings.findChildViewById(rootView, id);
      if (mRoomManagerRl == null) {
        break missingId;
      }

      id = R.id.mRoomManagerSecondPicIv;
      CircleImageView mRoomManagerSecondPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomManagerSecondPicIv == null) {
        break missingId;
      }

      id = R.id.mRoomManagerSecondRl;
      RelativeLayout mRoomManagerSecondRl = ViewBindings.findChildViewById(rootView, id);
      if (mRoomManagerSecondRl == null) {
        break missingId;
      }

      id = R.id.mRoomManagerThirdPicIv;
      CircleImageView mRoomManagerThirdPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomManagerThirdPicIv == null) {
        break missingId;
      }

      id = R.id.mRoomManagerThirdRl;
      RelativeLayout mRoomManagerThirdRl = ViewBindings.findChildViewById(rootView, id);
      if (mRoomManagerThirdRl == null) {
        break missingId;
      }

      id = R.id.mRoomNameTv;
      TextView mRoomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomNameTv == null) {
        break missingId;
      }

      id = R.id.mRoomNumTv;
      TextView mRoomNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomNumTv == null) {
        break missingId;
      }

      id = R.id.mRoomPicIv;
      ImageView mRoomPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mRoomPicIv == null) {
        break missingId;
      }

      id = R.id.mRoomPopShareLayout;
      LinearLayout mRoomPopShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRoomPopShareLayout == null) {
        break missingId;
      }

      id = R.id.mRoomReportLayout;
      LinearLayout mRoomReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRoomReportLayout == null) {
        break missingId;
      }

      id = R.id.mTicketNumTv;
      TextView mTicketNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mTicketNumTv == null) {
        break missingId;
      }

      id = R.id.mUserFamilyRl;
      RelativeLayout mUserFamilyRl = ViewBindings.findChildViewById(rootView, id);
      if (mUserFamilyRl == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeeded; rootView is cast after the children,
      // so a root that is not an RLinearLayout fails with ClassCastException only when every child
      // exists.
      return new PopviewPartyInfoBinding((RLinearLayout) rootView, mBillFlowRl, mCateTypeIv,
          mCollectIv, mContentCopyIv, mFamilyIdTv, mFamilyLevelPicIv, mFamilyNameTv, mFamilyPicIv,
          mNoticeContentTv, mRoomCollectLayout, mRoomCollectTv, mRoomHostPicIv, mRoomHostRl,
          mRoomInfoEditLayout, mRoomManagerArrowIv, mRoomManagerFirstPicIv, mRoomManagerFirstRl,
          mRoomManagerRl, mRoomManagerSecondPicIv, mRoomManagerSecondRl, mRoomManagerThirdPicIv,
          mRoomManagerThirdRl, mRoomNameTv, mRoomNumTv, mRoomPicIv, mRoomPopShareLayout,
          mRoomReportLayout, mTicketNumTv, mUserFamilyRl);
    }
    // id still holds the last id tried, which is the one that came back null; getResourceName
    // turns it into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a layout lacking a
    // required id surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
