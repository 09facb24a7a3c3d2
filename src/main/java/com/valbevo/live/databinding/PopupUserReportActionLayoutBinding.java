/*
 * Inflates and binds the user report popup, whose RRelativeLayout root holds a container, a count
 * label, an action RTextView, a description EditText, two UserReportItemSelectView pickers and a
 * ReportUploadSelectPhotoView. inflate builds the tree from popup_user_report_action_layout and
 * hands it to bind. bind looks up the children in order and throws at the first one missing.
 * Otherwise it returns a binding where mRootView and getRoot() are the same RRelativeLayout.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.ReportUploadSelectPhotoView;
import com.valbevo.live.view.UserReportItemSelectView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Field types match the views in the layout; a type mismatch in a lookup surfaces as
 * ClassCastException, not as a missing view.
 */
public final class PopupUserReportActionLayoutBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final RelativeLayout mContainerRl;

  @NonNull
  public final TextView mInputCountTv;

  @NonNull
  public final RTextView mReportActionTv;

  @NonNull
  public final EditText mReportDesEdit;

  /**
   * Both pickers share the UserReportItemSelectView type and differ only by ID: mReportReasonView
   * and mReportSenceView.
   */
  @NonNull
  public final UserReportItemSelectView mReportReasonView;

  @NonNull
  public final UserReportItemSelectView mReportSenceView;

  /**
   * Same object as rootView and getRoot(), exposed under its own field name.
   */
  @NonNull
  public final RRelativeLayout mRootView;

  @NonNull
  public final ReportUploadSelectPhotoView mUploadPhotoView;

  /**
   * Private and reached only through bind, after all seven children are found.
   */
  private PopupUserReportActionLayoutBinding(@NonNull RRelativeLayout rootView,
      @NonNull RelativeLayout mContainerRl, @NonNull TextView mInputCountTv,
      @NonNull RTextView mReportActionTv, @NonNull EditText mReportDesEdit,
      @NonNull UserReportItemSelectView mReportReasonView,
      @NonNull UserReportItemSelectView mReportSenceView, @NonNull RRelativeLayout mRootView,
      @NonNull ReportUploadSelectPhotoView mUploadPhotoView) {
    this.rootView = rootView;
    this.mContainerRl = mContainerRl;
    this.mInputCountTv = mInputCountTv;
    this.mReportActionTv = mReportActionTv;
    this.mReportDesEdit = mReportDesEdit;
    this.mReportReasonView = mReportReasonView;
    this.mReportSenceView = mReportSenceView;
    this.mRootView = mRootView;
    this.mUploadPhotoView = mUploadPhotoView;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserReportActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params but the inflater never attaches. addView does that afterwards,
   * so attachToParent true with a null parent throws there.
   */
  @NonNull
  public static PopupUserReportActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_user_report_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserReportActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so on a break it names the first absent view and later
    // views are skipped.
    missingId: {
      id = R.id.mContainerRl;
      RelativeLayout mContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mContainerRl == null) {
        break missingId;
      }

      id = R.id.mInputCountTv;
      TextView mInputCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mInputCountTv == null) {
        break missingId;
      }

      id = R.id.mReportActionTv;
      RTextView mReportActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mReportActionTv == null) {
        break missingId;
      }

      // A literal ID, matched like the R constants around it; a failure reports whatever name the
      // resources give that number.
      id = 2131363772;
      EditText mReportDesEdit = ViewBindings.findChildViewById(rootView, id);
      if (mReportDesEdit == null) {
        break missingId;
      }

      id = R.id.mReportReasonView;
      UserReportItemSelectView mReportReasonView = ViewBindings.findChildViewById(rootView, id);
      if (mReportReasonView == null) {
        break missingId;
      }

      id = R.id.mReportSenceView;
      UserReportItemSelectView mReportSenceView = ViewBindings.findChildViewById(rootView, id);
      if (mReportSenceView == null) {
        break missingId;
      }

      // Reached only after six children were found, so a missing child is reported before a wrong
      // root type would fail this cast.
      RRelativeLayout mRootView = (RRelativeLayout) rootView;

      id = R.id.mUploadPhotoView;
      ReportUploadSelectPhotoView mUploadPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mUploadPhotoView == null) {
        break missingId;
      }

      return new PopupUserReportActionLayoutBinding((RRelativeLayout) rootView, mContainerRl,
          mInputCountTv, mReportActionTv, mReportDesEdit, mReportReasonView, mReportSenceView,
          mRootView, mUploadPhotoView);
    }
    // Example: if mUploadPhotoView is missing, every earlier lookup and the root cast have
    // succeeded, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
