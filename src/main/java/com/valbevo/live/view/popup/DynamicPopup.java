/*
 * Bottom sheet with share, delete and close actions. onCreate sends clicks on all three text views
 * to onClick. onClick reports share or delete to the optional DynamicPopupListener and then
 * dismisses the sheet. The listener is attached with the chainable setListener.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.valbevo.live.R;

/**
 * Description: 动态
 */
public class DynamicPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * May stay null; onClick then only dismisses.
     */
    private DynamicPopupListener listener;

    public DynamicPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public DynamicPopup setListener(DynamicPopupListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_dynamic;
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three buttons fall through with no action. The listener is called
        // before dismiss, so it runs while the sheet is still showing.
        switch (v.getId()) {
            case R.id.popup_tv_share: {
                if (listener != null) {
                    listener.onShare();
                }
                dismiss();
                break;
            }
            case R.id.popup_tv_delete: {
                if (listener != null) {
                    listener.onDelete();
                }
                dismiss();
                break;
            }
            case R.id.popup_tv_close: {
                dismiss();
                break;
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvShare = findViewById(R.id.popup_tv_share);
        TextView tvDelete = findViewById(R.id.popup_tv_delete);
        TextView tvClose = findViewById(R.id.popup_tv_close);

        tvClose.setOnClickListener(this::onClick);
        tvDelete.setOnClickListener(this::onClick);
        tvShare.setOnClickListener(this::onClick);
    }

    /**
     * Callbacks for the two actions the caller has to handle; close needs no callback.
     */
    public interface DynamicPopupListener {
        void onDelete();

        void onShare();
    }
}
