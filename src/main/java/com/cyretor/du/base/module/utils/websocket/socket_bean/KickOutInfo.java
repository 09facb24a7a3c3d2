/*
 * A serializable kick-out notice holding an integer reason tag plus a string code and message.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

/**
 * 踢出
 */

public class KickOutInfo implements Serializable {


    /**
     * These constants name the tag values; tag starts at 0, NORMAL, so an unset tag reads as a
     * normal exit, and setTag accepts any int unchecked.
     */
    public static final int NORMAL = 0;
    public static final int BUY_VIP = 1;
    public static final int CHARGE = 2;

    /**
     * tag 0 代表正常退出 ，1 代表vip到期,2余额不足
     */
    private int tag = 0;
    private String code;
    private String msg;
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
