/*
 * Describes a red packet's status response: top-level action, apiCode and apiMsg, plus a nested
 * DataDTO with the packet's condition, info, nickname, num, pwd, start time, status, type and
 * userid. Gson's @SerializedName annotations bind snake_case JSON keys such as api_code and
 * start_time to camelCase fields. The Java names can therefore change freely, but the annotation
 * values must keep matching the server keys.
 */
package com.valbevo.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 红包的状态
 */
public class RedPacketStatusBean implements Serializable {

    /**
     * action : getRedBagInfo
     * api_code : 200
     * api_msg :
     * data : {"condition":"money","condition_info":"条件：接收1个币","id":"393","info":"你是最棒的，你知道吗？","nickname":"名称","num":"1","pwd":"","start_time":"","status":"3","type":"1"}
     */

    @SerializedName("action")
    public String action;
    @SerializedName("api_code")
    public String apiCode;
    @SerializedName("api_msg")
    public String apiMsg;
    @SerializedName("data")
    public DataDTO data;


    /**
     * Nested payload. It is Serializable as well, which the outer class needs for the whole object
     * to serialize. Keys absent from the JSON leave their fields null; userid, for example, does
     * not appear in the sample.
     */
    public static class DataDTO implements Serializable {
        /**
         * condition : money
         * condition_info : 条件：接收1个币
         * id : 393
         * info : 你是最棒的，你知道吗？
         * nickname : 名称
         * num : 1
         * pwd :
         * start_time :
         * status : 3
         * type : 1
         */

        @SerializedName("condition")
        public String condition;
        @SerializedName("condition_info")
        public String conditionInfo;
        @SerializedName("id")
        public String id;
        @SerializedName("info")
        public String info;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("num")
        public String num;
        @SerializedName("pwd")
        public String pwd;
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("status")
        public String status;
        @SerializedName("type")
        public String type;
        @SerializedName("userid")
        public String userid;

    }
}
