/*
 * Holds a single record row with nickanme, type, userid, usernumber and the zj_icon, zj_name and
 * zj_num values, all as Strings. It is Serializable, and its accessor pairs contain no logic, so
 * values are stored exactly as received.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class RedPacketRecordBean implements Serializable {


    /**
     * type : 1
     * zj_icon : cover/icon/7/2.png
     * zj_name : 7面值福袋
     * zj_num : 1
     */

    private String nickanme;
    private String type;
    private String userid;
    private String usernumber;
    private String zj_icon;
    private String zj_name;
    private String zj_num;

    /**
     * The accessor names follow the nickanme field's spelling, so any lookup by key or property
     * name must use that exact spelling.
     */
    public String getNickanme() {
        return nickanme;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsernumber() {
        return usernumber;
    }

    public String getZj_icon() {
        return zj_icon;
    }

    public String getZj_name() {
        return zj_name;
    }

    /**
     * zj_num is numeric text ("1" in the sample) and must be parsed before it is used as a count.
     */
    public String getZj_num() {
        return zj_num;
    }

    public void setNickanme(String nickanme) {
        this.nickanme = nickanme;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsernumber(String usernumber) {
        this.usernumber = usernumber;
    }

    public void setZj_icon(String zj_icon) {
        this.zj_icon = zj_icon;
    }

    public void setZj_name(String zj_name) {
        this.zj_name = zj_name;
    }

    public void setZj_num(String zj_num) {
        this.zj_num = zj_num;
    }
}
