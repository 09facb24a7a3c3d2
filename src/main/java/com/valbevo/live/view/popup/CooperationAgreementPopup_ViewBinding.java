/*
 * ButterKnife binding for CooperationAgreementPopup: it finds required views by id, stores them in
 * the popup's fields and sends clicks on the agreement row and the continue button to the popup's
 * onClick through debouncing listeners. unbind reverses this by clearing those fields and
 * listeners.
 */
package com.valbevo.live.view.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;

public class CooperationAgreementPopup_ViewBinding implements Unbinder {
	private CooperationAgreementPopup target;

	private View llAgreementView;
	private View withdrawView;

	@UiThread
	public CooperationAgreementPopup_ViewBinding(CooperationAgreementPopup target) {
		// Uses the popup itself as the view root to search for ids.
		this(target, target);
	}

	@UiThread
	public CooperationAgreementPopup_ViewBinding(final CooperationAgreementPopup target, View source) {
		this.target = target;

		// Each findRequired call throws if the id is missing, naming the field in its message.
		target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", QdWebView.class);
		View view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onClick'");
		target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
		llAgreementView = view;
		// A debouncing listener drops a second click that comes too soon after the first, so a
		// quick double tap runs onClick once.
		llAgreementView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.cbAmAgreement = Utils.findRequiredViewAsType(source, R.id.cb_am_agreement, "field 'cbAmAgreement'", CheckBox.class);
		View withdraw = Utils.findRequiredView(source, R.id.tv_go_withdraw, "field 'tvGoWithdraw' and method 'onClick'");
		target.tvGoWithdraw = Utils.castView(withdraw, R.id.tv_go_withdraw, "field 'tvGoWithdraw'", TextView.class);
		withdrawView = withdraw;
		withdrawView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CooperationAgreementPopup target = this.target;
		// The target is cleared first, so a second unbind throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.webView = null;
		target.llAgreement = null;
		target.cbAmAgreement = null;
		target.tvGoWithdraw = null;

		// Listeners are removed as well as the fields, so the views keep no link to the popup.
		llAgreementView.setOnClickListener(null);
		llAgreementView = null;
		withdrawView.setOnClickListener(null);
		withdrawView = null;
	}
}
