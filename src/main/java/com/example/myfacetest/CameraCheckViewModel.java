package com.example.myfacetest;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * 检查摄像头是否可用
 */
public class CameraCheckViewModel extends ViewModel {
    @SuppressLint("UnsupportedChromeOsCameraSystemFeature")
    private boolean hasCamera() {
        // AppContext.setContext must run first; otherwise getContext returns null and this throws.
        Context context = AppContext.getInstance().getContext();
        return context.getPackageManager().hasSystemFeature("android.hardware.camera");
    }
}
