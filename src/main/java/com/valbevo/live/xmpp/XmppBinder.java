package com.valbevo.live.xmpp;

import android.os.Binder;

/**
 * What XmppService hands to a bound client: the service itself.
 */
public class XmppBinder extends Binder {

    private final XmppService service;

    public XmppBinder(XmppService service) {
        this.service = service;
    }

    public XmppService getService() {
        return service;
    }
}
