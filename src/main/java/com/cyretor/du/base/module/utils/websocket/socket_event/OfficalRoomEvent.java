/*
 * Gson-filled record of a room's state, with identity fields, a play URL, two alert messages, a
 * type and a rank list of CommonUser. The five TYPE_ constants name the string values expected in
 * type.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;
import com.cyretor.du.base.module.bean.CommonUser;

import java.util.ArrayList;

public class OfficalRoomEvent {
    //定义websocket的type
    public static final String TYPE_READY_LIVE = "ready_live";
    public static final String TYPE_START_LIVE = "start_live";
    public static final String TYPE_ANCHOR_EXIT = "anchor_exit";
    public static final String TYPE_ANCHOR_SWITCH = "anchor_switch";
    public static final String TYPE_END_LIVE = "end_live";
    
    /**
     * Gson reads this field from the JSON key action2, not action.
     */
    @SerializedName("action2")
    public String action;
    public String nickname;
    public String usernumber;
    public String userid;
    /**
     * This is the only numeric field; when the key is missing it keeps its default of 0.
     */
    public int time_length;
    public String play_url;
    public String alert_msg;
    public String anchor_alert_msg;
    public String type;
    public ArrayList<CommonUser> rank_list;
}
