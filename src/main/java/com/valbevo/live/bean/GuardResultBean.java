/*
 * Holds six string fields for one user record, each both public and wrapped by a plain getter and
 * setter, so reading or writing the field directly has the same effect as going through the
 * accessor.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class GuardResultBean implements Serializable {
    public String uid ;
    public String username ;
    public String name ;
    /**
     * Both time fields and groupid are stored as raw strings, with no parsing or format check
     * anywhere in this class.
     */
    public String reg_time ;
    public String last_login_time ;
    public String groupid ;

    public String getGroupid() {
        return groupid;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getName() {
        return name;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
