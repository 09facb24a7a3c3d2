/*
 * Bottom popup offering three emotion choices, reported to the listener as 1, 2 or 3 after the
 * popup has dismissed itself.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.valbevo.live.R;

public class ChooseEmotionPopup extends BottomPopupView {

    private OnEmotionSelectListener listener;

    private Context context;

    public ChooseEmotionPopup(@NonNull Context context, OnEmotionSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choose_emotion;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With a null context no handlers are attached, so taps do nothing.
        if (context == null) return;
        findViewById(R.id.tv_1).setOnClickListener((view) -> {
            // With a null listener a tap does nothing at all, and the popup stays open.
            if (listener != null) {
                dismiss();
                listener.onEmotionSelected(1);
            }
        });
        findViewById(R.id.tv_2).setOnClickListener((view) -> {
            if (listener != null) {
                dismiss();
                listener.onEmotionSelected(2);
            }
        });
        findViewById(R.id.tv_3).setOnClickListener((view) -> {
            // Behaves like the first two options, only routed through a helper.
            onThirdEmotionClicked(view);
        });
    }

    private void onThirdEmotionClicked(View view) {
        if (listener != null) {
            dismiss();
            listener.onEmotionSelected(3);
        }
    }

    public interface OnEmotionSelectListener {
        /**
         * position is 1-based and matches the tv_1 to tv_3 view that was tapped.
         */
        void onEmotionSelected(int position);
    }
}
