/*
 * Holds teen-mode settings as public mutable fields with defaults: off, time checking on, and a
 * check time of zero.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class TeenModeBean implements Serializable {
    public boolean isopen = false;
    public String mima;
    public String lastLaunchTime;


    /**
     * 是否需要检测时间
     */
    public  boolean needCheck=true;
    /**
     * 访问时间
     */
    public int checkTime=0;

}
