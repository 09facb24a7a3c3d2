/*
 * Serializable payload for starting a PK, carrying only a channel string.
 */
package com.valbevo.live.bean.pk;

import java.io.Serializable;

public class PKStartData implements Serializable {
    //开启PK
    public  String channel;
}
