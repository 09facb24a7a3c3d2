// Stand-in for Shanyan one-key login SDK (not served here): taps on a custom view of the auth page; the stand-in shows no auth page.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
