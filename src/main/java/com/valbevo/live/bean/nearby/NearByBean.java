/*
 * Holds one response with an action, status code and message, plus a list of per-room entries;
 * Lombok @Data generates getters, setters, equals, hashCode and toString for both classes.
 */
package com.valbevo.live.bean.nearby;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 附近的主播
 */
@Data
public class NearByBean implements Serializable {
    private String action;
    private int api_code;
    private String api_msg;
    private List<DataBean> data;

    /**
     * Static, so each entry holds no reference to an enclosing NearByBean and can be built on its
     * own.
     */
    @Data
    public static class DataBean implements Serializable {
        private String userid; //用户ID
        private String usernumber;//用户号码
        private String roomnumber;//房间号
        private String nickname; // 昵称
        private String live_banner;//封面
        private String room_type;
        private String pwd; //密码
        private String starlevel;
        private String richlevel;
        private String download_video_add;//视频 清晰度 flv
        private String download_video_add_hls;//视频 清晰度 hls
        private String location; //地址
        /**
         * Counts such as this are Strings, so parse them before doing arithmetic.
         */
        private String viewernum; // 人气
        private String showtitle; // 直播标题
        private String dhtj_icon;
        private String chenghao;// 称号
        private String xinxiu_icon;
        private String pk_icon;
        private String redu;
        /**
         * Declared as Object, unlike its siblings, so check its runtime type before casting.
         */
        private Object top_num;
        private String guizhu;
        private String is_live;//是否直播
        private String gender;//性别
        private String update_avatar_time;
        private String gxqm;
        private String hf_id;

    }
}
