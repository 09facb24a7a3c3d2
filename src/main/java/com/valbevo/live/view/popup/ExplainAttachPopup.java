/*
 * Attached popup that shows an explanation text. It can shift its iv_down icon sideways by a pixel
 * offset given at construction.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.valbevo.live.R;

public class ExplainAttachPopup extends AttachPopupView {

    private String text;
    /**
     * Boxed, but the constructor always sets it from a primitive float, so it is never null when
     * compared below.
     */
    private Float xOffset;

    public ExplainAttachPopup(@NonNull Context context, String text, float xOffset) {
        super(context);
        this.text = text;
        this.xOffset = xOffset;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_explain_attach;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.tv_explain);
        View ivDown = (ImageView) findViewById(R.id.iv_down);

        //设置下方图标的横向位置
        if (xOffset != 0) {
            ivDown.setX(xOffset);
        }
        textView.setText(text);
    }
}
