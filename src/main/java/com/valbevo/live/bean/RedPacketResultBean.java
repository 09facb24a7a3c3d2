/*
 * Holds a red-packet result that combines two response shapes in one class. One shape carries code
 * and id; the other carries action, api_code, api_msg and the zj_* values. Fields from the shape
 * that was not received stay null. Every field is public and also has a getter and setter, and
 * either route reads or writes the same value.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class RedPacketResultBean implements Serializable {

    /**
     * code : 200
     * id : 9x6Y2kYn0YcZLkg
     */
    public String code;
    public String id;

    /**
     * action : setRedBag
     * api_code : 200
     * api_msg :
     * type : 1
     * zj_icon : cover/icon/10/1.png
     * zj_name : 10碎银面值的福袋
     * zj_num : 1
     */
    public String action;
    /**
     * api_code is separate from code here. Nothing in this class falls back from one to the other,
     * so check whichever one the response filled.
     */
    public String api_code;
    public String api_msg;
    /**
     * type is text like every other field, so compare it against strings such as "1" rather than
     * ints.
     */
    public String type;
    public String zj_icon;
    public String zj_name;
    public String zj_num;

    public String getAction() {
        return action;
    }

    public String getApi_code() {
        return api_code;
    }

    public String getApi_msg() {
        return api_msg;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getZj_icon() {
        return zj_icon;
    }

    public String getZj_name() {
        return zj_name;
    }

    public String getZj_num() {
        return zj_num;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApi_code(String api_code) {
        this.api_code = api_code;
    }

    public void setApi_msg(String api_msg) {
        this.api_msg = api_msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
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
