package com.cyretor.du.base.module.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * Base web view of the app's H5 pages, on the X5 (TBS) web view.
 */
public class TBSWebView extends WebView {

    public TBSWebView(Context context) {
        super(context);
    }

    public TBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
