/*
 * Shows a bottom popup with a share button. A tap calls the listener's onShare when a listener was
 * given, then dismisses the popup in every case.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.valbevo.live.R;

import org.jetbrains.annotations.NotNull;

public class ScreenRecordOverPopup extends BottomPopupView {

    private OnViewClickListener listener;

    public interface OnViewClickListener {
        void onShare();
    }

    public ScreenRecordOverPopup(@NonNull @NotNull Context context, OnViewClickListener onViewClickListener) {
        super(context);
        listener = onViewClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_screen_record_over;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener may be null. In that case the tap only closes the popup.
        findViewById(R.id.tv_share).setOnClickListener(view -> {
            if (listener != null) {
                listener.onShare();
            }
            dismiss();
        });
    }
}
