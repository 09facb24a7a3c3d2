/*
 * Holds one feed response as plain data: an envelope with action, api_code and a list of Data
 * entries, where each Data entry carries text, counters, media lists, its author as a User, reply
 * entries and like entries. Data, User, Switchs, ReplyBean and UseridBean are inner, non-static
 * classes, so every instance of them is bound to an enclosing FollowDynamicBean, while OauthsDTO
 * is static and stands alone. All classes are Serializable, and none declares a serialVersionUID,
 * so Java serialization uses a value computed from each class's members. Besides plain accessors,
 * the only logic is the classification predicates on Data and User.toString.
 */
package com.valbevo.live.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * des 关注动态列表
 */
public class FollowDynamicBean implements Serializable {
    private String action;
    /**
     * Being a primitive int, api_code reads as 0 until set, so a 0 here cannot be told apart from
     * a value that was never assigned.
     */
    private int    api_code;
    /**
     * Stays null until setData is called; getData hands back this same reference, so callers must
     * check for null before iterating.
     */
    private List<Data> data;

    /**
     * Because Data is a non-static inner class, creating one from outside needs an enclosing
     * instance, as in bean.new Data(), and reflection-based creation must also supply that outer
     * object. Serializing a Data also writes the FollowDynamicBean it is bound to, through the
     * implicit outer reference.
     */
    public class Data implements Serializable {
        /**
         * The counters comment_num, like_num and view_num are held as text, so arithmetic needs
         * Integer.parseInt or similar, which throws NumberFormatException on null, empty or
         * non-numeric values such as "1.2k".
         */
        private String              comment_num;
        private String              content;
        /**
         * created_at and created_at2 are separate strings with no parsing or link between them in
         * this class; each is returned exactly as stored.
         */
        private String              created_at;
        private String              created_at2;
        private String              id;
        /**
         * Both image lists are typed List<Object>, so nothing checks the element type: readers
         * need an instanceof check before casting an element. No code here keeps imgs and
         * imgs_thumb the same length, so indexing one by the other's position can go out of
         * bounds.
         */
        private List<Object> imgs;
        private List<Object> imgs_thumb;
        /**
         * Held as a string; no method here interprets it, so any test of its value is done by
         * callers with string comparison, not as a boolean.
         */
        private String              iszan;
        private String              like_num;
        /**
         * photo_type alone drives isText, isSmallVideo and isRecord, each through an exact,
         * case-sensitive match, so "Text" or "video_upload " with a trailing space match none of
         * them.
         */
        private String              photo_type;
        /**
         * Each ReplyBean is a separate inner instance; the list may be null or empty, and no code
         * here ties its size to comment_num.
         */
        private List<ReplyBean>     reply_list;
        private String              status;
        /**
         * Author of the entry; null until set, so getUser().getNickname() throws
         * NullPointerException on an entry with no user.
         */
        private User                user;
        private String              view_num;
        /**
         * vod_id together with id decides isVideo, isLiving and isPic; both are tested with
         * TextUtils.isEmpty, so null and "" count the same.
         */
        private String              vod_id;
        /**
         * Each element holds only a userid; no code here keeps this list's size in step with
         * like_num.
         */
        private List<UseridBean>    zan_list;
        public String getComment_num() {
            return comment_num;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCreated_at2() {
            return created_at2;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this entry directly.
         */
        public List<Object> getImgs() {
            return imgs;
        }

        public List<Object> getImgs_thumb() {
            return imgs_thumb;
        }

        public String getIszan() {
            return iszan;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getPhoto_type() {
            return photo_type;
        }

        public List<ReplyBean> getReply_list() {
            return reply_list;
        }

        public String getStatus() {
            return status;
        }

        public User getUser() {
            return user;
        }

        public String getView_num() {
            return view_num;
        }

        public String getVod_id() {
            return vod_id;
        }

        public List<UseridBean> getZan_list() {
            return zan_list;
        }

        /**
         * Setters store the given value unchanged and do no validation; a null argument simply
         * clears the field.
         */
        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreated_at2(String created_at2) {
            this.created_at2 = created_at2;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Keeps a reference to the caller's list, so later changes the caller makes to that list
         * show up in this entry too.
         */
        public void setImgs(List<Object> imgs) {
            this.imgs = imgs;
        }

        public void setImgs_thumb(List<Object> imgs_thumb) {
            this.imgs_thumb = imgs_thumb;
        }

        public void setIszan(String iszan) {
            this.iszan = iszan;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setPhoto_type(String photo_type) {
            this.photo_type = photo_type;
        }

        public void setReply_list(List<ReplyBean> reply_list) {
            this.reply_list = reply_list;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        public void setVod_id(String vod_id) {
            this.vod_id = vod_id;
        }

        public void setZan_list(List<UseridBean> zan_list) {
            this.zan_list = zan_list;
        }

        /**
         * True only when both vod_id and id are non-empty. Example: vod_id "12", id "5" gives
         * true; vod_id "12", id "" gives false and isLiving becomes true instead.
         */
        public boolean isVideo() {
            return !TextUtils.isEmpty(vod_id) && !TextUtils.isEmpty(id);
        }

        /**
         * True when vod_id is non-empty but id is null or empty. With isVideo and isPic this
         * splits every entry into exactly one of the three: empty vod_id means isPic; otherwise an
         * empty id means isLiving, and a non-empty id means isVideo.
         */
        public boolean isLiving() {
            return TextUtils.isEmpty(id) && !TextUtils.isEmpty(vod_id);
        }

        /**
         * Calling equals on the literal keeps this free of NullPointerException when photo_type is
         * null; it then returns false. It does not look at vod_id, so an entry can be both isText
         * and isPic.
         */
        public boolean isText() {
            return "text".equals(photo_type);
        }

        /**
         * Depends only on vod_id, so an entry with an empty vod_id is isPic even when photo_type
         * is "text", "video_upload" or "video_record"; check the photo_type predicates first if
         * they must win.
         */
        public boolean isPic() {
            return TextUtils.isEmpty(vod_id);
        }
        //小视频
        public boolean isSmallVideo() {
            // Matches only the exact string; like isText and isRecord it ignores vod_id and id, so
            // it may be true together with any of isVideo, isLiving or isPic.
            return "video_upload".equals(photo_type);
        }
        //录制视频
        public boolean isRecord() {
            // Mutually exclusive with isText and isSmallVideo, since photo_type can equal only one
            // literal at a time; all three are false when photo_type is null.
            return "video_record".equals(photo_type);
        }
    }

    /**
     * Inner, non-static, so a User also needs an enclosing FollowDynamicBean to be created and
     * drags it along when serialized.
     */
    public class User implements Serializable {
        private String      age;
        private String      agentid;
        private String      anchor_rank_id;
        private String      avatar;
        private String      balance;
        /**
         * The int fields beibei_verify, haoyou_num, is_live and person_verify read as 0 until set,
         * unlike the String fields, which read as null; code testing them must allow for that
         * default.
         */
        private int         beibei_verify;
        /**
         * Stored as a raw long with no conversion in this class; it reads 0 when never set.
         */
        private long        birthday;
        private String      constellation;
        /**
         * Null until setDevices is called; the getter returns the same list reference.
         */
        private List<String> devices;
        private String      emotion;
        private String      exp;
        private String      fans_num;
        private String      follow_num;
        private String      gender;
        private String      guizhu;
        private String      guizhu_vailddate;
        private String      haoma;
        private int         haoyou_num;
        private String      hometown_city;
        private String      hometown_province;
        private String      id;
        private String      im_sig;
        private String      im_uid;
        private String      is_chongzhi;
        /**
         * is_follow is a String while is_live is an int, so the two flags must be compared
         * differently: is_follow with equals on a string, is_live with a numeric test.
         */
        private String      is_follow;
        private int         is_live;
        private String      is_near_show;
        private String      is_no_play;
        private String      isblock;
        private String      job;
        private String      live_banner;
        private String      msg_isread;
        private String      nickname;
        /**
         * Elements are the static OauthsDTO, which can be created without a FollowDynamicBean,
         * unlike the other nested types here.
         */
        private List<OauthsDTO> oauths;
        private String          onetoone_money;
        private String          onetoone_open;
        private int             person_verify;
        private String          push_video_add;
        private String          push_video_add2;
        private String          rank_id;
        private String          reg_time;
        private String          rich_max_exp;
        private String          rich_min_exp;
        private String          rich_now_exp;
        private String          richlevel;
        private String          smf_type;
        private String          star_max_exp;
        private String          star_min_exp;
        private String          star_now_exp;
        private String          starlevel;
        private String          summary;
        /**
         * Nested object that is null until set, so getSwitchs().getPush_on() throws
         * NullPointerException on a user without it.
         */
        private Switchs         switchs;
        private String          ticket;
        private String          total_send_gift;
        private String          total_ticket;
        private String          unique_id;
        private String          update_avatar_time;
        private String          user_head_id;
        private String          video_address_suffix;
        private String          vip_util;
        private String          viplevel;
        private String          yinshen;
        /**
         * Declared last, but its accessors sit among the others in alphabetical order; the
         * uppercase name is kept as is in both getter and setter, so any name-based mapping must
         * use this exact spelling.
         */
        private String JF_XNB;

        public String getAge() {
            return age;
        }

        public String getAgentid() {
            return agentid;
        }

        public String getAnchor_rank_id() {
            return anchor_rank_id;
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

        /**
         * Returns 0 when birthday was never set; no unit or conversion is applied here.
         */
        public long getBirthday() {
            return birthday;
        }

        public String getConstellation() {
            return constellation;
        }

        public List<String> getDevices() {
            return devices;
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

        public String getFollow_num() {
            return follow_num;
        }

        public String getGender() {
            return gender;
        }

        public String getGuizhu() {
            return guizhu;
        }

        public String getGuizhu_vailddate() {
            return guizhu_vailddate;
        }

        public String getHaoma() {
            return haoma;
        }

        public int getHaoyou_num() {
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

        public String getIs_chongzhi() {
            return is_chongzhi;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public int getIs_live() {
            return is_live;
        }

        public String getIs_near_show() {
            return is_near_show;
        }

        public String getIs_no_play() {
            return is_no_play;
        }

        public String getIsblock() {
            return isblock;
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

        public String getMsg_isread() {
            return msg_isread;
        }

        public String getNickname() {
            return nickname;
        }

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

        public String getPush_video_add() {
            return push_video_add;
        }

        public String getPush_video_add2() {
            return push_video_add2;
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

        public String getSummary() {
            return summary;
        }

        public Switchs getSwitchs() {
            return switchs;
        }

        public String getTicket() {
            return ticket;
        }

        public String getTotal_send_gift() {
            return total_send_gift;
        }

        public String getTotal_ticket() {
            return total_ticket;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getUpdate_avatar_time() {
            return update_avatar_time;
        }

        public String getUser_head_id() {
            return user_head_id;
        }

        public String getVideo_address_suffix() {
            return video_address_suffix;
        }

        public String getVip_util() {
            return vip_util;
        }

        public String getViplevel() {
            return viplevel;
        }

        public String getYinshen() {
            return yinshen;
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

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBeibei_verify(int beibei_verify) {
            this.beibei_verify = beibei_verify;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        /**
         * Stores the caller's list without copying, as every list setter in this file does.
         */
        public void setDevices(List<String> devices) {
            this.devices = devices;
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

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGuizhu(String guizhu) {
            this.guizhu = guizhu;
        }

        public void setGuizhu_vailddate(String guizhu_vailddate) {
            this.guizhu_vailddate = guizhu_vailddate;
        }

        public void setHaoma(String haoma) {
            this.haoma = haoma;
        }

        public void setHaoyou_num(int haoyou_num) {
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

        public void setIs_chongzhi(String is_chongzhi) {
            this.is_chongzhi = is_chongzhi;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public void setIs_live(int is_live) {
            this.is_live = is_live;
        }

        public void setIs_near_show(String is_near_show) {
            this.is_near_show = is_near_show;
        }

        public void setIs_no_play(String is_no_play) {
            this.is_no_play = is_no_play;
        }

        public void setIsblock(String isblock) {
            this.isblock = isblock;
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

        public void setMsg_isread(String msg_isread) {
            this.msg_isread = msg_isread;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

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

        public void setPush_video_add(String push_video_add) {
            this.push_video_add = push_video_add;
        }

        public void setPush_video_add2(String push_video_add2) {
            this.push_video_add2 = push_video_add2;
        }

        public void setRank_id(String rank_id) {
            this.rank_id = rank_id;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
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

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * Replaces the nested object outright; passing null removes it, after which getSwitchs
         * returns null.
         */
        public void setSwitchs(Switchs switchs) {
            this.switchs = switchs;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public void setTotal_send_gift(String total_send_gift) {
            this.total_send_gift = total_send_gift;
        }

        public void setTotal_ticket(String total_ticket) {
            this.total_ticket = total_ticket;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setUpdate_avatar_time(String update_avatar_time) {
            this.update_avatar_time = update_avatar_time;
        }

        public void setUser_head_id(String user_head_id) {
            this.user_head_id = user_head_id;
        }

        public void setVideo_address_suffix(String video_address_suffix) {
            this.video_address_suffix = video_address_suffix;
        }

        public void setVip_util(String vip_util) {
            this.vip_util = vip_util;
        }

        public void setViplevel(String viplevel) {
            this.viplevel = viplevel;
        }

        public void setYinshen(String yinshen) {
            this.yinshen = yinshen;
        }

        @Override
        public String toString() {
            // Builds the text by string concatenation in its own field order rather than
            // declaration order; each field of the class appears once. String fields are wrapped
            // in single quotes except is_follow, while the numeric fields, devices, oauths and
            // switchs are printed bare. Null values print as null. For switchs and each element of
            // oauths the output uses their own toString, which neither Switchs nor OauthsDTO
            // overrides, so they show the default class-name-and-hash form.
            return "User{" +
                    "video_address_suffix='" + video_address_suffix + '\'' +
                    ", push_video_add='" + push_video_add + '\'' +
                    ", push_video_add2='" + push_video_add2 + '\'' +
                    ", anchor_rank_id='" + anchor_rank_id + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", balance='" + balance + '\'' +
                    ", beibei_verify=" + beibei_verify +
                    ", birthday=" + birthday +
                    ", age='" + age + '\'' +
                    ", constellation='" + constellation + '\'' +
                    ", devices=" + devices +
                    ", emotion='" + emotion + '\'' +
                    ", exp='" + exp + '\'' +
                    ", fans_num='" + fans_num + '\'' +
                    ", follow_num='" + follow_num + '\'' +
                    ", haoyou_num=" + haoyou_num +
                    ", gender='" + gender + '\'' +
                    ", haoma='" + haoma + '\'' +
                    ", hometown_city='" + hometown_city + '\'' +
                    ", hometown_province='" + hometown_province + '\'' +
                    ", id='" + id + '\'' +
                    ", im_sig='" + im_sig + '\'' +
                    ", im_uid='" + im_uid + '\'' +
                    ", is_follow=" + is_follow +
                    ", job='" + job + '\'' +
                    ", live_banner='" + live_banner + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", oauths=" + oauths +
                    ", person_verify=" + person_verify +
                    ", rank_id='" + rank_id + '\'' +
                    ", starlevel='" + starlevel + '\'' +
                    ", star_now_exp='" + star_now_exp + '\'' +
                    ", star_min_exp='" + star_min_exp + '\'' +
                    ", star_max_exp='" + star_max_exp + '\'' +
                    ", richlevel='" + richlevel + '\'' +
                    ", rich_now_exp='" + rich_now_exp + '\'' +
                    ", rich_min_exp='" + rich_min_exp + '\'' +
                    ", rich_max_exp='" + rich_max_exp + '\'' +
                    ", reg_time='" + reg_time + '\'' +
                    ", summary='" + summary + '\'' +
                    ", switchs=" + switchs +
                    ", ticket='" + ticket + '\'' +
                    ", total_send_gift='" + total_send_gift + '\'' +
                    ", total_ticket='" + total_ticket + '\'' +
                    ", unique_id='" + unique_id + '\'' +
                    ", viplevel='" + viplevel + '\'' +
                    ", vip_util='" + vip_util + '\'' +
                    ", update_avatar_time='" + update_avatar_time + '\'' +
                    ", is_no_play='" + is_no_play + '\'' +
                    ", JF_XNB='" + JF_XNB + '\'' +
                    ", isblock='" + isblock + '\'' +
                    ", guizhu='" + guizhu + '\'' +
                    ", guizhu_vailddate='" + guizhu_vailddate + '\'' +
                    ", onetoone_open='" + onetoone_open + '\'' +
                    ", onetoone_money='" + onetoone_money + '\'' +
                    ", yinshen='" + yinshen + '\'' +
                    ", user_head_id='" + user_head_id + '\'' +
                    ", agentid='" + agentid + '\'' +
                    ", smf_type='" + smf_type + '\'' +
                    ", msg_isread='" + msg_isread + '\'' +
                    ", is_live=" + is_live +
                    ", is_chongzhi='" + is_chongzhi + '\'' +
                    ", is_near_show='" + is_near_show + '\'' +
                    '}';
        }
    }

    /**
     * A one-field holder; it is inner and non-static, so it also needs an enclosing
     * FollowDynamicBean.
     */
    public class Switchs implements Serializable {
        /**
         * Kept as a string with no interpretation here, so callers compare its value as text.
         */
        private String push_on;

        public String getPush_on() {
            return push_on;
        }

        public void setPush_on(String push_on) {
            this.push_on = push_on;
        }
    }

    /**
     * One reply on a feed entry; all fields are strings, and no code here links refer_id,
     * target_id or type to any other record.
     */
    public class ReplyBean implements Serializable {
        private String content;
        private String created_at;
        private String id;
        private String nickname;
        private String refer_id;
        private String target_id;
        private String type;
        /**
         * Named update_at, not updated_at like the feed entry's created_at; any name-based mapping
         * must use this exact spelling.
         */
        private String update_at;
        private String userid;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRefer_id() {
            return refer_id;
        }

        public String getTarget_id() {
            return target_id;
        }

        public String getType() {
            return type;
        }

        public String getUpdate_at() {
            return update_at;
        }

        public String getUserid() {
            return userid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRefer_id(String refer_id) {
            this.refer_id = refer_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdate_at(String update_at) {
            this.update_at = update_at;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    /**
     * Holds one userid per like; duplicates are not filtered anywhere in this class, so the same
     * user may appear more than once in zan_list.
     */
    public class UseridBean implements Serializable {
        private String userid;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing
     * FollowDynamicBean, unlike the other nested types here.
     */
    public static class OauthsDTO implements Serializable {
        private String external_name;
        private String external_uid;
        /**
         * Kept as a string, so any boolean or numeric meaning is up to callers to parse.
         */
        private String force;
        private String type;

        public String getExternal_name() {
            return external_name;
        }

        public String getExternal_uid() {
            return external_uid;
        }

        public String getForce() {
            return force;
        }

        public String getType() {
            return type;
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

        public void setType(String type) {
            this.type = type;
        }
    }

    public String getAction() {
        return action;
    }

    /**
     * Returns 0 when setApi_code was never called, the default for an int field.
     */
    public int getApi_code() {
        return api_code;
    }

    /**
     * Returns the stored list itself, which is null until setData is called; each element is a
     * Data bound to this bean.
     */
    public List<Data> getData() {
        return data;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApi_code(int api_code) {
        this.api_code = api_code;
    }

    /**
     * Stores the list reference as given; Data elements created under another FollowDynamicBean
     * keep pointing to that one as their enclosing instance.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }


}
