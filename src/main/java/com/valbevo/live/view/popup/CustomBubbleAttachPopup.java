/*
 * Shows a caller-supplied text in an attached bubble popup. The constructor stores the text,
 * onCreate writes it into the layout's tv view, and tapping that text dismisses the popup.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.valbevo.live.R;

public class CustomBubbleAttachPopup extends BubbleAttachPopupView {

    private String text;
    public CustomBubbleAttachPopup(@NonNull Context context,String text) {
        super(context);
        this.text = text;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_bubble_attach;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.tv);
        // A null text shows as empty, because TextView treats null as an empty string.
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
