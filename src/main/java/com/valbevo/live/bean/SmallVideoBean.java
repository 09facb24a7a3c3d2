/*
 * Holds a list of small-video entries, each with counts, text, image lists and the posting user's
 * profile, on top of whatever ResultBean already carries. Data is the per-entry record, UserDTO
 * hangs off each entry, and SwitchsDTO hangs off each user, so a reader walks getData() to an
 * entry, then getUser(), then getSwitchs(). Every level is a plain holder with no logic, no
 * validation and no defaults beyond Java's own. Each nested class implements Serializable, so an
 * entry can be written with Java serialization on its own.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

import java.io.Serializable;
import java.util.List;

/***
 * 小视频数据模型
 */
@SuppressWarnings("ALL")
public class SmallVideoBean extends ResultBean implements Serializable {


    /**
     * Null until setData is called. The class never replaces null with an empty list, so callers
     * must check before iterating.
     */
    private List<Data> data;

    /**
     * One entry of the list. No serialVersionUID is declared, so Java computes one from the class
     * structure, and adding, removing or retyping a field makes earlier serialized copies
     * unreadable.
     */
    public  static class Data implements Serializable {

        /**
         * Counts such as comment_num, like_num and view_num are kept as text, not numbers. A value
         * of "12" has to be parsed before any arithmetic, and Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String comment_num;
        private String content;
        /**
         * created_at and created_at2 are two independent strings. Nothing here fixes their format
         * or keeps them consistent with each other.
         */
        private String created_at;
        private String created_at2;
        private String id;
        /**
         * imgs and imgs_thumb are separate lists with no link between them. An index valid in one
         * may be out of range in the other, so check both sizes before pairing them.
         */
        private List<String> imgs;
        private List<String> imgs_thumb;
        /**
         * Kept as a String rather than a boolean, so any test on it is a text comparison and a
         * null value must be handled.
         */
        private String iszan;
        private String like_num;
        private String photo_type;
        /**
         * The element type is unchecked (List<?>), so elements come back as Object and need a
         * cast. Java serialization of the entry succeeds only if every element's runtime class is
         * itself serializable.
         */
        private List<?> reply_list;
        private String status;
        /**
         * Null when no user was set, so getUser() must be checked before its fields are read.
         */
        private UserDTO user;
        private String view_num;
        private String vod_id;
        /**
         * Same unchecked element type as reply_list, with the same cast and serialization
         * conditions.
         */
        private List<?> zan_list;



        /**
         * Each getter returns the stored reference as is. It makes no copy and substitutes nothing
         * for null, so changing a returned list changes this entry.
         */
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

        public List<String> getImgs() {
            return imgs;
        }

        public List<String> getImgs_thumb() {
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

        public List<?> getReply_list() {
            return reply_list;
        }

        public String getStatus() {
            return status;
        }

        public UserDTO getUser() {
            return user;
        }

        public String getView_num() {
            return view_num;
        }

        public String getVod_id() {
            return vod_id;
        }

        public List<?> getZan_list() {
            return zan_list;
        }

        /**
         * Each setter stores its argument without checks. Null is accepted, and a list is kept by
         * reference, so later changes the caller makes to it show through here.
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

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setImgs_thumb(List<String> imgs_thumb) {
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

        public void setReply_list(List<?> reply_list) {
            this.reply_list = reply_list;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        public void setVod_id(String vod_id) {
            this.vod_id = vod_id;
        }

        public void setZan_list(List<?> zan_list) {
            this.zan_list = zan_list;
        }

        /**
         * The posting user's profile. It is Serializable so it can travel inside a serialized
         * entry, and it has the same structure-derived serialVersionUID behaviour as Data.
         */
        public static class UserDTO implements Serializable {

            /**
             * The only upper-case field. Its accessors getJF_XNB and setJF_XNB copy that spelling
             * exactly, so a rename has to touch all three.
             */
            private String JF_XNB;
            private String age;
            private String agentid;
            private String anchor_rank_id;
            private String avatar;
            private String balance;
            /**
             * The int fields (beibei_verify, follow_num, haoyou_num, is_follow, is_live,
             * person_verify) default to 0 when never set. A stored 0 therefore cannot be told
             * apart from a missing value.
             */
            private int beibei_verify;
            /**
             * A long whose unit the class does not fix. It defaults to 0L when never set.
             */
            private long birthday;
            private String constellation;
            /**
             * Unchecked element type; elements must be cast when read and must be serializable at
             * runtime for the user to serialize.
             */
            private List<?> devices;
            private String emotion;
            private String exp;
            /**
             * fans_num is a String while follow_num just below is an int. Comparing or adding the
             * two needs a parse on one side.
             */
            private String fans_num;
            private int follow_num;
            private String gender;
            private String guizhu;
            private String guizhu_vailddate;
            private String haoma;
            private int haoyou_num;
            private String hometown_city;
            private String hometown_province;
            private String id;
            private String im_sig;
            private String im_uid;
            private String is_chongzhi;
            /**
             * Flags come in two forms. is_follow and is_live are ints compared with ==, while
             * is_near_show, is_no_play and isblock are Strings that need equals() and a null
             * check.
             */
            private int is_follow;
            private int is_live;
            private String is_near_show;
            private String is_no_play;
            private String isblock;
            private String job;
            private String live_banner;
            private String msg_isread;
            private String nickname;
            /**
             * Same List<?> handling as devices.
             */
            private List<?> oauths;
            private String onetoone_money;
            private String onetoone_open;
            private int person_verify;
            private String push_video_add;
            private String push_video_add2;
            private String rank_id;
            private String reg_time;
            /**
             * The rich_* and star_* experience triples are all strings. The class enforces no
             * order between the min, now and max values, and each must be parsed before use.
             */
            private String rich_max_exp;
            private String rich_min_exp;
            private String rich_now_exp;
            private String richlevel;
            private String smf_type;
            private String star_max_exp;
            private String star_min_exp;
            private String star_now_exp;
            private String starlevel;
            private String summary;


            /**
             * Null when absent, so getSwitchs().getPush_on() throws NullPointerException unless
             * the switches object was set.
             */
            private SwitchsDTO switchs;
            private String ticket;
            private String total_send_gift;
            private String total_ticket;
            private String unique_id;
            private String update_avatar_time;
            private String user_head_id;
            /**
             * Declared as Object, so it may hold any type. Callers must test with instanceof
             * before casting, and serialization needs its runtime class to be serializable.
             */
            private Object video_address_suffix;
            private String vip_util;
            private String viplevel;
            private String yinshen;

            /**
             * Plain field reads. Reference fields are returned without copying and may be null.
             */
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

            public long getBirthday() {
                return birthday;
            }

            public String getConstellation() {
                return constellation;
            }

            public List<?> getDevices() {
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

            public int getFollow_num() {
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

            public int getIs_follow() {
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

            public List<?> getOauths() {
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

            public SwitchsDTO getSwitchs() {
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

            public Object getVideo_address_suffix() {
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

            /**
             * Plain assignments with no validation. Lists and the nested switches object are
             * stored by reference.
             */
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

            public void setDevices(List<?> devices) {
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

            public void setFollow_num(int follow_num) {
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

            public void setIs_follow(int is_follow) {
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

            public void setOauths(List<?> oauths) {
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

            public void setSwitchs(SwitchsDTO switchs) {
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

            public void setVideo_address_suffix(Object video_address_suffix) {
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

            /**
             * Holds a single string setting for the user. It is Serializable so it can sit inside
             * a serialized UserDTO.
             */
            public static class SwitchsDTO implements Serializable {

                /**
                 * Text value, null until set. Any on/off test is a string comparison.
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

    /**
     * Returns the live list, or null if it was never set.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Replaces the whole list by reference, without copying.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }
}
