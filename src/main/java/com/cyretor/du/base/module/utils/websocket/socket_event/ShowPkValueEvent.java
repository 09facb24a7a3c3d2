/*
 * Carries a PK value update read through Gson: left and right strings, four loc strings, a
 * per-user value list and two lists of giver entries, each keyed by userid.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ShowPkValueEvent {

    @SerializedName("action2")
    public String action2;
    @SerializedName("user")
    public List<UserDTO> user;

    @SerializedName("left")
    public String left;
    /** Points of the four seats of a multi-anchor PK, by position. */
    public String loc1;
    public String loc2;
    public String loc3;
    public String loc4;

    @SerializedName("right")
    public String right;

    /**
     * The SerializedName maps the JSON key left_user onto the camel-case field; without it Gson
     * would look for a key named leftUser.
     */
    @SerializedName("left_user")
    public List<GiverUserDTO> leftUser;

    @SerializedName("right_user")
    public List<GiverUserDTO> rightUser;

    @Data
    public static class UserDTO {
        @SerializedName("userid")
        public String userid;
        @SerializedName("value")
        public String value;
    }

    @Data
    public static class GiverUserDTO {
        @SerializedName("userid")
        public String userid;
        @SerializedName("piao")
        public String piao;
    }
}
