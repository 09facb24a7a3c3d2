/*
 * Centered dialog with an optional title, HTML content and two buttons, set up through the nested
 * Builder. The Builder collects texts, colours, backgrounds, a listener and whether the left
 * button is hidden; build() hands it to the constructor, which copies each field. onCreate applies
 * only values that were set, so the rest keep the layout's defaults. View ids come from
 * lib.wheelview.R, while the layout id comes from com.valbevo.live.R.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.StringUtils;

import lib.wheelview.R;

/**
 * 确认弹窗
 */
public class ConfirmPopup extends CenterPopupView {
	private Context context;
	private String title;
	private String content;
	private boolean leftGone = false;
	private ConfirmListener listener;
	private String leftText;
	private String rightText;
	/**
	 * 0 means not set: onCreate skips a colour of 0, so fully transparent black (0x00000000) can't
	 * be applied through this field; the same holds for rightColor.
	 */
	private int leftColor;
	private int rightColor;
	private Drawable leftBackground;
	private Drawable rightBackground;

	public interface ConfirmListener {
		void onLeft();

		void onRight();
	}

	/**
	 * Fields mirror the popup's; every setter returns the same Builder so calls can be chained
	 * before build().
	 */
	public static class Builder {
		private Context context;
		private String title;
		private String content;
		private boolean leftGone = false;
		private ConfirmListener listener;
		private String leftText;
		private String rightText;
		private int leftColor;
		private int rightColor;
		private Drawable leftBackground;
		private Drawable rightBackground;

		public Builder(Context context, String title, String des) {
			this.context = context;
			this.title = title;
			this.content = des;
		}

		/**
		 * Passing true hides the left button, leaving only the right one.
		 */
		public Builder(Context context, String title, String des,boolean isLeftGone) {
			this.context = context;
			this.title = title;
			this.content = des;
			this.leftGone = isLeftGone;
		}

		/**
		 * The Builder's own context becomes the popup's stored context; the context argument of
		 * the constructor only reaches super.
		 */
		public ConfirmPopup build() {
			return new ConfirmPopup(context, this);
		}

		public Builder setLeftText(String left) {
			this.leftText = left;
			return this;
		}
		public Builder setLeftBackground(Drawable leftBgDrawable) {
			this.leftBackground = leftBgDrawable;
			return this;
		}

		public Builder setLeftColor(int leftTvColor) {
			this.leftColor = leftTvColor;
			return this;
		}
		public Builder setListener(ConfirmListener listener) {
			this.listener = listener;
			return this;
		}		public Builder setRightText(String right) {
			this.rightText = right;
			return this;
		}
		public Builder setRightBackground(Drawable rightBgDrawable) {
			this.rightBackground = rightBgDrawable;
			return this;
		}

		public Builder setRightColor(int rightTvColor) {
			this.rightColor = rightTvColor;
			return this;
		}

	}

	/**
	 * The Builder under the name some screens use.
	 */
	public static class ConfirmPopupBuilder extends Builder {
		public ConfirmPopupBuilder(Context context, String title, String des) {
			super(context, title, des);
		}

		public ConfirmPopupBuilder(Context context, String title, String des, boolean isLeftGone) {
			super(context, title, des, isLeftGone);
		}
	}

	/**
	 * The context parameter goes to super only; the field that onCreate checks for null is the
	 * Builder's context.
	 */
	public ConfirmPopup(Context context, Builder builder) {
		super(context);
		this.context = builder.context;
		this.title = builder.title;
		this.content = builder.content;
		this.listener = builder.listener;
		this.leftText = builder.leftText;
		this.rightText = builder.rightText;
		this.leftColor = builder.leftColor;
		this.rightColor = builder.rightColor;
		this.leftBackground = builder.leftBackground;
		this.rightBackground = builder.rightBackground;
		this.leftGone = builder.leftGone;
	}


	@Override
	protected int getImplLayoutId() {
		return com.valbevo.live.R.layout.pop_confirm;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// With a null Builder context nothing below runs: texts stay as in the layout and neither
		// button gets a click handler.
		if (context == null) {
			return;
		}
		TextView titleTv = findViewById(R.id.tv_title);
		TextView contentTv = findViewById(R.id.tv_content);
		TextView tvLeft = findViewById(R.id.tv_left);
		TextView tvRight = findViewById(R.id.tv_right);
		// The title is hidden when empty but its text is still set, so a later change of
		// visibility would show an empty line.
		if (TextUtils.isEmpty(title)) {
			titleTv.setVisibility(View.GONE);
		}
		titleTv.setText(title);
		// Content is parsed as HTML, so tags such as bold render; null or empty content leaves the
		// layout text.
		if (!StringUtils.isNullOrEmpty(content)){
			contentTv.setText(Html.fromHtml(content));
		}
		if (!TextUtils.isEmpty(leftText)){
			tvLeft.setText(leftText);
		}
		if (!TextUtils.isEmpty(rightText)){
			tvRight.setText(rightText);
		}
		if (leftColor!=0){
			tvLeft.setTextColor(leftColor);
		}
		if (rightColor!=0){
			tvRight.setTextColor(rightColor);
		}
		if (leftBackground != null) {
			tvLeft.setBackground(leftBackground);
		}
		if (rightBackground != null) {
			tvRight.setBackground(rightBackground);
		}
		// Visibility is set both ways so the layout's default for the left button is always
		// overridden.
		if (leftGone){
			tvLeft.setVisibility(View.GONE);
		}else {
			tvLeft.setVisibility(View.VISIBLE);
		}

		// Each button dismisses first and then calls the listener, which may be null.
		findViewById(R.id.tv_left).setOnClickListener(v -> {
			dismiss();
			if (listener != null) {
				listener.onLeft();
			}
		});
		findViewById(R.id.tv_right).setOnClickListener(v -> {
			dismiss();
			if (listener != null) {
				listener.onRight();
			}
		});

	}

}
