package com.valbevo.live.bean.login;

import java.io.Serializable;

/**
 * 移动设备
 */
public class Device implements Serializable{

    /**
     * 设备标识
     */
    public String device;
    /**
     * 上次活动时间
     */
    public long last_active;
}
