package com.example.myfacetest;

import androidx.lifecycle.ViewModel;

public class FaceSdkViewModel extends ViewModel {

    private final String tag = FaceSdkViewModel.class.getSimpleName();

    /**
     * 释放资源
     */
    public void release() {
        FaceSdkManager.getInstance().release();
    }

    public boolean isAvailable() {
        return true;
    }

    /**
     * 加载库并初始化SDK
     */
    public boolean initSdk() {
        // A missing library throws UnsatisfiedLinkError, which is not caught here. omp is loaded
        // before WeBankFaceTracker.
        System.loadLibrary("omp");
        System.loadLibrary("WeBankFaceTracker");

        // Returns false only when manager initialisation fails; the libraries stay loaded.
        if (!FaceSdkManager.getInstance().init()) {
            return false;
        }
        return true;
    }
}
