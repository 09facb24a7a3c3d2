/*
 * Public canChat flag, false by default, paired with an optional reason string.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class CheckResult implements Serializable {
    public boolean canChat;
    public String reason;
}
