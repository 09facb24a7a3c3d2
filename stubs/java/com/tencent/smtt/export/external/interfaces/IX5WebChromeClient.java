// Stand-in for Tencent X5 WebView SDK (not served here): full-screen custom view hooks.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
