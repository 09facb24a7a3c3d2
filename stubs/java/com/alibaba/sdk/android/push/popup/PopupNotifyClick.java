// Stand-in for Aliyun push SDK (not served here): reads an opened push notification from the intent that started
// an activity. No push channel reaches this device, so no intent carries one and the listener is
// never called.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

public class PopupNotifyClick {
    public PopupNotifyClick(PopupNotifyClickListener listener) {
    }

    public void onCreate(Activity activity, Intent intent) {
    }
}
