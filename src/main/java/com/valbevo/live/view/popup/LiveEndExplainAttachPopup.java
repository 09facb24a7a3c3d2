/*
 * Anchored popup that shows the explanation text given to its constructor in its tv_explain view.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.valbevo.live.R;

public class LiveEndExplainAttachPopup extends AttachPopupView {
    private String explainText;

    public LiveEndExplainAttachPopup(@NonNull Context context, String explainText) {
        super(context);
        this.explainText = explainText;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_live_end_explain_attach;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Set in onCreate, after the layout is inflated, so tv_explain can be found.
        TextView viewById = findViewById(R.id.tv_explain);
        viewById.setText(explainText);
    }
}
