/*
 * Plain Gson data holder for a websocket PK state message: each field is filled from the JSON key
 * named in its @SerializedName annotation, and the per-seat entries under loc_data become a list
 * of nested LocDataDTO objects. Every value is kept as a String, so numbers and flags stay as text
 * for callers to parse.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ShowPkDataEvent {

    @SerializedName("action2")
    public String action2;
    @SerializedName("pk_id")
    public String pkId;
    @SerializedName("pk_type")
    public String pkType;
    @SerializedName("time_length")
    public String timeLength;
    @SerializedName("pun_time")
    public String punTime;
    @SerializedName("mic_time")
    public String micTime;
    @SerializedName("diff_time")
    public String diffTime;
    @SerializedName("other_time")
    public String otherTime;
    @SerializedName("guess_time")
    public String guessTime;
    @SerializedName("task_step")
    public String taskStep;
    @SerializedName("crit_step")
    public String critStep;
    @SerializedName("first_blood_step")
    public String firstBloodStep;
    @SerializedName("status")
    public String status;
    @SerializedName("win_loc")
    public String winLoc;
    /**
     * Each element of the loc_data JSON array becomes one LocDataDTO; a missing key leaves this
     * list null rather than empty.
     */
    @SerializedName("loc_data")
    public List<LocDataDTO> locData;

    @Data
    public static class LocDataDTO {
        @SerializedName("loc")
        public String loc;
        /** The side (camp) this seat plays for. */
        @SerializedName("pos")
        public String pos;
        /** The seat's points. */
        @SerializedName("point")
        public String point;
        @SerializedName("userid")
        public String userid;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("mute")
        public String mute;
        @SerializedName("win")
        public String win;
        @SerializedName("serial_win")
        public String serialWin;
        @SerializedName("fav")
        public String fav;
        @SerializedName("task")
        public String task;
        @SerializedName("leave")
        public String leave;
        @SerializedName("play_url")
        public String playUrl;
    }
}
