/*
 * Serializable payload that notifications hand to XmppReceiver: type picks WATCHLIVE, NOTICELIST,
 * CHAT or WEB; the other fields carry details.
 */
package com.valbevo.live.xmpp;

import java.io.Serializable;

public class XmppEvent implements Serializable {
    public static final int WATCHLIVE=0;
    public static final int NOTICELIST=1;
    public static final int CHAT=2;
    public static final int WEB=3;

    public String roomnumber;
    public int type;
    public String userid;
    public String username;

    public String url;
}
