/*
 * Holds one chat group entry as twelve String fields with plain getters and setters;
 * ChatGroupResultBean carries a list of these. It implements Serializable, and every field is a
 * String, which is Serializable too, so instances can go through Java serialization. No value is
 * parsed or checked, and unset fields stay null.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class ChatGroupBean implements Serializable {

    /**
     * id : 43
     * room_id : 841515754139320320
     * room_userid : 10000001
     * user_num : 20
     * role : 1
     * speak : 1
     * expire_time : 1663241176
     * exp : 62
     * remotename : 系统
     * remoteavatar : http://cdn.example/Uploads/UserAvatar/avatar.png
     * join_time : 1662775725
     * room_notice : </>
     */

    private String id;
    /**
     * room_id is text; the 18-digit sample 841515754139320320 is too big for Integer.parseInt,
     * which throws NumberFormatException, but fits Long.parseLong, whose limit is
     * 9223372036854775807.
     */
    private String room_id;
    private String room_userid;
    private String user_num;
    private String role;
    private String speak;
    /**
     * expire_time and join_time are text, so comparing them as Strings gives lexical order,
     * correct only for equal lengths; "999" sorts after "1000", so parse with Long.parseLong
     * before comparing times.
     */
    private String expire_time;
    private String exp;
    private String remotename;
    private String remoteavatar;
    private String join_time;
    private String room_notice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_userid() {
        return room_userid;
    }

    public void setRoom_userid(String room_userid) {
        this.room_userid = room_userid;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSpeak() {
        return speak;
    }

    public void setSpeak(String speak) {
        this.speak = speak;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getRemotename() {
        return remotename;
    }

    public void setRemotename(String remotename) {
        this.remotename = remotename;
    }

    public String getRemoteavatar() {
        return remoteavatar;
    }

    public void setRemoteavatar(String remoteavatar) {
        this.remoteavatar = remoteavatar;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public String getRoom_notice() {
        return room_notice;
    }

    public void setRoom_notice(String room_notice) {
        this.room_notice = room_notice;
    }
}
