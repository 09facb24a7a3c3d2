/*
 * A Builder-configured confirmation popup with a title, an HTML description, left and right
 * buttons, and an optional bottom rule text plus image. Builder gathers the settings and the
 * private constructor copies them. onCreate applies each setting to the inflated views only when
 * it differs from its unset value, so otherwise the layout's own texts, colors and backgrounds
 * stay. The bottom image is added later from onLayout, once the container has a measured width to
 * size it from. Either button first dismisses the popup, then reports to the optional
 * ConfirmListener.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;

public class Confirm2Popup extends CenterPopupView {
    private Context context;
    private String des;
    /**
     * Only settable through the four-argument Builder constructor. True hides the left button.
     */
    private boolean isLeftGone = false;
    private LinearLayout llContainer;
    private ConfirmListener listener;
    private String title;
    /**
     * True until addBottomImage has run once from onLayout. It keeps the image row from being
     * added again on later layouts.
     */
    private boolean imageLoadPending = true;
    private String left;
    private String right;
    private int leftColor;
    private int rightColor;
    private Drawable leftBg;
    private Drawable rightBg;
    private String bottomImgUrl;
    /**
     * Parsed as a float multiplier of the container width. The constructor replaces this default
     * with the builder's value, which also starts as 1.
     */
    private String bottomImgRatio = "1";

    /**
     * Builds the bottom section in code: a rule text, then an image whose height is the given
     * width times the ratio. For example, a width of 600 px and a ratio of 0.5 give a 300 px tall
     * image.
     */
    private void addBottomImage(int ll_containerWidth) {
        try {
            // Parsing comes first, so a ratio that is null or not a number throws before the URL
            // check, and the catch below hides the container.
            Float ratio = Float.valueOf(this.bottomImgRatio);
            // No URL, including the empty default, means no bottom section at all.
            if (TextUtils.isEmpty(this.bottomImgUrl)) {
                this.llContainer.setVisibility(View.GONE);
                return;
            }
            this.llContainer.setVisibility(View.VISIBLE);
            TextView tv_bottom = new TextView(this.context);
            LinearLayout.LayoutParams params_tv_bottom = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tv_bottom.setLayoutParams(params_tv_bottom);
            tv_bottom.setText(ResourceUtils.getString(getContext(), R.string.s_cash_ruls));
            tv_bottom.setTextColor(Color.parseColor("#ff5c5c66"));
            tv_bottom.setTextSize(14.0f);
            this.llContainer.addView(tv_bottom);
            ImageView iv_bottom = new ImageView(this.context);
            LinearLayout.LayoutParams params_iv_bottom = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params_iv_bottom.height = (int) (ll_containerWidth * ratio.floatValue());
            params_iv_bottom.topMargin = ScreenUtils.dip2px(9.0f, this.context);
            iv_bottom.setLayoutParams(params_iv_bottom);
            // FIT_XY stretches the loaded image into the computed box, ignoring the image's own
            // proportions.
            iv_bottom.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().loadImage(this.context, this.bottomImgUrl, iv_bottom, -1, -1);
            this.llContainer.addView(iv_bottom);
        } catch (Exception e) {
            // Any failure while building leaves the container hidden rather than half filled.
            this.llContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // context comes from the builder. Without it, none of the views are set up or wired.
        if (this.context == null) {
            return;
        }
        // The title and content ids come from lib.wheelview's R class, so the pop_confirm2 layout
        // must use those ids.
        TextView tv_title = (TextView) findViewById(lib.wheelview.R.id.tv_title);
        TextView tv_content = (TextView) findViewById(lib.wheelview.R.id.tv_content);
        TextView tv_left = (TextView) findViewById(R.id.tv_cancel);
        TextView tv_right = (TextView) findViewById(R.id.tv_confirm);
        this.llContainer = (LinearLayout) findViewById(R.id.ll_container);
        if (TextUtils.isEmpty(this.title)) {
            tv_title.setVisibility(View.GONE);
        }
        // setText still runs for an empty title, which then simply stays hidden.
        tv_title.setText(this.title);
        if (!StringUtils.isEmpty(this.des)) {
            // des is parsed as HTML, so tags in it are rendered rather than shown as text.
            tv_content.setText(Html.fromHtml(this.des));
        }
        if (!TextUtils.isEmpty(this.left)) {
            tv_left.setText(this.left);
        }
        if (!TextUtils.isEmpty(this.right)) {
            tv_right.setText(this.right);
        }
        // 0 means unset, so a color whose int value is 0 cannot be applied, and the layout color
        // stays.
        if (this.leftColor != 0) {
            tv_left.setTextColor(this.leftColor);
        }
        if (this.rightColor != 0) {
            tv_right.setTextColor(this.rightColor);
        }
        Drawable drawable = this.leftBg;
        if (drawable != null) {
            tv_left.setBackground(drawable);
        }
        Drawable drawable2 = this.rightBg;
        if (drawable2 != null) {
            tv_right.setBackground(drawable2);
        }
        if (this.isLeftGone) {
            tv_left.setVisibility(View.GONE);
        } else {
            tv_left.setVisibility(View.VISIBLE);
        }
        // tv_cancel and tv_confirm are the same views as tv_left and tv_right. Each click goes to
        // the matching handler.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Confirm2Popup.this.onLeftClick(view);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Confirm2Popup.this.onRightClick(view);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        LogUtils.d("dealAdd", "onLayout====changed====+" + changed + "====ll_container.getMeasuredWidth()=" + this.llContainer.getMeasuredWidth());
        // The bottom image is added once, after a layout pass that did not change the size
        if (!changed && this.imageLoadPending) {
            addBottomImage(this.llContainer.getMeasuredWidth());
            // The flag is cleared even when addBottomImage hid the container, so an absent or
            // failed image is not retried. Adding the views requests another layout, which then
            // skips this block.
            this.imageLoadPending = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtils.d("dealAdd", "onMeasure====ll_container.getMeasuredWidth()=" + this.llContainer.getMeasuredWidth());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_confirm2;
    }

    /**
     * The context argument goes to the popup superclass, while the fields take builder.context,
     * which build() also passes as that argument.
     */
    private Confirm2Popup(Context context, Builder builder) {
        super(context);
        this.context = builder.context;
        this.title = builder.title;
        this.des = builder.des;
        this.listener = builder.listener;
        this.left = builder.leftCancel;
        this.right = builder.rightConfirm;
        this.leftColor = builder.leftColor;
        this.rightColor = builder.rightColor;
        this.leftBg = builder.leftBg;
        this.rightBg = builder.rightBg;
        this.isLeftGone = builder.isLeftGone;
        this.bottomImgUrl = builder.bottomImgUrl;
        this.bottomImgRatio = builder.bottomImgRatio;
    }

    /**
     * dismiss() runs before the listener, and the listener may be null.
     */
    private void onLeftClick(View v) {
        dismiss();
        ConfirmListener confirmListener = this.listener;
        if (confirmListener != null) {
            confirmListener.onLeft();
        }
    }

    /**
     * Same order as onLeftClick, but reports onRight.
     */
    private void onRightClick(View v) {
        dismiss();
        ConfirmListener confirmListener = this.listener;
        if (confirmListener != null) {
            confirmListener.onRight();
        }
    }

    public interface ConfirmListener {
        void onLeft();

        void onRight();
    }

    public static class Builder {
        private String bottomImgRatio;
        private String bottomImgUrl;
        private Context context;
        private String des;
        private boolean isLeftGone;
        private Drawable leftBg;
        private String leftCancel;
        private int leftColor;
        private ConfirmListener listener;
        private Drawable rightBg;
        private String rightConfirm;
        private int rightColor;
        private String title;

        /**
         * Leaves isLeftGone false, so both buttons show. bottomImgUrl starts empty, so there is no
         * bottom section unless a URL is set.
         */
        public Builder(Context context, String title, String des) {
            this.bottomImgUrl = "";
            this.bottomImgRatio = "1";
            this.context = context;
            this.title = title;
            this.des = des;
        }

        public Builder(Context context, String title, String des, boolean isLeftGone) {
            this.bottomImgUrl = "";
            this.bottomImgRatio = "1";
            this.context = context;
            this.title = title;
            this.des = des;
            this.isLeftGone = isLeftGone;
        }

        public Builder setBottomImgUrl(String url) {
            this.bottomImgUrl = url;
            return this;
        }

        /**
         * Must parse as a float for the bottom section to show; see addBottomImage.
         */
        public Builder setBottomImgRatio(String ratio) {
            this.bottomImgRatio = ratio;
            return this;
        }

        public Builder setLeft(String left) {
            this.leftCancel = left;
            return this;
        }

        public Builder setRight(String right) {
            this.rightConfirm = right;
            return this;
        }

        public Builder setLeftColor(int leftColor) {
            this.leftColor = leftColor;
            return this;
        }

        public Builder setRightColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        public Builder setLeftBg(Drawable leftBg) {
            this.leftBg = leftBg;
            return this;
        }

        public Builder setRightBg(Drawable rightBg) {
            this.rightBg = rightBg;
            return this;
        }

        public Builder setListener(ConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call makes a new popup from the current settings, so the builder can be reused.
         */
        public Confirm2Popup build() {
            return new Confirm2Popup(this.context, this);
        }
    }
}
