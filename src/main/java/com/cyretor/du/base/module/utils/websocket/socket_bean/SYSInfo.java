/*
 * Holds one record of text fields, a needTip flag and two string constants, and canShowMsg turns
 * msgtype into a show-or-hide decision.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

public class SYSInfo implements Serializable {
    /**
     * These constants are plain text values, and nothing in this class compares them with sysType
     * or any other field.
     */
    public static final String SYSSHARE = "share_message";
    public static final String SYS_OPEN_ZHENAITUAN = "opon_zhenai_tuan";
    /**
     * link has no accessor, so it is read and written directly.
     */
    public String link;
    public String msgtype;
    public String notice;
    public String sysType;
    private String msg;
    /**
     * needTip is a primitive boolean, so it is false unless set.
     */
    private boolean needTip;
    private String nickName;

    public SYSInfo() {
    }

    /**
     * Hides the message only when msgtype is exactly "1"; null or any other value shows it.
     */
    public boolean canShowMsg() {
        return !"1".equals(this.msgtype);
    }

    public String getMsg() {
        return this.msg;
    }

    public String getMsgtype() {
        return this.msgtype;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getNotice() {
        return this.notice;
    }

    public String getSysType() {
        return this.sysType;
    }

    public boolean isNeedTip() {
        return this.needTip;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setNeedTip(boolean needTip) {
        this.needTip = needTip;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }
}
