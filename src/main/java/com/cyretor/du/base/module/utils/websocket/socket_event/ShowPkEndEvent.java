/*
 * Gson data holder for the websocket message sent when a PK ends, mapping snake_case JSON keys
 * onto String fields through @SerializedName.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ShowPkEndEvent {

    @SerializedName("action2")
    public String action2;
    @SerializedName("pk_type")
    public String pkType;
    @SerializedName("win_loc")
    public String winLoc;
    /**
     * The JSON key win_userid holds an array, read into this list.
     */
    @SerializedName("win_userid")
    public List<String> winUseridList;
    @SerializedName("mvp_userid")
    public String mvpUserid;
    @SerializedName("mvp_nickname")
    public String mvpNickname;


}
