/*
 * Builds a typed holder for the views of the popup_cooperation_agreement layout, so callers reach
 * its check box, text views, inner layout and QdWebView through fields instead of repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind looks up each
 * required child in a fixed order and passes them all to the private constructor. A binding is
 * only created when every listed child is found; otherwise bind throws before any object exists,
 * so the fields of a built binding are never null.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;

public final class PopupCooperationAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAmAgreement;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvGoWithdraw;

  @NonNull
  public final TextView tvPayAgreement;

  @NonNull
  public final QdWebView webview;

  private PopupCooperationAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAmAgreement, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvGoWithdraw, @NonNull TextView tvPayAgreement,
      @NonNull QdWebView webview) {
    this.rootView = rootView;
    this.cbAmAgreement = cbAmAgreement;
    this.llAgreement = llAgreement;
    this.tvGoWithdraw = tvGoWithdraw;
    this.tvPayAgreement = tvPayAgreement;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCooperationAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCooperationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater apply the parent's layout
    // parameters without attaching the view. The next step does the attaching, so attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.popup_cooperation_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCooperationAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it pointing at the first missing
    // view. For example, if cb_am_agreement is found but ll_agreement is not, the exception
    // reports ll_agreement.
    missingId: {
      id = R.id.cb_am_agreement;
      CheckBox cbAmAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAmAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_go_withdraw;
      TextView tvGoWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_pay_agreement;
      TextView tvPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgreement == null) {
        break missingId;
      }

      id = R.id.webview;
      QdWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new PopupCooperationAgreementBinding((LinearLayout) rootView, cbAmAgreement,
          llAgreement, tvGoWithdraw, tvPayAgreement, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
