// Stand-in for Tencent X5 WebView SDK (not served here): receives a value, e.g. the files a chooser picked.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
