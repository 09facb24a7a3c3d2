/*
 * Holds a status code, an action label, a total and a list of Data entries, each with text
 * content, a type code, two timestamps and one User profile. A User carries many profile values
 * plus a list of Oauths entries and one Switchs record. Every class here is plain mutable state
 * with getters and setters and no logic, so each value stays exactly as set and nothing is
 * checked, parsed or derived. Data, User, Switchs and Oauths are inner, non-static classes, so
 * each instance must be created through an existing CommentPopupBean, as outer.new Data(), and it
 * keeps that outer instance reachable. Object fields start null and number fields start at zero
 * until set.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared on this outer class only; Data, User, Switchs and Oauths do not declare
 * it themselves.
 */
public class CommentPopupBean implements Serializable {

    private String action;
    /**
     * A primitive int, so a bean whose code was never set reads 0 rather than null, and a caller
     * cannot tell an unset code from a real 0.
     */
    private int api_code;
    /**
     * Null until setData is called, so any caller that loops over getData() must check for null
     * before reading size or entries.
     */
    private List<Data> data;
    /**
     * Kept as text, not a number, and not tied to data.size(): nothing here keeps the two in step,
     * so a caller that needs a count must parse this itself and handle null or non-numeric text.
     */
    private String total;

    public String getAction() {
        return action;
    }

    public int getApi_code() {
        return api_code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding, removing or replacing entries through
     * the result changes this bean directly.
     */
    public List<Data> getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApi_code(int api_code) {
        this.api_code = api_code;
    }

    /**
     * Stores the caller's list reference as is, with no copy and no null check, so later changes
     * the caller makes to that list show through getData().
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Inner class: each Data keeps a hidden reference to the CommentPopupBean it was created
     * through, which need not be the bean whose list holds it.
     */
    public  class Data {

        private String id;
        private String target_id;
        private String refer_id;
        /**
         * An int, so an entry whose type was never set reads 0, the same as an entry set to 0.
         */
        private int type;
        private String content;
        /**
         * Both timestamps stay as text; nothing here parses or compares them, so ordering entries
         * by time needs a parse first, and an unparsable or null value must be handled there.
         */
        private String created_at;
        private String updated_at;
        /**
         * Null unless setUser was called; readers of an entry must check it before reaching any
         * profile value.
         */
        private User user;

        public String getId() {
            return id;
        }

        public String getTarget_id() {
            return target_id;
        }

        public String getRefer_id() {
            return refer_id;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * Returns the same User object that was set, so edits made through it change the profile
         * seen by this entry.
         */
        public User getUser() {
            return user;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public void setRefer_id(String refer_id) {
            this.refer_id = refer_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }
    /**
     * Inner class like Data; one profile mixes text values, int flags and counts, a long birthday,
     * a list of strings, a list of Oauths and one Switchs record, all unchecked.
     */
    public  class User {

        private String JF_XNB;
        private String anchor_rank_id;
        private String exp;
        /**
         * The now, min and max values for rich, and the matching three for star, are all Strings;
         * nothing here checks that now lies between min and max, so any arithmetic on them needs a
         * parse and its own range checks.
         */
        private String rich_now_exp;
        private String rich_min_exp;
        private String rich_max_exp;
        private String starlevel;
        private String viplevel;
        private String richlevel;
        private String star_now_exp;
        private String star_min_exp;
        private String star_max_exp;
        private String id;
        private String user_head_id;
        private String update_avatar_time;
        private String agentid;
        private String avatar;
        private String nickname;
        private String reg_time;
        /**
         * beibei_verify, person_verify, is_live and is_follow are ints and read 0 when unset,
         * while flags further down such as is_no_play, is_near_show and isblock are Strings; each
         * must be compared using its own type.
         */
        private int beibei_verify;
        private int person_verify;
        private int is_live;
        private int is_follow;
        private String gender;
        private String balance;
        private String emotion;
        private String guizhu_vailddate;
        private String guizhu;
        /**
         * A long that reads 0 when unset; its unit is not fixed here.
         */
        private long birthday;
        private String hometown_city;
        private String hometown_province;
        private String job;
        private String constellation;
        private String yinshen;
        private String vip_util;
        private String im_uid;
        private String im_sig;
        /**
         * Null until setDevices is called; the list is handed out and stored by reference, never
         * copied.
         */
        private List<String> devices;
        private String is_no_play;
        private String age;
        private String smf_type;
        private String unique_id;
        private String is_chongzhi;
        /**
         * follow_num and fans_num are text while haoyou_num is an int, so the text counts need a
         * parse before arithmetic and stay null, not zero, when missing.
         */
        private String follow_num;
        private String fans_num;
        private String summary;
        private int haoyou_num;
        private String msg_isread;
        private String ticket;
        private String total_ticket;
        private String total_send_gift;
        private String rank_id;
        private String haoma;
        private String video_address_suffix;
        /**
         * Null until setOauths is called; nothing here stops two entries from sharing the same
         * type.
         */
        private List<Oauths> oauths;
        /**
         * A single nested record, null until setSwitchs is called.
         */
        private Switchs switchs;
        private String onetoone_money;
        private String onetoone_open;
        private String live_banner;
        private String is_near_show;
        private String push_video_add2;
        private String push_video_add;
        private String isblock;

        public String getJF_XNB() {
            return JF_XNB;
        }

        public String getAnchor_rank_id() {
            return anchor_rank_id;
        }

        public String getExp() {
            return exp;
        }

        public String getRich_now_exp() {
            return rich_now_exp;
        }

        public String getRich_min_exp() {
            return rich_min_exp;
        }

        public String getRich_max_exp() {
            return rich_max_exp;
        }

        public String getStarlevel() {
            return starlevel;
        }

        public String getViplevel() {
            return viplevel;
        }

        public String getRichlevel() {
            return richlevel;
        }

        public String getStar_now_exp() {
            return star_now_exp;
        }

        public String getStar_min_exp() {
            return star_min_exp;
        }

        public String getStar_max_exp() {
            return star_max_exp;
        }

        public String getId() {
            return id;
        }

        public String getUser_head_id() {
            return user_head_id;
        }

        public String getUpdate_avatar_time() {
            return update_avatar_time;
        }

        public String getAgentid() {
            return agentid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReg_time() {
            return reg_time;
        }

        public int getBeibei_verify() {
            return beibei_verify;
        }

        public int getPerson_verify() {
            return person_verify;
        }

        public int getIs_live() {
            return is_live;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public String getGender() {
            return gender;
        }

        public String getBalance() {
            return balance;
        }

        public String getEmotion() {
            return emotion;
        }

        public String getGuizhu_vailddate() {
            return guizhu_vailddate;
        }

        public String getGuizhu() {
            return guizhu;
        }

        public long getBirthday() {
            return birthday;
        }

        public String getHometown_city() {
            return hometown_city;
        }

        public String getHometown_province() {
            return hometown_province;
        }

        public String getJob() {
            return job;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getYinshen() {
            return yinshen;
        }

        public String getVip_util() {
            return vip_util;
        }

        public String getIm_uid() {
            return im_uid;
        }

        public String getIm_sig() {
            return im_sig;
        }

        public String getIs_no_play() {
            return is_no_play;
        }

        public String getAge() {
            return age;
        }

        public String getSmf_type() {
            return smf_type;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getIs_chongzhi() {
            return is_chongzhi;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public String getFans_num() {
            return fans_num;
        }

        public String getSummary() {
            return summary;
        }

        /**
         * Returns the live list reference, so changes through it alter this profile.
         */
        public List<String> getDevices() {
            return devices;
        }

        public int getHaoyou_num() {
            return haoyou_num;
        }

        public String getMsg_isread() {
            return msg_isread;
        }

        public String getTicket() {
            return ticket;
        }

        public String getTotal_ticket() {
            return total_ticket;
        }

        public String getTotal_send_gift() {
            return total_send_gift;
        }

        public String getRank_id() {
            return rank_id;
        }

        public String getHaoma() {
            return haoma;
        }

        public String getVideo_address_suffix() {
            return video_address_suffix;
        }

        /**
         * Returns the stored list, not a copy; callers that change it change this profile.
         */
        public List<Oauths> getOauths() {
            return oauths;
        }

        /**
         * May return null when no Switchs was set, so check before reading push_on.
         */
        public Switchs getSwitchs() {
            return switchs;
        }

        public String getOnetoone_money() {
            return onetoone_money;
        }

        public String getOnetoone_open() {
            return onetoone_open;
        }

        public String getLive_banner() {
            return live_banner;
        }

        public String getIs_near_show() {
            return is_near_show;
        }

        public String getPush_video_add2() {
            return push_video_add2;
        }

        public String getPush_video_add() {
            return push_video_add;
        }

        public String getIsblock() {
            return isblock;
        }

        public void setJF_XNB(String JF_XNB) {
            this.JF_XNB = JF_XNB;
        }

        public void setAnchor_rank_id(String anchor_rank_id) {
            this.anchor_rank_id = anchor_rank_id;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public void setRich_now_exp(String rich_now_exp) {
            this.rich_now_exp = rich_now_exp;
        }

        public void setRich_min_exp(String rich_min_exp) {
            this.rich_min_exp = rich_min_exp;
        }

        public void setRich_max_exp(String rich_max_exp) {
            this.rich_max_exp = rich_max_exp;
        }

        public void setStarlevel(String starlevel) {
            this.starlevel = starlevel;
        }

        public void setViplevel(String viplevel) {
            this.viplevel = viplevel;
        }

        public void setRichlevel(String richlevel) {
            this.richlevel = richlevel;
        }

        public void setStar_now_exp(String star_now_exp) {
            this.star_now_exp = star_now_exp;
        }

        public void setStar_min_exp(String star_min_exp) {
            this.star_min_exp = star_min_exp;
        }

        public void setStar_max_exp(String star_max_exp) {
            this.star_max_exp = star_max_exp;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUser_head_id(String user_head_id) {
            this.user_head_id = user_head_id;
        }

        public void setUpdate_avatar_time(String update_avatar_time) {
            this.update_avatar_time = update_avatar_time;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public void setBeibei_verify(int beibei_verify) {
            this.beibei_verify = beibei_verify;
        }

        public void setPerson_verify(int person_verify) {
            this.person_verify = person_verify;
        }

        public void setIs_live(int is_live) {
            this.is_live = is_live;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setEmotion(String emotion) {
            this.emotion = emotion;
        }

        public void setGuizhu_vailddate(String guizhu_vailddate) {
            this.guizhu_vailddate = guizhu_vailddate;
        }

        public void setGuizhu(String guizhu) {
            this.guizhu = guizhu;
        }

        /**
         * Stores any long as given, including 0 or negative values; nothing here checks the range.
         */
        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setHometown_city(String hometown_city) {
            this.hometown_city = hometown_city;
        }

        public void setHometown_province(String hometown_province) {
            this.hometown_province = hometown_province;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setYinshen(String yinshen) {
            this.yinshen = yinshen;
        }

        public void setVip_util(String vip_util) {
            this.vip_util = vip_util;
        }

        public void setIm_uid(String im_uid) {
            this.im_uid = im_uid;
        }

        public void setIm_sig(String im_sig) {
            this.im_sig = im_sig;
        }

        public void setIs_no_play(String is_no_play) {
            this.is_no_play = is_no_play;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setSmf_type(String smf_type) {
            this.smf_type = smf_type;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setIs_chongzhi(String is_chongzhi) {
            this.is_chongzhi = is_chongzhi;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list appear in this profile.
         */
        public void setDevices(List<String> devices) {
            this.devices = devices;
        }

        public void setHaoyou_num(int haoyou_num) {
            this.haoyou_num = haoyou_num;
        }

        public void setMsg_isread(String msg_isread) {
            this.msg_isread = msg_isread;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public void setTotal_ticket(String total_ticket) {
            this.total_ticket = total_ticket;
        }

        public void setTotal_send_gift(String total_send_gift) {
            this.total_send_gift = total_send_gift;
        }

        public void setRank_id(String rank_id) {
            this.rank_id = rank_id;
        }

        public void setHaoma(String haoma) {
            this.haoma = haoma;
        }

        public void setVideo_address_suffix(String video_address_suffix) {
            this.video_address_suffix = video_address_suffix;
        }

        /**
         * Keeps the caller's list reference as given, null included.
         */
        public void setOauths(List<Oauths> oauths) {
            this.oauths = oauths;
        }

        public void setSwitchs(Switchs switchs) {
            this.switchs = switchs;
        }

        public void setOnetoone_money(String onetoone_money) {
            this.onetoone_money = onetoone_money;
        }

        public void setOnetoone_open(String onetoone_open) {
            this.onetoone_open = onetoone_open;
        }

        public void setLive_banner(String live_banner) {
            this.live_banner = live_banner;
        }

        public void setIs_near_show(String is_near_show) {
            this.is_near_show = is_near_show;
        }

        public void setPush_video_add2(String push_video_add2) {
            this.push_video_add2 = push_video_add2;
        }

        public void setPush_video_add(String push_video_add) {
            this.push_video_add = push_video_add;
        }

        public void setIsblock(String isblock) {
            this.isblock = isblock;
        }
    }

    /**
     * Inner record with one text field; because push_on is a String, any on or off test is a
     * string comparison, and the accepted values are not defined here.
     */
    public class Switchs {
        private String push_on;

        public String getPush_on() {
            return push_on;
        }

        public void setPush_on(String push_on) {
            this.push_on = push_on;
        }
    }
    /**
     * Inner record pairing a type with an external_uid and external_name; a User may hold several
     * of these in its oauths list.
     */
    public class Oauths {

        private String type;
        private String external_uid;
        private String external_name;

        public String getType() {
            return type;
        }

        public String getExternal_uid() {
            return external_uid;
        }

        public String getExternal_name() {
            return external_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setExternal_uid(String external_uid) {
            this.external_uid = external_uid;
        }

        public void setExternal_name(String external_name) {
            this.external_name = external_name;
        }
    }

}
