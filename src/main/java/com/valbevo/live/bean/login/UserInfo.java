/*
 * Holds one user's profile, account, level and linked-account data as a Serializable bean, mostly
 * as String fields with plain getters and setters. Nested static types model photos, a push
 * switch, devices, a four-field status group and external accounts, which UserInfo holds as single
 * objects or lists. Three methods do more than pass values through: isGuizu and isVip turn the
 * guizhu and viplevel strings into integer flags, and getReview_nickname replaces null with an
 * empty string. There is no validation and no link between fields, so every value is exactly what
 * a setter last stored.
 */
package com.valbevo.live.bean.login;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or renaming a field changes it, and copies serialized before the change then fail to
 * deserialize. Java serialization also matches fields by name, so the snake_case names are part of
 * the stored form.
 */
public class UserInfo implements Serializable {

    /**
     * Stays null until setAff_status is called. Its fields are public strings and are read
     * directly, not through accessors.
     */
    private AffStatusDTO aff_status;
    private String anchor_rank_id;
    private String is_open_new_gift;
    private String is_no_play;
    private String rank_id;
    /**
     * The rich and star now, min and max values are all kept as strings. No method here parses or
     * compares them, so callers must handle null or non-numeric text themselves.
     */
    private String rich_now_exp;
    private String rich_min_exp;
    private String rich_max_exp;
    private String star_now_exp;
    private String star_min_exp;
    private String star_max_exp;
    private String is_near_show;
    private String today_issign;
    private String id;
    private String fans_privacy;
    private String fav_privacy;
    private String nickname;
    private String review_nickname;
    private String avatar;
    /**
     * A primitive int, so it reads 0 until set; an explicit 0 and a missing value can't be told
     * apart, unlike the String fields, which stay null.
     */
    private int is_live;
    private String smallq;
    private String total_ticket;
    private String isblock;
    /**
     * isGuizu counts only the exact strings "1" to "7" here. Any other text, including null, gives
     * 0.
     */
    private String guizhu;         // 是否魅力会员
    private String guizhu_vailddate; // 魅力会员到期时间戳
    private String guizhu_days; // 魅力会员天数
    /**
     * isVip parses this with Integer.parseInt, so it only counts when it holds a plain decimal
     * integer.
     */
    private String viplevel; // 是否 vip
    private String vip_util; // vip 到期时间
    private String vip_days; //vip 天数
    private String islianghao;
    private String ticket; //砖石
    private String update_avatar_time;
    private String usertype;
    private String yinshen;
    private String exp; //经验
    private String credit;
    private String balance; //余额
    private String JF_XNB; //金币
    private String gender;
    private String age;
    private String birthday;
    private String job;
    private String summary;
    private String haoyou_num;
    private String mystery;
    private String hometown_province;
    private String hometown_city;
    private String emotion;
    private String constellation;
    private String reg_time;
    private String xingtan;
    private String haoma;
    private String room_share_name;
    private String room_share_des;
    private String qsn_pwd;
    private String tuijianren;
    private String tuijianrentip;
    private String total_send_gift;
    private String user_head_id;
    private String unique_id;
    private String is_recording;
    private String push_video_add;
    private String push_video_add2;
    private String onetoone_open;
    private String onetoone_money;
    private String schedule;
    private String country_code;
    private String fans_num; //粉丝
    private String follow_num; // 关注数
    /**
     * A primitive int, unlike the other flag-like fields, which are strings; it defaults to 0.
     */
    private int is_follow;
    private String sum_views_count; // 总浏览量
    private String add_views_count; // 今日新增量
    private String qr_link;
    private String qr_code;
    private String is_bind_mobile;
    /**
     * A primitive int that defaults to 0 when never assigned.
     */
    private int api_code;
    private String chat_switch;
    private String live_photo_nums; //视频数量
    private String is_chongzhi; // 是否充值过
    private String agentid;
    private String is_saved_info;
    private String smf_type;
    private String views_count; //个人主页浏览
    private String video_address_suffix; // video 视频路径
    private String im_uid;
    private String im_sig;
    private String starlevel;
    private String richlevel; // 等级
    private String market; // (包，例如苹果，安卓)
    private String unread_grade_num;
    private String double_exp_expire; //双倍经验到期
    private String msg_isread;
    private String live_banner;
    private String unfinished_task_num;
    private String max_schedule;
    /**
     * Null until setSwitchs is called. It holds only the push_on string.
     */
    private SwitchsDTO switchs;
    private String invoice_role;
    /**
     * The field is declared as the List interface, so for UserInfo to serialize, the concrete list
     * stored here and every element in it must be Serializable.
     */
    private List<DevicesDTO> devices;
    private List<UserPhotosDTO> user_photos;
    /**
     * Both verify fields are ints that default to 0.
     */
    private int beibei_verify;
    private int person_verify;
    /**
     * The same serialization rule as devices applies to this list and its OauthsDTO elements.
     */
    private List<OauthsDTO> oauths;
    private String private_browsing;

    /**
     * Returns 1 only when guizhu equals one of the seven exact strings "1" to "7", otherwise 0.
     * Because each literal is the receiver of equals, a null guizhu gives false for all seven
     * checks and the result is 0 with no exception. Worked cases: "3" gives 1; "8", "03", " 3" and
     * "" each give 0.
     */
    public int isGuizu() {
        return "1".equals(guizhu) || "2".equals(guizhu) || "3".equals(guizhu) || "4".equals(guizhu) || "5".equals(guizhu) || "6".equals(guizhu) || "7".equals(guizhu) ? 1 : 0;
    }

    /**
     * Normalizes viplevel to a flag: 1 for any level of one or more, otherwise the parsed value,
     * or 0 when parsing fails. isVip reads the field on every call, so it reflects the latest
     * setViplevel.
     */
    public int isVip() {
        // Stays 0 when parseInt throws, so unparseable input ends up as the non-VIP result.
        int level = 0;
        try {
            // parseInt throws on null, empty or whitespace-padded text, non-digits and values
            // outside the int range; the catch below swallows all of these. A leading sign is
            // accepted, so "+4" parses to 4.
            level = Integer.parseInt(viplevel);
        } catch (Exception e) {
        }
        // Collapses every positive level to 1 ("5" gives 1), but zero and negative values pass
        // through as they are, so "-1" gives -1 and "0" gives 0.
        return level >= 1 ? 1 : level;

    }


    /**
     * This is the only getter that substitutes a default. A null review_nickname becomes "", so
     * callers can concatenate or measure it without a null check, but they can't tell a missing
     * value from an empty one.
     */
    public String getReview_nickname() {
        return review_nickname == null ? "" : review_nickname;
    }


    /**
     * Element type of user_photos. It implements Serializable so a UserInfo holding these photos
     * can be serialized.
     */
    public static class UserPhotosDTO implements Serializable {

        private String img;
        /**
         * A primitive int, so it reads 0 when it was never set.
         */
        private int photo_id;
        /**
         * Starts as true, so a newly constructed photo counts as a photo until setIsPhoto(false)
         * is called.
         */
        private boolean isPhoto = true;


        public String getImg() {
            return img;
        }

        /**
         * Returns the stored flag, which is true unless it was explicitly cleared.
         */
        public boolean getIsPhoto() {
            return isPhoto;
        }

        public int getPhoto_id() {
            return photo_id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsPhoto(boolean isPhoto) {
            this.isPhoto = isPhoto;
        }

        public void setPhoto_id(int photo_id) {
            this.photo_id = photo_id;
        }
    }

    /**
     * A wrapper around one string. Its value is passed through without interpretation.
     */
    public static class SwitchsDTO implements Serializable {

        private String push_on;

        public String getPush_on() {
            return push_on;
        }

        public void setPush_on(String push_on) {
            this.push_on = push_on;
        }
    }

    /**
     * One element of the devices list. Both fields stay at their defaults (null and 0) until set.
     */
    public static class DevicesDTO implements Serializable {

        private String device;
        /**
         * A primitive long that defaults to 0. Nothing here fixes its unit or converts it.
         */
        private long last_active;

        public String getDevice() {
            return device;
        }

        public long getLast_active() {
            return last_active;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setLast_active(long last_active) {
            this.last_active = last_active;
        }
    }

    /**
     * Has no accessors: its four String fields are public and are read and written directly, each
     * null until assigned.
     */
    public static class AffStatusDTO implements Serializable {

        public String status;
        public String step;
        public String bag_status;
        public String guizu_bag_status;
    }

    /**
     * One element of the oauths list, holding a type plus an external name and id as strings.
     */
    public static class OauthsDTO implements Serializable {

        private String type; //ali_id支付宝，qq_uid Q Q，wx_openid 微信
        private String external_name;
        private String external_uid;
        private String force;

        public String getType() {
            return type;
        }

        public String getExternal_name() {
            return external_name;
        }

        public String getExternal_uid() {
            return external_uid;
        }

        public String getForce() {
            return force;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setExternal_name(String external_name) {
            this.external_name = external_name;
        }

        public void setExternal_uid(String external_uid) {
            this.external_uid = external_uid;
        }

        public void setForce(String force) {
            this.force = force;
        }
    }


    /**
     * The getters from here on return the stored field unchanged. String fields may be null, and
     * numeric-looking values are not parsed.
     */
    public String getAdd_views_count() {
        return add_views_count;
    }

    public AffStatusDTO getAff_status() {
        return aff_status;
    }

    public String getAge() {
        return age;
    }

    public String getAgentid() {
        return agentid;
    }

    public String getAnchor_rank_id() {
        return anchor_rank_id;
    }

    /**
     * An int, so it returns 0 when no value was ever set.
     */
    public int getApi_code() {
        return api_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public int getBeibei_verify() {
        return beibei_verify;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getChat_switch() {
        return chat_switch;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCredit() {
        return credit;
    }

    /**
     * Returns the stored list reference itself, which may be null. Changes made through it change
     * this object's devices.
     */
    public List<DevicesDTO> getDevices() {
        return devices;
    }

    public String getDouble_exp_expire() {
        return double_exp_expire;
    }

    public String getEmotion() {
        return emotion;
    }

    public String getExp() {
        return exp;
    }

    public String getFans_num() {
        return fans_num;
    }

    public String getFans_privacy() {
        return fans_privacy;
    }

    public String getFav_privacy() {
        return fav_privacy;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns the raw string. isGuizu is the integer form of the same field.
     */
    public String getGuizhu() {
        return guizhu;
    }

    public String getGuizhu_days() {
        return guizhu_days;
    }

    public String getGuizhu_vailddate() {
        return guizhu_vailddate;
    }

    public String getHaoma() {
        return haoma;
    }

    public String getHaoyou_num() {
        return haoyou_num;
    }

    public String getHometown_city() {
        return hometown_city;
    }

    public String getHometown_province() {
        return hometown_province;
    }

    public String getId() {
        return id;
    }

    public String getIm_sig() {
        return im_sig;
    }

    public String getIm_uid() {
        return im_uid;
    }

    public String getInvoice_role() {
        return invoice_role;
    }

    public String getIs_bind_mobile() {
        return is_bind_mobile;
    }

    public String getIs_chongzhi() {
        return is_chongzhi;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Returns 0 when it was never set, the same as an explicit 0.
     */
    public int getIs_live() {
        return is_live;
    }

    public String getIs_near_show() {
        return is_near_show;
    }

    public String getIs_no_play() {
        return is_no_play;
    }

    public String getIs_open_new_gift() {
        return is_open_new_gift;
    }

    public String getIs_recording() {
        return is_recording;
    }

    public String getIs_saved_info() {
        return is_saved_info;
    }

    public String getIsblock() {
        return isblock;
    }

    public String getIslianghao() {
        return islianghao;
    }

    public String getJF_XNB() {
        return JF_XNB;
    }

    public String getJob() {
        return job;
    }

    public String getLive_banner() {
        return live_banner;
    }

    public String getLive_photo_nums() {
        return live_photo_nums;
    }

    public String getMarket() {
        return market;
    }

    public String getMax_schedule() {
        return max_schedule;
    }

    public String getMsg_isread() {
        return msg_isread;
    }

    public String getMystery() {
        return mystery;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the same list instance that the field holds, or null. Modifying it changes this
     * UserInfo.
     */
    public List<OauthsDTO> getOauths() {
        return oauths;
    }

    public String getOnetoone_money() {
        return onetoone_money;
    }

    public String getOnetoone_open() {
        return onetoone_open;
    }

    public int getPerson_verify() {
        return person_verify;
    }

    public String getPrivate_browsing() {
        return private_browsing;
    }

    public String getPush_video_add() {
        return push_video_add;
    }

    public String getPush_video_add2() {
        return push_video_add2;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getQr_link() {
        return qr_link;
    }

    public String getQsn_pwd() {
        return qsn_pwd;
    }

    public String getRank_id() {
        return rank_id;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getRich_max_exp() {
        return rich_max_exp;
    }

    public String getRich_min_exp() {
        return rich_min_exp;
    }

    public String getRich_now_exp() {
        return rich_now_exp;
    }

    public String getRichlevel() {
        return richlevel;
    }

    public String getRoom_share_des() {
        return room_share_des;
    }

    public String getRoom_share_name() {
        return room_share_name;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getSmallq() {
        return smallq;
    }

    public String getSmf_type() {
        return smf_type;
    }

    public String getStar_max_exp() {
        return star_max_exp;
    }

    public String getStar_min_exp() {
        return star_min_exp;
    }

    public String getStar_now_exp() {
        return star_now_exp;
    }

    public String getStarlevel() {
        return starlevel;
    }

    public String getSum_views_count() {
        return sum_views_count;
    }

    public String getSummary() {
        return summary;
    }

    public SwitchsDTO getSwitchs() {
        return switchs;
    }

    public String getTicket() {
        return ticket;
    }

    public String getToday_issign() {
        return today_issign;
    }

    public String getTotal_send_gift() {
        return total_send_gift;
    }

    public String getTotal_ticket() {
        return total_ticket;
    }

    public String getTuijianren() {
        return tuijianren;
    }

    public String getTuijianrentip() {
        return tuijianrentip;
    }

    public String getUnfinished_task_num() {
        return unfinished_task_num;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getUnread_grade_num() {
        return unread_grade_num;
    }

    public String getUpdate_avatar_time() {
        return update_avatar_time;
    }

    public String getUser_head_id() {
        return user_head_id;
    }

    /**
     * Returns the stored list instance or null. Edits to the elements, such as setIsPhoto, are
     * seen by every holder of this UserInfo.
     */
    public List<UserPhotosDTO> getUser_photos() {
        return user_photos;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getVideo_address_suffix() {
        return video_address_suffix;
    }

    public String getViews_count() {
        return views_count;
    }

    public String getVip_days() {
        return vip_days;
    }

    public String getVip_util() {
        return vip_util;
    }

    /**
     * Returns the unparsed text. isVip is the version that turns it into a flag.
     */
    public String getViplevel() {
        return viplevel;
    }

    public String getXingtan() {
        return xingtan;
    }

    public String getYinshen() {
        return yinshen;
    }

    /**
     * The setters from here on store the argument with no check, trim or copy. Whatever is passed
     * is what the getters and derived methods read afterwards.
     */
    public void setAdd_views_count(String add_views_count) {
        this.add_views_count = add_views_count;
    }

    /**
     * Stores the given object by reference, so later changes to its public fields show through
     * getAff_status.
     */
    public void setAff_status(AffStatusDTO aff_status) {
        this.aff_status = aff_status;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setAnchor_rank_id(String anchor_rank_id) {
        this.anchor_rank_id = anchor_rank_id;
    }

    /**
     * Takes a primitive, so this field can't be reset to "no value", only to 0.
     */
    public void setApi_code(int api_code) {
        this.api_code = api_code;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBeibei_verify(int beibei_verify) {
        this.beibei_verify = beibei_verify;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChat_switch(String chat_switch) {
        this.chat_switch = chat_switch;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes to that list show here. To serialize
     * UserInfo, that list must be Serializable.
     */
    public void setDevices(List<DevicesDTO> devices) {
        this.devices = devices;
    }

    public void setDouble_exp_expire(String double_exp_expire) {
        this.double_exp_expire = double_exp_expire;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public void setFans_privacy(String fans_privacy) {
        this.fans_privacy = fans_privacy;
    }

    public void setFav_privacy(String fav_privacy) {
        this.fav_privacy = fav_privacy;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * isGuizu reads this field on every call, so it changes as soon as this runs: setGuizhu("2")
     * makes isGuizu() return 1, and setGuizhu("9") makes it return 0.
     */
    public void setGuizhu(String guizhu) {
        this.guizhu = guizhu;
    }

    public void setGuizhu_days(String guizhu_days) {
        this.guizhu_days = guizhu_days;
    }

    public void setGuizhu_vailddate(String guizhu_vailddate) {
        this.guizhu_vailddate = guizhu_vailddate;
    }

    public void setHaoma(String haoma) {
        this.haoma = haoma;
    }

    public void setHaoyou_num(String haoyou_num) {
        this.haoyou_num = haoyou_num;
    }

    public void setHometown_city(String hometown_city) {
        this.hometown_city = hometown_city;
    }

    public void setHometown_province(String hometown_province) {
        this.hometown_province = hometown_province;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIm_sig(String im_sig) {
        this.im_sig = im_sig;
    }

    public void setIm_uid(String im_uid) {
        this.im_uid = im_uid;
    }

    public void setInvoice_role(String invoice_role) {
        this.invoice_role = invoice_role;
    }

    public void setIs_bind_mobile(String is_bind_mobile) {
        this.is_bind_mobile = is_bind_mobile;
    }

    public void setIs_chongzhi(String is_chongzhi) {
        this.is_chongzhi = is_chongzhi;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * An int setter, unlike the String setters for most other flags here.
     */
    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public void setIs_near_show(String is_near_show) {
        this.is_near_show = is_near_show;
    }

    public void setIs_no_play(String is_no_play) {
        this.is_no_play = is_no_play;
    }

    public void setIs_open_new_gift(String is_open_new_gift) {
        this.is_open_new_gift = is_open_new_gift;
    }

    public void setIs_recording(String is_recording) {
        this.is_recording = is_recording;
    }

    public void setIs_saved_info(String is_saved_info) {
        this.is_saved_info = is_saved_info;
    }

    public void setIsblock(String isblock) {
        this.isblock = isblock;
    }

    public void setIslianghao(String islianghao) {
        this.islianghao = islianghao;
    }

    public void setJF_XNB(String JF_XNB) {
        this.JF_XNB = JF_XNB;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLive_banner(String live_banner) {
        this.live_banner = live_banner;
    }

    public void setLive_photo_nums(String live_photo_nums) {
        this.live_photo_nums = live_photo_nums;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMax_schedule(String max_schedule) {
        this.max_schedule = max_schedule;
    }

    public void setMsg_isread(String msg_isread) {
        this.msg_isread = msg_isread;
    }

    public void setMystery(String mystery) {
        this.mystery = mystery;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Stores the reference to the list. Its elements must be Serializable OauthsDTO instances for
     * UserInfo to serialize.
     */
    public void setOauths(List<OauthsDTO> oauths) {
        this.oauths = oauths;
    }

    public void setOnetoone_money(String onetoone_money) {
        this.onetoone_money = onetoone_money;
    }

    public void setOnetoone_open(String onetoone_open) {
        this.onetoone_open = onetoone_open;
    }

    public void setPerson_verify(int person_verify) {
        this.person_verify = person_verify;
    }

    public void setPrivate_browsing(String private_browsing) {
        this.private_browsing = private_browsing;
    }

    public void setPush_video_add(String push_video_add) {
        this.push_video_add = push_video_add;
    }

    public void setPush_video_add2(String push_video_add2) {
        this.push_video_add2 = push_video_add2;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setQr_link(String qr_link) {
        this.qr_link = qr_link;
    }

    public void setQsn_pwd(String qsn_pwd) {
        this.qsn_pwd = qsn_pwd;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    /**
     * Accepts null, and getReview_nickname then reports it as "".
     */
    public void setReview_nickname(String review_nickname) {
        this.review_nickname = review_nickname;
    }

    public void setRich_max_exp(String rich_max_exp) {
        this.rich_max_exp = rich_max_exp;
    }

    public void setRich_min_exp(String rich_min_exp) {
        this.rich_min_exp = rich_min_exp;
    }

    public void setRich_now_exp(String rich_now_exp) {
        this.rich_now_exp = rich_now_exp;
    }

    public void setRichlevel(String richlevel) {
        this.richlevel = richlevel;
    }

    public void setRoom_share_des(String room_share_des) {
        this.room_share_des = room_share_des;
    }

    public void setRoom_share_name(String room_share_name) {
        this.room_share_name = room_share_name;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setSmallq(String smallq) {
        this.smallq = smallq;
    }

    public void setSmf_type(String smf_type) {
        this.smf_type = smf_type;
    }

    public void setStar_max_exp(String star_max_exp) {
        this.star_max_exp = star_max_exp;
    }

    public void setStar_min_exp(String star_min_exp) {
        this.star_min_exp = star_min_exp;
    }

    public void setStar_now_exp(String star_now_exp) {
        this.star_now_exp = star_now_exp;
    }

    public void setStarlevel(String starlevel) {
        this.starlevel = starlevel;
    }

    public void setSum_views_count(String sum_views_count) {
        this.sum_views_count = sum_views_count;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Stores the reference. getSwitchs returns null when this was never called.
     */
    public void setSwitchs(SwitchsDTO switchs) {
        this.switchs = switchs;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setToday_issign(String today_issign) {
        this.today_issign = today_issign;
    }

    public void setTotal_send_gift(String total_send_gift) {
        this.total_send_gift = total_send_gift;
    }

    public void setTotal_ticket(String total_ticket) {
        this.total_ticket = total_ticket;
    }

    public void setTuijianren(String tuijianren) {
        this.tuijianren = tuijianren;
    }

    public void setTuijianrentip(String tuijianrentip) {
        this.tuijianrentip = tuijianrentip;
    }

    public void setUnfinished_task_num(String unfinished_task_num) {
        this.unfinished_task_num = unfinished_task_num;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setUnread_grade_num(String unread_grade_num) {
        this.unread_grade_num = unread_grade_num;
    }

    public void setUpdate_avatar_time(String update_avatar_time) {
        this.update_avatar_time = update_avatar_time;
    }

    public void setUser_head_id(String user_head_id) {
        this.user_head_id = user_head_id;
    }

    /**
     * Stores the caller's list by reference. Each UserPhotosDTO in it keeps its own isPhoto flag,
     * which defaults to true.
     */
    public void setUser_photos(List<UserPhotosDTO> user_photos) {
        this.user_photos = user_photos;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public void setVideo_address_suffix(String video_address_suffix) {
        this.video_address_suffix = video_address_suffix;
    }

    public void setViews_count(String views_count) {
        this.views_count = views_count;
    }

    public void setVip_days(String vip_days) {
        this.vip_days = vip_days;
    }

    public void setVip_util(String vip_util) {
        this.vip_util = vip_util;
    }

    /**
     * isVip picks this up on its next call: "abc" makes it return 0, "7" gives 1, and "-1" gives
     * -1.
     */
    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }

    public void setXingtan(String xingtan) {
        this.xingtan = xingtan;
    }

    public void setYinshen(String yinshen) {
        this.yinshen = yinshen;
    }
}
