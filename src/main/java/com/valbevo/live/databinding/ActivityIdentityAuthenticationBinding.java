/*
 * Gives typed access to the activity_identity_authentication layout: a NestedScrollView root
 * holding eighteen named views. They are an agreement CheckBox, three EditTexts, three ImageViews,
 * nine TextViews and two plain Views. inflate builds the tree and hands it to bind. bind runs
 * eighteen id lookups in field order and stops at the first that finds nothing, reporting that
 * id's resource name in a NullPointerException. Only a complete set reaches the private
 * constructor, so each public field of a returned binding is set once and never null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityIdentityAuthenticationBinding implements ViewBinding {
  /**
   * The scrolling root of the inflated tree. Outside code reaches it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field below, this is assigned once in the constructor. Because bind refuses
   * to build a binding with a missing view, it stays non-null for the binding's lifetime.
   */
  @NonNull
  public final CheckBox cbAmAgreement;

  @NonNull
  public final EditText etCollectionAccountNumber;

  @NonNull
  public final EditText etIdentityNumber;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivUserIdentityImg1;

  @NonNull
  public final ImageView ivUserIdentityImg2;

  @NonNull
  public final ImageView ivUserIdentityImg3;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCollectionAccountNumberType;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvPoint3;

  /**
   * Typed as plain View, so any widget class carrying id v_line_1 satisfies the lookup. The same
   * holds for vLine2.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Only bind calls this constructor. The parameter order matches the field order and the argument
   * list at the end of bind. Reordering one without the others would silently swap same-typed
   * views such as tvDes1 and tvDes2, with no compile error.
   */
  private ActivityIdentityAuthenticationBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbAmAgreement, @NonNull EditText etCollectionAccountNumber,
      @NonNull EditText etIdentityNumber, @NonNull EditText etRealName,
      @NonNull ImageView ivUserIdentityImg1, @NonNull ImageView ivUserIdentityImg2,
      @NonNull ImageView ivUserIdentityImg3, @NonNull TextView tvAgreement,
      @NonNull TextView tvCollectionAccountNumberType, @NonNull TextView tvDes1,
      @NonNull TextView tvDes2, @NonNull TextView tvDes3, @NonNull TextView tvGo,
      @NonNull TextView tvPoint1, @NonNull TextView tvPoint2, @NonNull TextView tvPoint3,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.cbAmAgreement = cbAmAgreement;
    this.etCollectionAccountNumber = etCollectionAccountNumber;
    this.etIdentityNumber = etIdentityNumber;
    this.etRealName = etRealName;
    this.ivUserIdentityImg1 = ivUserIdentityImg1;
    this.ivUserIdentityImg2 = ivUserIdentityImg2;
    this.ivUserIdentityImg3 = ivUserIdentityImg3;
    this.tvAgreement = tvAgreement;
    this.tvCollectionAccountNumberType = tvCollectionAccountNumberType;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvGo = tvGo;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPoint3 = tvPoint3;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater size the root from parent without
    // attaching it. The attach happens on the next line only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_identity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the eighteen steps stores its id before searching, so a break out of this block
    // leaves id pointing at the first view not found. Views after that one are not searched.
    missingId: {
      id = R.id.cb_am_agreement;
      CheckBox cbAmAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAmAgreement == null) {
        break missingId;
      }

      id = R.id.et_collection_account_number;
      EditText etCollectionAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCollectionAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_identity_number;
      EditText etIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityNumber == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.iv_user_identity_img1;
      ImageView ivUserIdentityImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentityImg1 == null) {
        break missingId;
      }

      id = R.id.iv_user_identity_img2;
      ImageView ivUserIdentityImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentityImg2 == null) {
        break missingId;
      }

      id = R.id.iv_user_identity_img3;
      ImageView ivUserIdentityImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentityImg3 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_collection_account_number_type;
      TextView tvCollectionAccountNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAccountNumberType == null) {
        break missingId;
      }

      // The resource ids use an underscore before the digit (tv_des_1), while the field drops it
      // (tvDes1). iv_user_identity_img1 has no underscore in either form.
      id = R.id.tv_des_1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des_3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_point_1;
      TextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point_2;
      TextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_point_3;
      TextView tvPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint3 == null) {
        break missingId;
      }

      // This lookup and the next accept any View subclass, since the variable type is plain View.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView. The argument
      // order must match the constructor parameters one for one.
      return new ActivityIdentityAuthenticationBinding((NestedScrollView) rootView, cbAmAgreement,
          etCollectionAccountNumber, etIdentityNumber, etRealName, ivUserIdentityImg1,
          ivUserIdentityImg2, ivUserIdentityImg3, tvAgreement, tvCollectionAccountNumberType,
          tvDes1, tvDes2, tvDes3, tvGo, tvPoint1, tvPoint2, tvPoint3, vLine1, vLine2);
    }
    // For example, if the first seventeen lookups succeed and v_line_2 is missing, id equals
    // R.id.v_line_2. The exception then reads the fixed prefix followed by its package:id/v_line_2
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
