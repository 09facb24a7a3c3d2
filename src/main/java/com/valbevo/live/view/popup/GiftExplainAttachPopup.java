/*
 * Attached popup that shows the text passed to its constructor in the layout's tv_explain view
 * when the popup is created.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.valbevo.live.R;

public class GiftExplainAttachPopup extends AttachPopupView {

    private String text;

    public GiftExplainAttachPopup(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_gift_explain_attach;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.tv_explain);
        // A null text shows as empty.
        textView.setText(text);
    }
}
