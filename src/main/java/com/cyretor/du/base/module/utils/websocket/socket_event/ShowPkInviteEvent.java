package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Gson mapping of a PK invitation frame (show_pk_mic_invite and the other invite actions): the
 * inviting anchor, the invitation and its countdown in seconds.
 */
@Data
public class ShowPkInviteEvent {
    public String action2;
    public String userid;
    public String nickname;
    public String level;
    public String gender;
    @SerializedName("pk_type")
    public String pkType;
    @SerializedName("invite_type")
    public String inviteType;
    @SerializedName("invite_id")
    public String inviteId;
    public String countdown;
    @SerializedName("is_restart")
    public boolean reStartPkType;
}
