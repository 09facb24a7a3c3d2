/*
 * Holds a response as plain data: the outer bean extends ResultBean and adds a list of Data
 * entries, each Data wraps one Target, and each Target carries a flat set of profile fields plus a
 * nested Switchs holder. Reading a value walks getData(), then an entry's getTarget(), then a
 * field getter. Any step can return null, because nothing here initialises or validates a field.
 * Accessors only store and return references, with no copying, parsing or shared state between
 * instances, so any rule about the values has to be kept by callers.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

public class FollowListBean extends ResultBean {

    /**
     * Null until setData runs. An empty list and null are separate states, so loops over getData()
     * need a null check as well as a size check.
     */
    private List<Data> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * through getData.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static nested, so an entry can be built with new FollowListBean.Data() without an outer
     * instance. Because it wraps one Target, a second null check sits between a list entry and any
     * profile field: entry.getTarget() may still be null.
     */
    public static class Data {

        private Target target;

        public Target getTarget() {
            return target;
        }

        public void setTarget(Target target) {
            this.target = target;
        }

        /**
         * Each setter writes exactly one field and each getter reads it back unchanged, so related
         * fields never update together; for example, setting avatar leaves update_avatar_time and
         * user_head_id as they were. Reference fields start null, primitive fields start at 0, and
         * no conversion happens on the way in or out.
         */
        public static class Target {

            /**
             * Most numeric-looking values here, starting with age, are Strings, so arithmetic
             * needs Integer.parseInt or similar first. Integer.parseInt(null) and
             * Integer.parseInt("") both throw NumberFormatException, so absent or blank text must
             * be handled before parsing.
             */
            private String age;
            private String agentid;
            private String anchor_rank_id;
            private String avatar;
            /**
             * The int fields are this one, haoyou_num, is_follow, is_live and person_verify. A
             * primitive reads 0 when never set, so its getter cannot tell an unset value from an
             * explicit 0.
             */
            private int beibei_verify;
            /**
             * Stored as text. If it holds a fraction such as "12.5", Integer.parseInt throws
             * NumberFormatException while new BigDecimal("12.5") reads it exactly, so the parser
             * has to match the text.
             */
            private String balance;
            /**
             * The only long field, and unlike reg_time and update_avatar_time it is not text. It
             * needs no parsing but reads 0L when never set, and this class fixes no unit for it.
             */
            private long birthday;
            private String constellation;
            private String consume_send_gift;
            private String emotion;
            private String exp;
            /**
             * fans_num and follow_num are Strings while haoyou_num is an int, so fans_num and
             * follow_num must be parsed before they can be used in one calculation with
             * haoyou_num.
             */
            private String fans_num;
            private String follow_num;
            private String gender;
            private String guizhu;
            private String guizhu_vailddate;
            private String haoma;
            private int haoyou_num;
            private String hometown_city;
            private String hometown_province;
            /**
             * id, unique_id, im_uid and agentid are separate String fields. Nothing in this class
             * links one to another or derives one from another, so each must be set on its own.
             */
            private String id;
            private String im_sig;
            private String im_uid;
            private String is_chongzhi;
            private int is_follow;
            /**
             * FollowLiveBean.Data keeps is_live as a String while this class uses an int, so
             * moving a value across needs a conversion: String.valueOf(1) gives "1" and
             * Integer.parseInt("1") gives 1.
             */
            private int is_live;
            /**
             * is_near_show, is_no_play, isblock and is_chongzhi are Strings despite their names,
             * so test them with equals, not ==, which compares references. "0".equals(value)
             * returns false when value is null, whereas value.equals("0") throws
             * NullPointerException.
             */
            private String is_near_show;
            private String is_no_play;
            private String isblock;
            private String JF_XNB;
            private String job;
            private String live_banner;
            private String msg_isread;
            private String nickname;
            private String onetoone_money;
            private String onetoone_open;
            private int person_verify;
            /**
             * push_video_add and push_video_add2 are independent: setting one leaves the other
             * untouched, and either may be null while the other is set.
             */
            private String push_video_add;
            private String push_video_add2;
            private String rank_id;
            private String reg_time;
            /**
             * The rich_*_exp and star_*_exp values are text, so compare them only after parsing.
             * "150".compareTo("1000") is positive because '5' sorts after '0' at index 1, which
             * ranks 150 above 1000, while Integer.compare(150, 1000) is negative.
             */
            private String rich_max_exp;
            private String rich_min_exp;
            private String rich_now_exp;
            /**
             * richlevel and starlevel also appear as Strings in FollowLiveBean.Data and
             * FollowShowPreBean.FollowShowPreData. The classes share no state, so a value set on
             * one is never seen by the others.
             */
            private String richlevel;
            private String smf_type;
            private String star_max_exp;
            private String star_min_exp;
            private String star_now_exp;
            private String starlevel;
            private String summary;
            /**
             * Starts null, so getSwitchs().getPush_on() throws NullPointerException when switchs
             * is unset; check getSwitchs() before reading push_on.
             */
            private Switchs switchs;
            private String ticket;
            private String total_send_gift;
            private String total_ticket;
            private String unique_id;
            private String update_avatar_time;
            private String user_head_id;
            /**
             * Declared as Object, as is yinshen, so it can hold a value of any type. Check with
             * instanceof before casting, since casting a value of another type, such as an
             * Integer, to String throws ClassCastException.
             */
            private Object video_address_suffix;
            private String vip_util;
            private String viplevel;
            private Object yinshen;
            /**
             * devices and oauths are List<?>, so elements read back as Object, and nothing but
             * null can be added through this reference type. A caller that needs typed elements
             * must check each one with instanceof.
             */
            private List<?> devices;
            private List<?> oauths;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getAgentid() {
                return agentid;
            }

            public void setAgentid(String agentid) {
                this.agentid = agentid;
            }

            public String getAnchor_rank_id() {
                return anchor_rank_id;
            }

            public void setAnchor_rank_id(String anchor_rank_id) {
                this.anchor_rank_id = anchor_rank_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getBeibei_verify() {
                return beibei_verify;
            }

            public void setBeibei_verify(int beibei_verify) {
                this.beibei_verify = beibei_verify;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public long getBirthday() {
                return birthday;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public String getConsume_send_gift() {
                return consume_send_gift;
            }

            public void setConsume_send_gift(String consume_send_gift) {
                this.consume_send_gift = consume_send_gift;
            }

            public String getEmotion() {
                return emotion;
            }

            public void setEmotion(String emotion) {
                this.emotion = emotion;
            }

            public String getExp() {
                return exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }

            public String getFans_num() {
                return fans_num;
            }

            public void setFans_num(String fans_num) {
                this.fans_num = fans_num;
            }

            public String getFollow_num() {
                return follow_num;
            }

            public void setFollow_num(String follow_num) {
                this.follow_num = follow_num;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getGuizhu() {
                return guizhu;
            }

            public void setGuizhu(String guizhu) {
                this.guizhu = guizhu;
            }

            public String getGuizhu_vailddate() {
                return guizhu_vailddate;
            }

            public void setGuizhu_vailddate(String guizhu_vailddate) {
                this.guizhu_vailddate = guizhu_vailddate;
            }

            public String getHaoma() {
                return haoma;
            }

            public void setHaoma(String haoma) {
                this.haoma = haoma;
            }

            public int getHaoyou_num() {
                return haoyou_num;
            }

            public void setHaoyou_num(int haoyou_num) {
                this.haoyou_num = haoyou_num;
            }

            public String getHometown_city() {
                return hometown_city;
            }

            public void setHometown_city(String hometown_city) {
                this.hometown_city = hometown_city;
            }

            public String getHometown_province() {
                return hometown_province;
            }

            public void setHometown_province(String hometown_province) {
                this.hometown_province = hometown_province;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIm_sig() {
                return im_sig;
            }

            public void setIm_sig(String im_sig) {
                this.im_sig = im_sig;
            }

            public String getIm_uid() {
                return im_uid;
            }

            public void setIm_uid(String im_uid) {
                this.im_uid = im_uid;
            }

            public String getIs_chongzhi() {
                return is_chongzhi;
            }

            public void setIs_chongzhi(String is_chongzhi) {
                this.is_chongzhi = is_chongzhi;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }

            public int getIs_live() {
                return is_live;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public String getIs_near_show() {
                return is_near_show;
            }

            public void setIs_near_show(String is_near_show) {
                this.is_near_show = is_near_show;
            }

            public String getIs_no_play() {
                return is_no_play;
            }

            public void setIs_no_play(String is_no_play) {
                this.is_no_play = is_no_play;
            }

            public String getIsblock() {
                return isblock;
            }

            public void setIsblock(String isblock) {
                this.isblock = isblock;
            }

            public String getJF_XNB() {
                return JF_XNB;
            }

            public void setJF_XNB(String JF_XNB) {
                this.JF_XNB = JF_XNB;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getLive_banner() {
                return live_banner;
            }

            public void setLive_banner(String live_banner) {
                this.live_banner = live_banner;
            }

            public String getMsg_isread() {
                return msg_isread;
            }

            public void setMsg_isread(String msg_isread) {
                this.msg_isread = msg_isread;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getOnetoone_money() {
                return onetoone_money;
            }

            public void setOnetoone_money(String onetoone_money) {
                this.onetoone_money = onetoone_money;
            }

            public String getOnetoone_open() {
                return onetoone_open;
            }

            public void setOnetoone_open(String onetoone_open) {
                this.onetoone_open = onetoone_open;
            }

            public int getPerson_verify() {
                return person_verify;
            }

            public void setPerson_verify(int person_verify) {
                this.person_verify = person_verify;
            }

            public String getPush_video_add() {
                return push_video_add;
            }

            public void setPush_video_add(String push_video_add) {
                this.push_video_add = push_video_add;
            }

            public String getPush_video_add2() {
                return push_video_add2;
            }

            public void setPush_video_add2(String push_video_add2) {
                this.push_video_add2 = push_video_add2;
            }

            public String getRank_id() {
                return rank_id;
            }

            public void setRank_id(String rank_id) {
                this.rank_id = rank_id;
            }

            public String getReg_time() {
                return reg_time;
            }

            public void setReg_time(String reg_time) {
                this.reg_time = reg_time;
            }

            public String getRich_max_exp() {
                return rich_max_exp;
            }

            public void setRich_max_exp(String rich_max_exp) {
                this.rich_max_exp = rich_max_exp;
            }

            public String getRich_min_exp() {
                return rich_min_exp;
            }

            public void setRich_min_exp(String rich_min_exp) {
                this.rich_min_exp = rich_min_exp;
            }

            public String getRich_now_exp() {
                return rich_now_exp;
            }

            public void setRich_now_exp(String rich_now_exp) {
                this.rich_now_exp = rich_now_exp;
            }

            public String getRichlevel() {
                return richlevel;
            }

            public void setRichlevel(String richlevel) {
                this.richlevel = richlevel;
            }

            public String getSmf_type() {
                return smf_type;
            }

            public void setSmf_type(String smf_type) {
                this.smf_type = smf_type;
            }

            public String getStar_max_exp() {
                return star_max_exp;
            }

            public void setStar_max_exp(String star_max_exp) {
                this.star_max_exp = star_max_exp;
            }

            public String getStar_min_exp() {
                return star_min_exp;
            }

            public void setStar_min_exp(String star_min_exp) {
                this.star_min_exp = star_min_exp;
            }

            public String getStar_now_exp() {
                return star_now_exp;
            }

            public void setStar_now_exp(String star_now_exp) {
                this.star_now_exp = star_now_exp;
            }

            public String getStarlevel() {
                return starlevel;
            }

            public void setStarlevel(String starlevel) {
                this.starlevel = starlevel;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public Switchs getSwitchs() {
                return switchs;
            }

            public void setSwitchs(Switchs switchs) {
                this.switchs = switchs;
            }

            public String getTicket() {
                return ticket;
            }

            public void setTicket(String ticket) {
                this.ticket = ticket;
            }

            public String getTotal_send_gift() {
                return total_send_gift;
            }

            public void setTotal_send_gift(String total_send_gift) {
                this.total_send_gift = total_send_gift;
            }

            public String getTotal_ticket() {
                return total_ticket;
            }

            public void setTotal_ticket(String total_ticket) {
                this.total_ticket = total_ticket;
            }

            public String getUnique_id() {
                return unique_id;
            }

            public void setUnique_id(String unique_id) {
                this.unique_id = unique_id;
            }

            public String getUpdate_avatar_time() {
                return update_avatar_time;
            }

            public void setUpdate_avatar_time(String update_avatar_time) {
                this.update_avatar_time = update_avatar_time;
            }

            public String getUser_head_id() {
                return user_head_id;
            }

            public void setUser_head_id(String user_head_id) {
                this.user_head_id = user_head_id;
            }

            public Object getVideo_address_suffix() {
                return video_address_suffix;
            }

            public void setVideo_address_suffix(Object video_address_suffix) {
                this.video_address_suffix = video_address_suffix;
            }

            public String getVip_util() {
                return vip_util;
            }

            public void setVip_util(String vip_util) {
                this.vip_util = vip_util;
            }

            public String getViplevel() {
                return viplevel;
            }

            public void setViplevel(String viplevel) {
                this.viplevel = viplevel;
            }

            public Object getYinshen() {
                return yinshen;
            }

            public void setYinshen(Object yinshen) {
                this.yinshen = yinshen;
            }

            public List<?> getDevices() {
                return devices;
            }

            public void setDevices(List<?> devices) {
                this.devices = devices;
            }

            public List<?> getOauths() {
                return oauths;
            }

            public void setOauths(List<?> oauths) {
                this.oauths = oauths;
            }

            /**
             * Static nested holder for a single String. Compare push_on with equals rather than
             * ==; it reads null until setPush_on runs.
             */
            public static class Switchs {
                /**
                 * push_on : 0
                 */

                private String push_on;

                public String getPush_on() {
                    return push_on;
                }

                public void setPush_on(String push_on) {
                    this.push_on = push_on;
                }
            }
        }
    }
}
