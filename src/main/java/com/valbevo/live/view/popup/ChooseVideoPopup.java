/*
 * Bottom popup with two choices, camera and gallery; each tap dismisses the popup and then calls
 * the matching listener method.
 */
package com.valbevo.live.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.valbevo.live.R;

public class ChooseVideoPopup extends BottomPopupView {
    private Context context;
    private ChooseVideoListener listener;

    public ChooseVideoPopup(@NonNull Context context, ChooseVideoListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // With a null context onCreate returns before any click handler is set, so neither row
        // reacts.
        if (context==null){
            return;
        }
        findViewById(R.id.tv_camera).setOnClickListener(v -> {
            // With a null listener a tap neither dismisses the popup nor calls back.
            if (listener != null) {
                dismiss();
                listener.onCamera();
            }
        });
        findViewById(R.id.tv_dcim).setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.onDcim();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choose_video;
    }

    public interface ChooseVideoListener {
        void onCamera();

        void onDcim();
    }
}
