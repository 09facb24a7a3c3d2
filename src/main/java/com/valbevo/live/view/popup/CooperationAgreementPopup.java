/*
 * Bottom sheet that shows the withdrawal agreement page in a web view and keeps its continue
 * button inactive until the agreement is accepted. Acceptance needs the page to have been scrolled
 * to its end; a tap on the agreement row then ticks the checkbox, whose listener stores the choice
 * in preferences so later openings start accepted. Views are bound with ButterKnife in onCreate,
 * and onDestroy destroys the web view before unbinding. Height is capped at 72% of the content
 * height.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.QdWebView;

import es.dmoral.toasty.Toasty;

public class CooperationAgreementPopup extends BottomPopupView {
	@BindView(R.id.webview)
	QdWebView webView;
	@BindView(R.id.ll_agreement)
	LinearLayout llAgreement;
	@BindView(R.id.cb_am_agreement)
	CheckBox cbAmAgreement;
	/**
	 * Set by the web view's bottom callback and never reset, so one scroll to the end is enough.
	 */
	private boolean scrolledToEnd;
	@BindView(R.id.tv_go_withdraw)
	TextView tvGoWithdraw;
	private Unbinder unbinder;
	private boolean agreementSigned;
	private Config config;

	public CooperationAgreementPopup(@NonNull Context context) {
		super(context);

	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_cooperation_agreement;
	}

	@Override
	protected int getMaxHeight() {
		return (int) (ScreenUtils.getContentHeight(getContext()) * .72);
	}


	@OnClick({R.id.tv_go_withdraw, R.id.ll_agreement})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_go_withdraw:
				// The continue button does nothing until the checkbox is ticked; once ticked it
				// just dismisses the popup.
				if (!cbAmAgreement.isChecked()) return;
				dismiss();
				break;
			case R.id.ll_agreement:
				// Once the agreement has been signed, row taps are ignored.
				if (agreementSigned) return;
				if (scrolledToEnd) {
					cbAmAgreement.setChecked(true);
					tvGoWithdraw.setClickable(true);
					tvGoWithdraw.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8744ff_28dp));
					tvGoWithdraw.setTextColor(Color.WHITE);
				} else {
					Animation animationShake = AnimationUtils.loadAnimation(getContext(), R.anim.slight_shake);
					llAgreement.startAnimation(animationShake);
					Toast toast = Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_please_read_complete_agreement));
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
				break;
		}
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		unbinder = ButterKnife.bind(this);
		config = AppStateManager.getInstance().getConfigForContext(MyApplication.getGlobalContext());
		tvGoWithdraw = findViewById(R.id.tv_go_withdraw);
		// Reads the "withdrawAgreement" flag from the "withdrawAgreement" preferences file, false
		// by default, and mirrors it on the checkbox and button.
		agreementSigned = PrefsHelper.getBooleanPref("withdrawAgreement",false, "withdrawAgreement");
		cbAmAgreement.setChecked(agreementSigned);
		if (agreementSigned) {
			tvGoWithdraw.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_8744ff_28dp));
			tvGoWithdraw.setTextColor(Color.WHITE);
			tvGoWithdraw.setClickable(true);
		}
		// The checkbox can't be tapped directly, so only the row logic above can tick it.
		cbAmAgreement.setClickable(false);
		// A transparent web view lets the popup's own background show behind the page.
		webView.setBackgroundColor(0x00000000);
		webView.getBackground().setAlpha(0);
		webView.setOnScrollChangeListener(new QdWebView.ScrollListener() {
			@Override
			public void onScrollBottom(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				scrolledToEnd = true;
			}

			@Override
			public void onScrollTop(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
			}

			@Override
			public void onScrollChanged(int l, int t, int oldl, int oldt) {
			}
		});
		cbAmAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only true is saved, and the checkbox is then disabled, so this code never writes
				// the flag back to false.
				if (isChecked) {
					PrefsHelper.putBooleanPref("withdrawAgreement", isChecked, "withdrawAgreement");
					cbAmAgreement.setEnabled(false);
				}
			}
		});

		// With a null config no URL is loaded and the page stays blank.
		if (config != null) {
			webView.loadUrl(config.withdraw_protocol);
		}

	}

	/**
	 * 有绑定，必须解绑
	 */
	@Override
	public void onDestroy() {
		// Stops and destroys the web view before unbinding, since unbind sets the webView field to
		// null.
		if (webView != null) {
			webView.stopLoading();
			webView.destroy();
		}
		if (unbinder != null) {
			unbinder.unbind();
		}
		super.onDestroy();
	}

}
