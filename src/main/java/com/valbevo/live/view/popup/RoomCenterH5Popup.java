/*
 * Shows a web page from a given URL inside a centred popup with a transparent background. onCreate
 * finds the web view and starts loading the page; onDestroy stops loading and destroys the view
 * before the base teardown runs.
 */
package com.valbevo.live.view.popup;

import android.content.Context;

import android.graphics.Color;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;

public class RoomCenterH5Popup extends CenterPopupView {
    private String url;
    private QdWebView webView;

    public RoomCenterH5Popup(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        webView = findViewById(R.id.prlmh_webview);

        // setBackgroundColor installs a color background, and that background is then made fully
        // transparent so the page shows through the popup.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.loadUrl(url);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_center_h5;
    }
}
