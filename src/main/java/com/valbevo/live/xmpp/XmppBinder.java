package com.valbevo.live.xmpp;

import android.app.Service;
import android.os.Binder;

/**
 * What XmppService hands to a bound client: the service itself.
 */
public class XmppBinder extends Binder {

    private final Service service;

    public XmppBinder(Service service) {
        this.service = service;
    }

    public Service getService() {
        return service;
    }
}
