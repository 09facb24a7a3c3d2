/*
 * Takes the XmppEvent stored under the "xmppevent" extra of a notification tap's broadcast and
 * reposts it on the default EventBus for subscribers.
 */
package com.valbevo.live.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

public class XmppReceiver extends BroadcastReceiver {
    public static final String ACTION="com.jusisoft.commonapp.XmppReceiver_action";

    @Override
    public void onReceive(Context context, Intent intent) {
        XmppEvent event= (XmppEvent) intent.getSerializableExtra("xmppevent");
        EventBus.getDefault().post(event);
    }
}
