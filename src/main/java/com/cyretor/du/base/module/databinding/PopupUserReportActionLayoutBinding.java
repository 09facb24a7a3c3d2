/*
 * Binds the views of the popup_user_report_action_layout layout to typed fields so callers reach
 * them without their own lookups. Either inflate method builds the view tree and hands its root to
 * bind, which finds each required child by ID and passes them all to the private constructor. The
 * root is stored twice, as rootView for getRoot and as mRootView. All fields are final, so each
 * lookup happens once and holds for the life of the binding.
 */
package com.cyretor.du.base.module.databinding;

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

import com.cyretor.du.base.module.R;
import com.cyretor.du.base.module.views.ReportUploadSelectPhotoView;
import com.cyretor.du.base.module.views.UserReportItemSelectView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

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

  @NonNull
  public final UserReportItemSelectView mReportReasonView;

  @NonNull
  public final UserReportItemSelectView mReportSenceView;

  /**
   * Same object as rootView: bind casts the root view for both rather than looking up a child.
   */
  @NonNull
  public final RRelativeLayout mRootView;

  @NonNull
  public final ReportUploadSelectPhotoView mUploadPhotoView;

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
    // Inflates with no parent, so the returned tree is detached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserReportActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, while a non-null parent still lets it build layout params for that root. Attaching
    // is then done by hand, so bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.popup_user_report_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserReportActionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves the
    // first missing view's ID for the error message below; lookups run in field order and stop at
    // the first absent view.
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

      id = R.id.mReportDesEdit;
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

      // No lookup is needed for mRootView because it is the root view itself, so it cannot be
      // missing; the cast throws ClassCastException if the layout root is another type.
      RRelativeLayout mRootView = (RRelativeLayout) rootView;

      id = R.id.mUploadPhotoView;
      ReportUploadSelectPhotoView mUploadPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mUploadPhotoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field of the binding is non-null.
      return new PopupUserReportActionLayoutBinding((RRelativeLayout) rootView, mContainerRl,
          mInputCountTv, mReportActionTv, mReportDesEdit, mReportReasonView, mReportSenceView,
          mRootView, mUploadPhotoView);
    }
    // getResourceName gives the full package:id/name form, so a missing mInputCountTv produces a
    // message ending in id/mInputCountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
