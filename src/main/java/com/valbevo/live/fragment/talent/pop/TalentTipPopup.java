/*
 * Shows a centered XPopup dialog with a title, a description and a left and a right button. A
 * Builder collects the options, and build() copies them into the popup's fields. onCreate then
 * applies them to the inflated layout. Any option left unset keeps whatever the layout already
 * defines: empty text, a color of 0, a size of 0 or less, or a null drawable. Tapping either
 * button first dismisses the popup and then calls the matching TipClickListener method, if a
 * listener was set.
 */
package com.valbevo.live.fragment.talent.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valbevo.live.R;

public class TalentTipPopup extends CenterPopupView {
    /**
     * When this is null, onCreate applies no options and attaches no click handlers, so the
     * buttons do nothing.
     */
    private Context hostContext;
    private String title;

    /**
     * Both methods are called only after dismiss() has already been called.
     */
    public interface TipClickListener {
        void onLeft();

        void onRight();
    }

    private CharSequence desc;
    private String leftText;
    private String rightText;
    private int leftTextColor;
    private int rightTextColor;

    private Drawable leftBackground;
    private Drawable rightBackground;
    private TipClickListener listener;

    private boolean leftGone = false;
    float widthPercentage = 0.74f;

    /**
     * Sizes of 0 or less and colors of 0 mean "keep the layout value". Because of this, a fully
     * transparent color (0x00000000) cannot be chosen for any text.
     */
    float titleSize;
    int titleColor;
    float descSize;
    int descColor;
    float leftAndRightSize;

    Drawable background;

    /**
     * build() passes the Builder's own context here, so the super context and hostContext are the
     * same object.
     */
    public TalentTipPopup(Context context,
                          Builder builder
    ) {
        super(context);
        this.hostContext = builder.hostContext;
        this.title = builder.title;
        this.desc = builder.desc;
        this.listener = builder.listener;
        this.leftText = builder.leftText;
        this.rightText = builder.rightText;
        this.leftTextColor = builder.leftTextColor;
        this.rightTextColor = builder.rightTextColor;
        this.leftBackground = builder.leftBackground;
        this.rightBackground = builder.rightBackground;
        this.leftGone = builder.leftGone;
        this.widthPercentage = builder.widthPercentage;

        this.titleSize = builder.titleSize;
        this.titleColor = builder.titleColor;
        this.descSize = builder.descSize;
        this.descColor = builder.descColor;
        this.leftAndRightSize = builder.leftAndRightSize;
        this.background = builder.background;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_confirm_talent_tip;
    }

    /**
     * Caps the width at a fraction of XPopupUtils.getAppWidth. For example, 1000 with the default 0.74 gives 740;
     * the cast truncates.
     */
    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * widthPercentage);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (hostContext == null) {
            return;
        }
        TextView tvTitle = findViewById(R.id.tv_talent_title);
        TextView tvContent = findViewById(R.id.tv_talent_content);
        TextView tvLeft = findViewById(R.id.tv_talent_left);
        TextView tvRight = findViewById(R.id.tv_talent_right);
        LinearLayout ll_bg = findViewById(R.id.ll_talent_bg);

        // An empty or null title hides the view, and setText still runs, so the view stays empty
        // if it is shown later.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        // An empty description keeps the layout's placeholder text instead of clearing it.
        if (!TextUtils.isEmpty(desc)) {
            tvContent.setText(desc);
        }
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
        if (leftTextColor != 0) {
            tvLeft.setTextColor(leftTextColor);
        }
        if (rightTextColor != 0) {
            tvRight.setTextColor(rightTextColor);
        }

        if (leftBackground != null) {
            tvLeft.setBackground(leftBackground);
        }
        if (rightBackground != null) {
            tvRight.setBackground(rightBackground);
        }

        // Both branches set the visibility explicitly, so the right button stays as the only
        // button only when leftGone is true.
        if (leftGone) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setVisibility(View.VISIBLE);
        }

        // The single-argument setTextSize takes scaled pixels (sp), so 16 renders as 16sp on both
        // buttons.
        if (leftAndRightSize > 0) {
            tvLeft.setTextSize(leftAndRightSize);
            tvRight.setTextSize(leftAndRightSize);
        }
        if (titleSize > 0) {
            tvTitle.setTextSize(titleSize);
        }
        if (descSize > 0) {
            tvContent.setTextSize(descSize);
        }
        if (titleColor != 0) {
            tvTitle.setTextColor(titleColor);
        }
        if (descColor != 0) {
            tvContent.setTextColor(descColor);
        }
        if (background != null) {
            ll_bg.setBackground(background);
        }

        // The popup is dismissed before the callback runs, so the listener sees it already
        // closing.
        tvLeft.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onLeft();
            }
        });
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onRight();
            }
        });
    }

    /**
     * Every setter returns the same Builder for chaining. Fields that are never set keep their
     * Java defaults, which onCreate treats as "unset".
     */
    public static class Builder {

        private Context hostContext;
        private String title;
        private CharSequence desc;
        private String leftText;
        private String rightText;
        private int leftTextColor;
        private int rightTextColor;
        private Drawable leftBackground;
        private Drawable rightBackground;
        private TipClickListener listener;
        private boolean leftGone = false;
        float widthPercentage = 0.74f;

        float titleSize;
        int titleColor;
        float descSize;
        int descColor;
        float leftAndRightSize;

        Drawable background;

        /**
         * This constructor leaves leftGone false, so both buttons show. It also accepts styled
         * CharSequence text, unlike the other constructor, which takes a String.
         */
        public Builder(Context context, String title, CharSequence des) {
            this.hostContext = context;
            this.title = title;
            this.desc = des;
        }

        public Builder(Context context, String title, String desc, boolean leftGone) {
            this.hostContext = context;
            this.title = title;
            this.desc = desc;
            this.leftGone = leftGone;
        }

        /**
         * Each call creates a new popup from the Builder's current values, so changing the Builder
         * afterwards does not affect popups that were already built.
         */
        public TalentTipPopup build() {
            return new TalentTipPopup(hostContext, this);
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setLeftBackground(Drawable leftBackground) {
            this.leftBackground = leftBackground;
            return this;
        }

        public Builder setLeftTextColor(int leftTextColor) {
            this.leftTextColor = leftTextColor;
            return this;
        }

        public Builder setListener(TipClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setRightBackground(Drawable rightBackground) {
            this.rightBackground = rightBackground;
            return this;
        }

        public Builder setRightTextColor(int rightTextColor) {
            this.rightTextColor = rightTextColor;
            return this;
        }

        /**
         * For example, 0.5 on an app width of 1080 limits the popup to 540 pixels. The value is
         * not checked, so a value above 1 allows the popup to be wider than the app.
         */
        public Builder setWidthPercentage(float widthPercentage) {
            this.widthPercentage = widthPercentage;
            return this;
        }

        public Builder setTitleSize(float titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setDescSize(float descSize) {
            this.descSize = descSize;
            return this;
        }

        public Builder setDescColor(int descColor) {
            this.descColor = descColor;
            return this;
        }

        public Builder setLeftAndRightSize(float leftAndRightSize) {
            this.leftAndRightSize = leftAndRightSize;
            return this;
        }

        public Builder setBackground(Drawable background) {
            this.background = background;
            return this;
        }
    }
}
