/*
 * Bottom popup that lets the user pick camera or album as a photo source; each choice dismisses
 * the popup and then calls the matching listener method.
 */
package com.valbevo.live.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.valbevo.live.R;

public class ChoosePhotoPopup extends BottomPopupView {

    private OnPhotoSourceListener listener;

    private Context context;

    public ChoosePhotoPopup(@NonNull Context context, OnPhotoSourceListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choose_photo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A null context, or a null listener inside each handler, leaves both options inert.
        if (context == null) return;
        findViewById(R.id.tv_camera).setOnClickListener((view) -> {
            if (listener != null) {
                dismiss();
                listener.onCameraSelected();
            }
        });
        findViewById(R.id.tv_dcim).setOnClickListener((view) -> {
            if (listener != null) {
                dismiss();
                listener.onAlbumSelected();
            }
        });
    }

    /**
     * Each tap calls exactly one of these two methods.
     */
    public interface OnPhotoSourceListener {
        void onCameraSelected();
        void onAlbumSelected();
    }
}
