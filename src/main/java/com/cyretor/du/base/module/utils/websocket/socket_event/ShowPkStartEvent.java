package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

/**
 * Gson mapping of the PK start frames (show_pk_start, start_pk_fail, show_pk_matching_*): who
 * starts, the PK id and length, the countdown in seconds and the users of each side.
 */
@Data
public class ShowPkStartEvent {
    public String action2;
    public String userid;
    public String nickname;
    public String msg;
    @SerializedName("pk_id")
    public String pkId;
    public String pk_type;
    public String time;
    public String countdown;
    @SerializedName("double_invite")
    public boolean doubleInvite;
    public ArrayList<PkUserBean> user;
}
