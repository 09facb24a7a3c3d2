/*
 * Shows a centred dialog with a title, an embedded QdWebView that loads the given url, and a
 * button that closes it. onCreate finds and fills the views. onDestroy stops and destroys the web
 * view before the popup's own teardown.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valbevo.live.R;
import com.valbevo.live.view.QdWebView;

public class RankPopup extends CenterPopupView {
    private String url;
    private String title;
    private TextView closeView;
    private TextView titleView;
    private QdWebView webView;

    public RankPopup(@NonNull Context context, String title, String url) {
        super(context);
        this.url = url;
        this.title = title;
    }

    /** The rank rules of a rank page (the page index of the screen): the rules title over the url. */
    public RankPopup(@NonNull Context context, int page, String url) {
        this(context, context.getString(R.string.s_bdsm), url);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        closeView = findViewById(R.id.mRtvKnow);
        closeView.setOnClickListener(view -> dismiss());

        titleView = findViewById(R.id.mTvTitle);
        titleView.setText(title);

        webView = findViewById(R.id.wv_view);
        // The page is loaded on every onCreate from the url given at construction.
        webView.loadUrl(url);
    }

    @Override
    protected int getMaxWidth() {
        // With no popupInfo the width limit is 0; otherwise a configured maxWidth such as 600 is
        // returned as is.
        if (popupInfo == null) {
            return 0;
        }
        // A value of 0 in maxWidth means the XPopupUtils.getAppWidth value is used unscaled, because of the
        // multiplication by 1.0.
        int maxWidth = popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1.0F) : popupInfo.maxWidth;
        return maxWidth;
    }

    private int popupWidth;

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        // Stops loading and releases the web view first; webView is only set in onCreate, so this
        // depends on onCreate having run.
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
        return R.layout.popup_rank;
    }
}
