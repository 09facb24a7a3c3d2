/*
 * A PK participant record whose public fields are also partly wrapped by accessors; it does not
 * implement Serializable.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

public class PkUserBean {

    /**
     * update_avatar_time	头像地址后+"?timestamp="+时间戳
     */
   public String userid;
   public String usernumber;
   public String nickname;
   public String status;
   public String loc;
   public String update_avatar_time;
   /**
    * campInt starts at 0 until set.
    */
   public int campInt;
    public int getCampInt() {
        return campInt;
    }

    public void setCampInt(int campInt) {
        this.campInt = campInt;
    }

    /** Which seat view of the PK panel shows this user. */
    public int npivTag;

    /**
     * npivTag has a setter but no getter, so readers use the public field.
     */
    public void setNpivTag(int npivTag) {
        this.npivTag = npivTag;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
