/*
 * Holds the state of one live room as a Serializable bean whose accessors, equals, hashCode and
 * toString come from Lombok's @Data, with nearly every server value kept as a raw String. Small
 * predicate methods turn those string codes into booleans: room kind, voice-room mode, password
 * protection, monthly payment and whether the lucky-gift tab is hidden. Nested beans hold the pay
 * model and its monthly option, the footer button, image-list entries and paster items. The
 * predicates only read fields, so they return whatever the setters last stored, and no call order
 * is needed.
 */
package com.valbevo.live.bean;

import android.text.TextUtils;

import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class RoomInfo implements  Serializable{
    private String lianmai_type;
    private String  tiezhi_img ;
    private String  tiezhi_text;
    private String  tiezhi_position;
    private String  tiezhi_type;
    private String  room_type;//房间类型 4语音房标识

    private String bg_img;

    private String isPayMode;

    private String starttime;
    private String  isphone;
    private String  showid;
    private String  title;
    private String  showtitle;
    private String  sofa1num;
    private String  sofa2num;

    private String  sofa3num;
    private String  sofa4num;
    private String  sofa5num;

    private String  sofa1userid;
    private String  sofa2userid;
    private String  sofa3userid;
    private String  sofa4userid;
    private String  sofa5userid;
    private String  gameid;
    private String  room_live_type;
    private String  play_games;
    private String config_roomnumber;
    private String  roomnumber;
    private String background;
    private String  colorid;
    private String  public_announce;
    private String  public_link;
    private String  private_announce;
    private String  private_link;
    private String  room_announce;
    private String  room_direct;
    private String  userecord;
    private String  room_picture;
    private String  room_admin;
    private String  bgtype;    //房间背景
    private String  showercateid;
    private String  is_big_room;
    private String  m1;
    private String  m2;
    private String  m3;
    private String  main_mic;
    private String  pwd;
    private String  shoufei;
    private String  max_online_people;
    private String  skin;
    private String jingpai_tax;
    private String  fensitxt;
    private String mic_config;
    private String  ordervalue;
    private String  isshow;
    private String  taochanid;
    private String game_jieshuan_time;
    private String  current;
    private String smf_type;
    private String redu;
    private String show_redu;
    private String redu_show_type;
    private String yb_muc_bg_img;
    private String is_hangup_check;
    private String  clanname;
    private String medalname;
    private String  clantype;
    private String  leaderid;
    private String  secondleaders;
    private String  endtime;
    private String  viewernum;
    private String  guizhu;
    private String  dhtj_time;
    private String  userid;
    private String  totalpoint;
    private String  totalcost;
    private String  nickname;
    private String  usernumber;
    private String  agentid;
    private String avatar ;
    private String  upload_cover;
    private String user_head_id;
    private String clanid;
    private String  starlevel;
    private String richlevel;
    private String  nextstar;
    private String nextrich;
    private String  starshenji;
    /**
     * Unlike the other level fields this is a double, so when it is unset it reads as 0.0 rather
     * than null.
     */
    private double starshenjiB;//星级升级本显示比例
    private String  nextstarJ;
    private String  richshenji;
    private double richshenjiB;
    private String  nextrichJ;
    private String  sofa1nickname;
    private String  sofa2nickname;
    private String  sofa3nickname;
    private String  sofa4nickname;
    private String  sofa5nickname;
    private String isfav;
    private String  blocklevel;
    private String  download_video_add;
    private String  room_top;
    private String  room_top_upload_cover;
    private String  room_bottom;
    private String  room_bottom_upload_cover;
    private String game_url;
    private String  bottom_url;
    private String  bottom_url_height;
    private String  touch_height;
    private String room_share_name;
    private String  room_share_des;
    private String room_price;
    /**
     * An int, so an absent value reads as 0 instead of null, unlike the String flags around it.
     */
    private int is_pk;
    /**
     * Typed as Object, so callers must check and cast the runtime type before reading any
     * structure from it.
     */
    private Object pk_info;
    private int  day_rank;
    private int  hours_rank;
    private String  qr_code;
    /**
     * is_show : 0
     * text : 表情
     * height : 90
     * nums : 1
     */
    private FootButtonBean foot_button;
    private PayModelDTO pay_model;
    private int is_show_cz_img;
    private int is_show_kiss;
    private int is_bind_phone;
    private String love_group_user_num;
    private String love_group_name;
    private int is_love_group_user;
    private String love_group_user_level;
    private String app_platform;
    private String app_version;
    private String show_family_users;
    /**
     * Starts as an empty string rather than null, so a freshly constructed instance returns ""
     * until a setter assigns another value, null included.
     */
    private String show_family_name="";
    private String show_family_icon="";
    private int muc_piao;
    private String gift_play_type;
    private String mic_luck_gift_switch;
    private String chat_words_switch;
    private String share_bindphone_alert;
    private String auto_hang_up_time;

    private String shouhu_icon;
    private String chat_ws_server;
    private List<ImgListBean> img_list;
    private List<BottomMenuData> foot_menu;

    private List<Integer> medal_ids;

    private List<PasterData>  tiezhi_arr;
    private List<GiftInfo>  wish_gifts;//心愿礼物列表

    private List<String> chat_words;//弹幕话术

    private String alert_tips; // 敲门提示内容(不需要这个值的时候返回null即可)
    /**
     * A long, so when it is unset it reads as 0.
     */
    private  long  alert_tips_time; //敲门后多少时间无有效操作 强制退出直播间

    private String pk_first_blood_label;
    //语音房—1为个人（麦上即可申请） 2 为公聊
    private String voice_auth_type;

    private String no_talking;//是否开启禁言
    private String is_official_room;

    private OfficalRoomInfo official_live; //官方房间结构

    private String mute;

    private List<GiftExhibitionUser> gift_exhibition_user;
    private List<GiftExhibitionUser> last_week_official_gift_exhibition_user;


    private int noble_barrage;

    /**
     * 普通用户进直播间的弹幕费用 ，管理是否收费
     */
    private int user_noble_barrage;


    /**
     * 是否正在录制中
     */
    private String is_recording;

    private List<String> play_gift;



    /**
     * Calls equals on the literal so a null room_type gives false instead of throwing; only the
     * exact string "4" gives true.
     */
    public boolean isVoiceRoomType(){
       return "4".equals(room_type);
    }

    /**
     * Same null-tolerant comparison as above, against "1"; a room_type of "4" makes this false and
     * isVoiceRoomType true.
     */
    public boolean isVideoRoomType(){
        return "1".equals(room_type);
    }

    /**
     * Only the exact string "1" counts as official; null, "0" or " 1" all give false.
     */
    public boolean isOfficalRoomType(){
        return "1".equals(is_official_room);
    }


    /**
     * Checks the same field as isPubliceVoiceRoomType, so at most one of the two is true, and both
     * are false when voice_auth_type is null or any other value.
     */
    public boolean isPersonalVoiceRoomType(){
        return "1".equals(voice_auth_type);
    }

    public boolean isPubliceVoiceRoomType(){
        return "2".equals(voice_auth_type);
    }


    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so any non-empty pwd marks a
     * password room, even one made only of spaces.
     */
    public boolean isPwdRoom() {
        return !TextUtils.isEmpty(pwd);
    }

    /**
     * Short-circuits through each level, so a missing pay_model or month gives false instead of
     * throwing; for example month.giftid "1" gives true, while "" or null gives false. The outer
     * class can read month's private field directly because PayModelDTO is nested inside it.
     */
    public boolean isMonthPayOpen() {
        return pay_model != null && pay_model.month != null && !TextUtils.isEmpty(pay_model.month.giftid);
    }

    /**
     * Reads the same field as the Lombok getter getPay_model, so both names always return the same
     * object.
     */
    public PayModelDTO getPayModelDTO() {
        return pay_model;
    }

    /**
     * Writes the same field as the Lombok setter setPay_model, so whichever is called last wins.
     */
    public void setPayModelDTO(PayModelDTO pay_model) {
        this.pay_model = pay_model;
    }

    public class PayModelDTO implements Serializable{
        /**
         * free_time : 60
         * giftid : 60
         * giftname : 小皇冠
         * giftimage : xxxx.png
         * giftnum : 1
         * giftprice : 300
         * pay_price : 1.30
         */

        private String free_time;//自由时间
        private String giftid;//30
        private String giftname;//幸运皇冠
        private String giftimage;
        private String giftnum;//1
        private String giftprice;//30
        private String is_pay;//是否需要开通
        /**
         * Gates isMonthPayOpen: monthly payment counts as open only when this is non-null and has
         * a non-empty giftid.
         */
        private MonthDTO  month;
        private String pay_price;//支付显示

        public String getFree_time() {
            return free_time;
        }

        public void setFree_time(String free_time) {
            this.free_time = free_time;
        }

        public String getGiftid() {
            return giftid;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public String getGiftname() {
            return giftname;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public String getGiftimage() {
            return giftimage;
        }

        public void setGiftimage(String giftimage) {
            this.giftimage = giftimage;
        }

        public String getGiftnum() {
            return giftnum;
        }

        public void setGiftnum(String giftnum) {
            this.giftnum = giftnum;
        }

        public String getGiftprice() {
            return giftprice;
        }

        public void setGiftprice(String giftprice) {
            this.giftprice = giftprice;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(String is_pay) {
            this.is_pay = is_pay;
        }

        public MonthDTO getMonth() {
            return month;
        }

        public void setMonth(MonthDTO month) {
            this.month = month;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }
    }

    /**
     * Its fields are public as well as having Lombok accessors, so the outer class's
     * isMonthPayOpen reads giftid directly.
     */
    @Data
    public static class MonthDTO implements Serializable {
        /**
         * gift_info : 表情挂
         * is_pay : 3
         * giftnum : 1
         * giftid : 1
         * giftname : 1个月
         * giftprice : 99
         */
        public String gift_info;
        public String is_pay;
        public String giftnum;
        public String giftid;
        public String giftname;
        public String giftimage;
        public String giftprice;
    }

    @NoArgsConstructor
    @Data
    public static class FootButtonBean implements Serializable{
        private int is_show;
        private String text;
        private String icon;
        private String url;
        private String height;
        private String nums;
    }



    /**
     * One entry of img_list; position, size and share values stay strings, so any parsing into
     * numbers happens in the callers.
     */
    @Data
    public static class ImgListBean implements Serializable{
        /**
         * address : 150单刀
         * app_open : null
         * y : 100
         * x : 26
         * uimgh : 1
         * img_w_scale : 250
         * share_title :
         * share_desc :
         * share_url :
         * share_icon :
         * type :
         * height :
         * un_message :
         * weight : 2
         */

        private String img;
        private String address;
        /**
         * Typed as Object, so callers must check its runtime type before using it.
         */
        private Object app_open;
        private String y;
        private String x;
        private String uimgh;
        private String img_w_scale;
        private String share_title;
        private String share_desc;
        private String share_url;
        private String share_icon;
        private String type;//触发类型
        private String height;
        private String un_message;
        private String weight;

        /**
         * Each of these checks compares type case-sensitively against a different literal, so at
         * most one returns true, and a null or unrecognised type makes all of them false; "Prank",
         * for example, matches none.
         */
        public boolean isPrank(){
            return "prank".equals(type);
        }

        public boolean isTalent(){
            return "talent".equals(type);
        }
        public boolean isAffiliate(){
            return "affiliate".equals(type);
        }
        public boolean isAffiliateH5(){
            return "affiliate_h5".equals(type);
        }
        public boolean isInvitationCode(){
            return "invitation_code".equals(type);
        }
    }

    //是否隐藏幸运礼物tab
    public boolean needHideLuckyGiftTab(){
        // Hides the tab unless the switch is exactly "yes", so null, "" or "YES" all hide it; only
        // the lowercase "yes" shows it.
        return !("yes".equals(mic_luck_gift_switch));
    }
    /**
     * One item of tiezhi_arr, held as plain strings with Lombok accessors and no derived logic.
     */
    @Data
    public static class PasterData implements Serializable{
        private String id;
        private String type;
        private String img;
        private String showid;
        private String text;
        private String c_time;
        private String status;
        private String position;//显示区域
        private String tid;
    }
}
