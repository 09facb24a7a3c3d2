/*
 * Bottom sheet that shows a web page in a transparent QdWebView, sized as a fraction of screen
 * height. onCreate loads the url and registers with the default EventBus, so any H5PopupEvent then
 * closes the popup. On dismiss the optional listener is told first, then the web view is destroyed
 * and the bus registration dropped. onDestroy runs the same release again, which finds nothing
 * left to do.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valbevo.live.R;
import com.valbevo.live.event.H5PopupEvent;
import com.valbevo.live.view.QdWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomH5Popup extends BottomPopupView {
    private String url;
    /**
     * Fraction of screen height. For example, 0.6 on a 2000 px screen gives a maximum height of
     * 1200 px.
     */
    private double height;
    private QdWebView webView;
    private OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public RoomH5Popup(@NonNull Context context, String url, double height) {
        super(context);
        this.url = url;
        this.height = height;
    }

    /**
     * Can run repeatedly: the null check and the isRegistered guard let both onDismiss and
     * onDestroy call it.
     */
    private void releaseWebView() {
        if (webView != null) {
            // The page is stopped, child views and the chrome client are removed before destroy(),
            // and the field is nulled so a repeat call skips this block.
            webView.stopLoading();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebChromeClient(null);
            webView.destroy();
            webView = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getMaxHeight() {
        // The cast truncates. For example, 1999 px * 0.5 = 999.5 gives 999.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * height);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5PopupEvent(H5PopupEvent h5PopupEvent) {
        dismiss();
    }

    @Override
    protected void onCreate() {
        // popupInfo may be null, so the focus request is set only when it exists, and before
        // super.onCreate().
        if (popupInfo != null) {
            popupInfo.isRequestFocus = true;
        }
        super.onCreate();
        webView = (QdWebView) findViewById(R.id.prlmh_webview);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.loadUrl(url);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_look_more_h5;
    }


    public RoomH5Popup(@NonNull Context context, String url, double height, OnDismissListener listener) {
        super(context);
        this.url = url;
        this.height = height;
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    @Override
    protected void onDismiss() {
        // The listener runs before the base dismiss handling and before the web view is released.
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss();
        releaseWebView();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

}
