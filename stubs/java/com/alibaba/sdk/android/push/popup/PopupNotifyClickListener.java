// Stand-in for Aliyun push SDK (not served here): told when a notification from a phone maker's push channel is
// opened.
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {
    void onSysNoticeOpened(String title, String content, Map<String, String> extras);
}
