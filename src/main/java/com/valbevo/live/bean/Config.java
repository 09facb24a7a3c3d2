/*
 * Holds one set of app settings: rule and protocol links, login and storage keys, display labels,
 * prices kept as text, icon lists and nested groups for support contacts, tab titles, message
 * colors and per-event notice models. Two methods add logic: isFloatOpen turns window_minimize
 * into a boolean, and getMsgNoticeColorHm turns msg_notice_color_array into a name-to-color map.
 * Both read the fields at the moment of the call and cache nothing, so each result reflects
 * whatever values were last written.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * All values are public fields with no accessors, so any holder can change them. Config and its
 * nested classes declare Serializable. Its nested classes, apart from the static indexTextList, are inner
 * classes tied to an enclosing Config.
 */
public class Config implements Serializable {

    public String pk_rule;
    public String beauty_number_rule;
    public String user_protocol;         //用户协议
    public String person_protocol;     //主播规则
    public String prank_rule;     //整蛊规则协议
    public String invoice_url;     //发票帮助

    public String lucky_gift_message; //礼物幸运 字
    public String money_name;   //余额名字
    public String money_name2;   //余额名字2
    public String sy_remark;
    public String tg_remark;   //推广名字

    public String hw_bucket;  //华为OSS bueckName
    public String hw_endpoint; //华为OSS endpoint
    public String hw_face_project_id;  //人脸识别项目id

    public String shows_protocol;   //现场秀协议
    public String star_url;
    public String treasure_box_url; //宝箱
    public String zfbrz;  //支付宝认证按钮
    public String gdkey_android;  //高德Android key
    public String weibo_AKEY;  // 新浪登录 appkey
    public String weibo_SKEY;  // 新浪登录 secret
    public String weibo_REDICT_URL;  // 新浪回调
    public String qq_oauth_consumer_key;  // QQ登录 appkey
    public String qq_oauth_consumer_secret;  // QQ登录 secret

    public String about_xieyi;
    public String about_yinsi; //隐私政策
    public String about_kefu;

    public String is_show_voice;
    public String is_show_wx;
    public String live_cdn;
    public String im_domain;
    public String zego_config_domain;
    public String openfire_chat_room_pk;

    public String rank_userid;      //排行榜 用户ID
    public String pay_manual;  //充值帮助地址

    public String chat_ws_server;  //聊天服务器地址
    public String upload_file_api_address;
    public String down_url;
    public String chat_address;
    /**
     * An int that reads 0 when unset; its unit is not fixed here.
     */
    public int socket_ping_interval;

    public String userlist_domain;

    public KeFu kefu;

    public String show_contract_url;

    public String outdoor_rule_h5;

    /**
     * A float that reads 0 when unset, as do pk_guess_height and the height in MsgNoticeModel.
     */
    public float show_pay_model_info_height;
    public String upload_file_type;
    public String upload_file_aliyun_access_id;
    public String upload_file_aliyun_access_key;
    public String upload_file_aliyun_oss_name;
    public String upload_file_aliyun_oss_domain;
    public String is_limit_emulator;
    public String room_share_address;
    public String shelve_android_version;
    public String games_limit_level;
    public String gift_exhibition_rule_url;
    public String rank_rule_url;

    public String window_minimize;

    /**
     * True only when window_minimize is exactly the string "1"; null, "0", " 1" and "true" all
     * give false. Calling equals on the literal means a null field returns false instead of
     * throwing.
     */
    public boolean isFloatOpen(){
        return "1".equals(window_minimize);
    }
    public String pk_guess_url;
    public float pk_guess_height;
    public String mic_status;
    public String kaibo_title;
    public String mic_text;
    public String shop_gift_logo;
    public String like_cover_rule;
    public String shop_gift_height;
    public String gamehall_url;
    /**
     * RMB_XNB, RMB_XNB2 and RMB_GAME are doubles that read 0.0 when unset; dividing by an unset
     * one gives Infinity or NaN in Java rather than an exception.
     */
    public double RMB_XNB;
    public double RMB_XNB2;
    public String cz_img;

    /**
     * Null until assigned; elements are the inner JiaZuIconbean, whose min, max and level are all
     * text, so any range test needs a parse.
     */
    public ArrayList<JiaZuIconbean> jiazu_icon;

    public double RMB_GAME;
    public String voting_rule_url;
    public String share_friend_type;
    public ArrayList<TabTitle> index_cate;
    public String index_shop_url;
    public String index_tag;

    public String share_title;
    public String share_desc;
    public String rank_rule_label;
    public String join_jiazu_lable;
    public ArrayList<MsgCommonColor> msg_notice_color_array;
    public MsgNoticeColor msg_notice_color;
    public String index_alert_msg;
    public String flymsg_price;
    public String index_tag_url;
    public String index_text;
    /**
     * Elements are the static nested indexTextList, the only nested type here that can be created
     * without an enclosing Config.
     */
    public ArrayList<indexTextList> index_text_list;

    public MsgNoticeKey msg_notice_key;

    public String index_activity_img;
    public String index_activity_url;
    public String index_activity_num;
    public String quick_beauty_android;
    public String live_icon;
    public String start_icon;
    public String withdraw_protocol;
    public String voice_room_rank_rule;  //语音房等级升级规则

    public String openfire_service;
    public String openfire_chat_pk;

    public String pili_auth_key;
    public String pili_auth_secs;

    public String bag_url;

    public String credit_rule;
    public String rank_hours_rule_url;
    public String voice_rank_rule;
    public String speed_room;
    public String default_outdoor_video_size;
    public String recharge_href;
    public String invite_code_label;
    public String live_cdn_app_name;
    public String shop_gift_cate_label;
    public String shop_gift_title;
    public String guizu_rule;
    public String show_info_level;
    public String bottom_bar;
    public String recharge_help;
    public String recharge_label2;
    public String announce_price;
    public String qqh_price;
    public String quanfu_hongbao_price;
    public String home_tip;
    public String recharge_label1;
    public ArrayList<String> jb;
    public String menu_icon4_active;
    public String zb_task_url;
    public String edit_nickname_desc;
    public String avatar_domain;
    /**
     * A long that reads 0 when unset; its unit is not fixed here.
     */
    public long send_gift_limit_time;
    public String index_url;
    public String menu_icon1_active;
    public String zhuxiao_info;
    public String phone_tips;
    public String phone_number;
    public String sfrz_text;
    public String wx_login_AppSecret;
    public String use_weixin_login;
    public String use_weibo_login;
    /**
     * An int, so an unset switch reads 0, the same as a switch set to 0.
     */
    public int gray_switch;

    public String menu_icon4;
    public String use_qq_login;
    public String cdn_domain;
    public String wx_login_AppID;
    public String default_video_size;
    public String show_pre_rule;

    public String share_friend_url;
    public String menu_icon1;
    public String menu_icon2;
    public String menu_icon2_active;
    public String menu_icon3;
    public String menu_icon3_active;
    public String share_img;
    public String chat_comment_max;
    public String chat_comment_del;
    public ArrayList<bean> medal_list;
    public String pk_time_length;
    public String shop_gift_url;
    public String liveroom_alert_giftid;
    public String liveroom_alert_effect;
    public String liveroom_alert_time;
    public static class indexTextList implements Serializable {
        public String title;
        public String desc;
        public String url;
        public String userid;
    }

    public String show_pay_model_label;
    public String show_pay_month_model_label;
    public String show_pay_model_info_url;
    public String show_family_users;

    public String person_verify;
    public String news_button_label;
    public String news_button_show;
    public String luck_bag_rule;
    public String quit_jz_rule;
    public String company_name;
    public String voice_room_rank_hours_rule;

    /**
     * Builds a new map on each call, keyed by name with color as value, so changes to the map
     * never reach the list. When two entries share a name the later one wins, e.g. [{a, red}, {a,
     * blue}] gives {a=blue}. An empty list gives an empty map, a null list throws
     * NullPointerException at size(), and a null element throws at bean.name. Null names or colors
     * are stored as is, since HashMap allows both.
     */
    public HashMap<String, String> getMsgNoticeColorHm() {
        HashMap<String, String> hm = new HashMap<>();
        // Index access is constant time on an ArrayList, so the loop is linear in the number of
        // entries.
        for (int i = 0; i < msg_notice_color_array.size(); i++) {
            MsgCommonColor bean = msg_notice_color_array.get(i);
            hm.put(bean.name, bean.color);
        }
        return hm;
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing Config, as config.new KeFu().
     */
    public class KeFu implements Serializable {
        public String guest;
        public String custom_made;
        public String qq;
        public String email;
        public String family;
        public String finance_qq;
        public String phone; //电话
        public String show;
        public String kefu_url; //客服链接
    }

    public class TabTitle implements Serializable {
        public String type;
        public String title;
        public String icon;
        public String item_id;
    }

    public class MsgNoticeColor implements Serializable {
        public String c1;
        public String c2;
    }

    public class bean implements Serializable {
        public String icon;
        public String text;
        public String id;
    }

    public class JiaZuIconbean implements Serializable {
        public String min;
        public String max;
        public String img;
        public String id;
        public String level;
    }

    /**
     * Only name and color feed getMsgNoticeColorHm; index, startIndex and endIndex are carried but
     * not read by it.
     */
    public class MsgCommonColor implements Serializable {
        public String name;
        public int index;
        public String color;
        public int startIndex;
        public int endIndex;
    }

    /**
     * The height reads 0 when unset; type and value are free text with no check.
     */
    public class MsgNoticeModel implements Serializable {
        public String type;
        public String value;
        public float height;
    }

    /**
     * One MsgNoticeModel slot per named event; each slot is null unless filled, so code reading
     * one event's model must check for null first.
     */
    public class MsgNoticeKey implements Serializable {
        public MsgNoticeModel join_guard;
        public MsgNoticeModel prank;
        public MsgNoticeModel bless_bag;
        public MsgNoticeModel tulong;
        public MsgNoticeModel join_group;
        public MsgNoticeModel duobao;
        public MsgNoticeModel egg;
        public MsgNoticeModel send_gift;
        public MsgNoticeModel share;
        public MsgNoticeModel manghe;
        public MsgNoticeModel voting;
        public MsgNoticeModel zhuanpan;
        public MsgNoticeModel guard_home;
        public MsgNoticeModel fav;
        public MsgNoticeModel pk_guess;
    }
}
