/*
 * Holds one message record that mixes public fields, read and written directly, with private
 * fields reached through getters and setters, plus an attached CostumFlyMsgExtra object.
 * canShowMsg derives a display decision from msgtype, and toString renders most fields on one line
 * for inspection. Java serialization of the record also serializes extra, so that object must
 * itself be serializable or writing throws NotSerializableException.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

public class SFMInfo implements Serializable {
    public String animation;
    public String animation_key;
    public String animation_text;
    public String giftid;
    public String guizuLevele;
    public String msgtype;
    public String nickname;
    public String richlevel;
    public String userid;
    /**
     * extra is a nested object rather than text, and toString prints it through its own toString.
     */
    private CostumFlyMsgExtra extra;
    private String fromid;
    private String fromname;
    private String fromyue;
    private String giftimage;
    private String msg;
    private String roomnumber;
    private String topoint;
    private String toyue;

    /**
     * Returns false only when msgtype is exactly "1". A null, empty or any other value allows the
     * message, so a missing msgtype never hides it.
     */
    public boolean canShowMsg() {
        return !"1".equals(this.msgtype);
    }

    public CostumFlyMsgExtra getExtra() {
        return this.extra;
    }

    public String getFromid() {
        return this.fromid;
    }

    public String getFromname() {
        return this.fromname;
    }

    public String getFromyue() {
        return this.fromyue;
    }

    public String getGiftimage() {
        return this.giftimage;
    }

    /**
     * guizuLevele and msgtype are public fields that also have accessors, so both routes read and
     * change the same value.
     */
    public String getGuizuLevele() {
        return this.guizuLevele;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getMsgtype() {
        return this.msgtype;
    }

    public String getRoomnumber() {
        return this.roomnumber;
    }

    public String getTopoint() {
        return this.topoint;
    }

    public String getToyue() {
        return this.toyue;
    }

    public void setExtra(CostumFlyMsgExtra costumFlyMsgExtra) {
        this.extra = costumFlyMsgExtra;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public void setFromyue(String fromyue) {
        this.fromyue = fromyue;
    }

    public void setGiftimage(String giftimage) {
        this.giftimage = giftimage;
    }

    public void setGuizuLevele(String guizuLevele) {
        this.guizuLevele = guizuLevele;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public void setTopoint(String topoint) {
        this.topoint = topoint;
    }

    public void setToyue(String toyue) {
        this.toyue = toyue;
    }

    /**
     * Prints every field except guizuLevele and msgtype. String concatenation turns a null field
     * into the text null, which appears inside the quotes.
     */
    public String toString() {
        return "SFMInfo{animation='" + this.animation + '\'' + ", animation_text='" + this.animation_text + '\'' + ", animation_key='" + this.animation_key + '\'' + ", msg='" + this.msg + '\'' + ", fromid='" + this.fromid + '\'' + ", fromname='" + this.fromname + '\'' + ", fromyue='" + this.fromyue + '\'' + ", topoint='" + this.topoint + '\'' + ", toyue='" + this.toyue + '\'' + ", roomnumber='" + this.roomnumber + '\'' + ", giftid='" + this.giftid + '\'' + ", nickname='" + this.nickname + '\'' + ", richlevel='" + this.richlevel + '\'' + ", userid='" + this.userid + '\'' + ", giftimage='" + this.giftimage + '\'' + ", extra=" + this.extra + '}';
    }
}
