/*
 * Centred confirm dialog showing a title, an HTML-formatted body and two buttons, set up through a
 * Builder. The Builder gathers text, colours, backgrounds, a left-button visibility flag and a
 * listener; build passes the Builder to the constructor, which copies every value. onCreate then
 * applies those values to the layout, keeping the layout's own look for any value left unset, and
 * wires each button to dismiss the dialog and then call the listener. Null or empty text, a colour
 * of 0 and a null drawable all count as unset.
 */
package com.cyretor.du.im.ui.xpopup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.im.R;

public class ChatConfirmPopup extends CenterPopupView {
    
    private Context context;
    private String title;
    private String des;
    private String left,right;
    private boolean isLeftGone=false;
    private int rightTvColor,leftTvColor;
    private Drawable leftBgDrawable,rightBgDrawable;

    public interface OnClickResultListener{
        void onLeft();
        void onRight();
    }

    private OnClickResultListener listener;
    /**
     * The context argument goes to the superclass, while the Builder's context is stored and only
     * used for the null check in onCreate; build passes the same one for both.
     */
    public ChatConfirmPopup(Context context, Builder builder) {
        super(context);
        this.context = builder.context;
        this.title = builder.title;
        this.des = builder.des;
        this.listener = builder.listener;
        this.left = builder.left;
        this.right = builder.right;
        this.leftTvColor = builder.leftTvColor;
        this.rightTvColor = builder.rightTvColor;
        this.leftBgDrawable = builder.leftBgDrawable;
        this.rightBgDrawable = builder.rightBgDrawable;
        this.isLeftGone = builder.isLeftGone;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_title, tv_content, tv_left and tv_right for onCreate to bind.
        return R.layout.layout_chat_pop_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With no context nothing below runs: the layout's default text shows and neither button
        // gets a click handler.
        if (context==null) return;

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);

        // A null or empty title hides the title view; the text is still set, which has no visible
        // effect while hidden.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(title);

        if (!StringUtils.isNullOrEmpty(des)){
            // The body is parsed as HTML, so tags such as bold render styled and a literal
            // less-than sign must be escaped; an empty body keeps the layout text.
            tvContent.setText(Html.fromHtml(des));
        }
        if (!TextUtils.isEmpty(left)) {
            tvLeft.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            tvRight.setText(right);
        }
        // A colour value of 0 is read as unset, so the layout colour stays.
        if (leftTvColor!=0) {
            tvLeft.setTextColor(leftTvColor);
        }
        if (rightTvColor!=0) {
            tvRight.setTextColor(rightTvColor);
        }
        if (leftBgDrawable!=null) {
            tvLeft.setBackground(leftBgDrawable);
        }
        if (rightBgDrawable!=null) {
            tvRight.setBackground(rightBgDrawable);
        }
        // Visibility is set in both cases, so the layout default never decides it.
        if (isLeftGone) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setVisibility(View.VISIBLE);
        }

        // The dialog is dismissed first, so the listener runs after dismissal has started; without
        // a listener the button only closes the dialog.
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


    public static class Builder {
        private Context context;
        private String title, des,left,right;
        private OnClickResultListener listener;
        private boolean isLeftGone=false;
        private int rightTvColor,leftTvColor;
        private Drawable leftBgDrawable,rightBgDrawable;

        /**
         * Only this constructor sets isLeftGone; the three-argument one leaves the left button
         * visible.
         */
        public Builder(Context context, String title, String des, boolean isLeftGone){
            this.context = context;
            this.title = title;
            this.des = des;
            this.isLeftGone = isLeftGone;
        }
        public Builder(Context context, String title, String des) {
            this.context = context;
            this.title = title;
            this.des = des;
        }
        public Builder listener(OnClickResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder left(String left) {
            this.left = left;
            return this;
        }

        public Builder right(String right) {
            this.right = right;
            return this;
        }
        public Builder leftBgDrawable(Drawable leftBgDrawable) {
            this.leftBgDrawable = leftBgDrawable;
            return this;
        }
        public Builder rightBgDrawable(Drawable rightBgDrawable) {
            this.rightBgDrawable = rightBgDrawable;
            return this;
        }

        public Builder leftTvColor(int leftTvColor) {
            this.leftTvColor = leftTvColor;
            return this;
        }

        public Builder rightTvColor(int rightTvColor) {
            this.rightTvColor = rightTvColor;
            return this;
        }
        /**
         * Each call makes a new popup from the current values, and the same Builder context fills
         * both the view context and the stored one.
         */
        public ChatConfirmPopup build() {
            return new ChatConfirmPopup(context,this);
        }

    }
}
