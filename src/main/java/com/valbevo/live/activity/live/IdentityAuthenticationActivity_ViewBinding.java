/*
 * Wires an IdentityAuthenticationActivity to its layout: the constructor looks up each required
 * view by resource id, stores it in the activity's fields and sends clicks on six views to the
 * activity's single onClick(View), which can tell them apart by the view it receives. The views
 * that carry listeners are also kept here so that unbind can detach those listeners later. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. unbind can run only once; afterwards the activity's bound fields are null.
 */
package com.valbevo.live.activity.live;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a non-null value means the bindings are still live.
   */
  private IdentityAuthenticationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below follow
   * the same pattern.
   */
  private View identityImg1View;

  private View identityImg2View;

  private View identityImg3View;

  private View collectionTypeView;

  private View goView;

  private View agreementView;

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception that names this field and method
    // instead of returning null.
    view = Utils.findRequiredView(source, R.id.iv_user_identity_img1, "field 'ivUserIdentityImg1' and method 'onClick'");
    target.ivUserIdentityImg1 = Utils.castView(view, R.id.iv_user_identity_img1, "field 'ivUserIdentityImg1'", ImageView.class);
    identityImg1View = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_identity_img2, "field 'ivUserIdentityImg2' and method 'onClick'");
    target.ivUserIdentityImg2 = Utils.castView(view, R.id.iv_user_identity_img2, "field 'ivUserIdentityImg2'", ImageView.class);
    identityImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_identity_img3, "field 'ivUserIdentityImg3' and method 'onClick'");
    target.ivUserIdentityImg3 = Utils.castView(view, R.id.iv_user_identity_img3, "field 'ivUserIdentityImg3'", ImageView.class);
    identityImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text inputs are bound as fields only and get no click handler.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdentityNumber = Utils.findRequiredViewAsType(source, R.id.et_identity_number, "field 'etIdentityNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_collection_account_number_type, "field 'tvCollectionAccountNumberType' and method 'onClick'");
    target.tvCollectionAccountNumberType = Utils.castView(view, R.id.tv_collection_account_number_type, "field 'tvCollectionAccountNumberType'", TextView.class);
    collectionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCollectionAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_collection_account_number, "field 'etCollectionAccountNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbAmAgreement = Utils.findRequiredViewAsType(source, R.id.cb_am_agreement, "field 'cbAmAgreement'", CheckBox.class);
    // Only a click handler is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthenticationActivity target = this.target;
    // A second call to unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIdentityImg1 = null;
    target.ivUserIdentityImg2 = null;
    target.ivUserIdentityImg3 = null;
    target.etRealName = null;
    target.etIdentityNumber = null;
    target.tvCollectionAccountNumberType = null;
    target.etCollectionAccountNumber = null;
    target.tvGo = null;
    target.cbAmAgreement = null;

    // Removing the listener breaks the link from the view back to the activity that runs through
    // the anonymous listener.
    identityImg1View.setOnClickListener(null);
    identityImg1View = null;

    identityImg2View.setOnClickListener(null);
    identityImg2View = null;

    identityImg3View.setOnClickListener(null);
    identityImg3View = null;

    collectionTypeView.setOnClickListener(null);
    collectionTypeView = null;

    goView.setOnClickListener(null);
    goView = null;

    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
