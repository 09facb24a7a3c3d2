/*
 * Holds one user's profile as a flat set of private fields. Each field is read and written only
 * through a plain getter and setter, and nested static holder types carry the room, notice, tag,
 * group, fan-group and switch sections. No method checks, converts or links fields, except
 * isBlackLevel, which turns the black_level text into a boolean. Most values, counts and
 * experience figures included, are kept as String, so callers parse them. The outer class and
 * every nested type implement Serializable, so the whole tree can be written by Java serialization
 * as long as each non-null value reachable from it is serializable too.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field therefore makes forms serialized earlier fail to deserialize with
 * InvalidClassException.
 */
public class PersonalHomeBean implements Serializable {

    /**
     * A primitive int reads 0 until it is set, so an unset code cannot be told apart from an
     * explicit 0.
     */
    private int api_code;
    private String id;
    private String summary;
    private String avatar;
    private String user_card_url;
    private String emotion;
    private String job;
    private String pwd;
    private String reg_time;
    /**
     * Counts are kept as text and this class never parses them. A caller using Integer.parseInt
     * gets NumberFormatException for null or "" as well as for non-digits, so it must guard both.
     */
    private String fans_num;
    private String follow_num;
    private RoomDTO room;
    private String exp;
    private String duanwei;
    private String fans_privacy;
    private String fav_privacy;
    private String gender;
    /**
     * The min and max values are independent strings. Nothing here checks that min is below max,
     * that either is numeric, or that they agree with exp or starlevel.
     */
    private String star_min_exp;
    private String star_max_exp;
    private String starlevel;
    private String nickname;
    private String isblock;
    /**
     * Unlike the text fields, birthday is a primitive long, so it reads 0 rather than null when
     * never set. No unit or epoch is fixed by this class.
     */
    private long birthday;
    private String constellation;
    private String hometown_province;
    private String hometown_city;
    private String ip_address;
    private String haoma;
    private String total_ticket;
    private String balance;
    private String anchor_rank_id;
    private String yinshen;
    private String consume_send_gift;
    private String total_send_gift;
    private String guizhu;
    private String rank_id;
    private String live_banner;
    private String vip_util;
    private String guizhu_vailddate;
    private String onetoone_money;
    /**
     * isshow is an int while show_verify and other flags are String, so each one is compared in
     * its own form: isshow == 1 but "1".equals(show_verify). Mixing the forms compiles but never
     * matches.
     */
    private int isshow;

    private String show_verify;
    private int beibei_verify;
    private String user_head_id;
    private String is_photos;
    private String is_near_show;
    private ShowPreDTO show_pre;
    private String viplevel;
    private String richlevel;
    /**
     * The three rich experience values and richlevel are stored separately with no derived
     * progress. Any ratio has to be computed by the caller after parsing all three.
     */
    private String rich_now_exp;
    private String rich_min_exp;
    private String rich_max_exp;
    /**
     * 认证状态
     */
    private int person_verify;
    private String islianghao;
    private String push_video_add;
    private String push_video_add2;
    private String is_no_play;
    private String smf_type;
    private String user_card_id;
    private String im_uid;
    private String im_sig;
    /**
     * The list is stored and returned by reference, so edits a caller makes to the returned list
     * show up inside this bean. It is null until setYinxiang is called.
     */
    private List<YinxiangDTO> yinxiang;

    private String msg_isread;
    /**
     * is_live and is_follow are ints defaulting to 0, unlike the String flags around them.
     */
    private int is_live;
    private int is_follow;
    private String ticket;
    private String room_type;
    private String horse;
    private int is_ranking_show;
    private int isphone;
    /**
     * Declared as Object, so its runtime type depends entirely on what was passed to the setter.
     * Callers must test it with instanceof before casting, and serialization of the bean fails if
     * it holds a non-serializable value.
     */
    private Object video_address_suffix;
    private String bottom_url;
    private String bottom_url_height;
    private JiazuDTO jiazu;
    private String gift_exhibition;
    private String JF_XNB;
    private LoveGroupDTO love_group;
    private String is_chongzhi;
    private String black_level;
    /**
     * With a wildcard element type, items can only be read as Object. A caller must cast each one,
     * and nothing here checks what type was stored.
     */
    private List<?> oauths;
    private SwitchsDTO switchs;
    private String agentid;
    private String unique_id;

    /**
     * The literal is on the left, so a null black_level yields false instead of a
     * NullPointerException. Only the exact text "1" returns true: "0", "", " 1", "01" and null all
     * return false.
     */
    public boolean isBlackLevel() {
        return "1".equals(black_level);
    }

    /**
     * The accessor name begins with two capital letters, so the JavaBeans Introspector keeps the
     * property name as JF_XNB rather than lower-casing its first letter.
     */
    public String getJF_XNB() {
        return JF_XNB;
    }

    public void setJF_XNB(String JF_XNB) {
        this.JF_XNB = JF_XNB;
    }

    /**
     * 相册
     */
    private List<String> photos;

    public String getGame_url() {
        return game_url;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    /**
     * 小游戏URL
     */
    private String game_url;
    /**
     * age is kept as text, separate from birthday and constellation. No code here derives one from
     * the others, so they can disagree.
     */
    private String age;
    private String update_avatar_time;
    private String onetoone_open;
    private String haoyou_num;
    /**
     * Like oauths, this list has an unknown element type and is stored as given.
     */
    private List<?> devices;

    /**
     * Returns the stored reference itself, which can be null.
     */
    public List<?> getOauths() {
        return oauths;
    }

    public void setOauths(List<?> oauths) {
        this.oauths = oauths;
    }

    public int getApi_code() {
        return api_code;
    }

    public void setApi_code(int api_code) {
        this.api_code = api_code;
    }

    public String getHaoyou_num() {
        return haoyou_num;
    }

    public void setHaoyou_num(String haoyou_num) {
        this.haoyou_num = haoyou_num;
    }

    /**
     * Returns the same list instance that setDevices received, so mutations are shared both ways.
     */
    public List<?> getDevices() {
        return devices;
    }

    public void setDevices(List<?> devices) {
        this.devices = devices;
    }

    /**
     * Returns null when no switch section was set. Callers should check before calling getPush_on.
     */
    public SwitchsDTO getSwitchs() {
        return switchs;
    }

    public void setSwitchs(SwitchsDTO switchs) {
        this.switchs = switchs;
    }

    public String getOnetoone_open() {
        return onetoone_open;
    }

    public void setOnetoone_open(String onetoone_open) {
        this.onetoone_open = onetoone_open;
    }

    public String getUpdate_avatar_time() {
        return update_avatar_time;
    }

    public void setUpdate_avatar_time(String update_avatar_time) {
        this.update_avatar_time = update_avatar_time;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Null until setPhotos runs, so a caller iterating it must check for null first, since an
     * unset list is not an empty one.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_card_url() {
        return user_card_url;
    }

    public void setUser_card_url(String user_card_url) {
        this.user_card_url = user_card_url;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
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

    /**
     * The room section can be null. A chained call such as getRoom().getRoomnumber() throws
     * NullPointerException when it is absent.
     */
    public RoomDTO getRoom() {
        return room;
    }

    public void setRoom(RoomDTO room) {
        this.room = room;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getDuanwei() {
        return duanwei;
    }

    public void setDuanwei(String duanwei) {
        this.duanwei = duanwei;
    }

    public String getFans_privacy() {
        return fans_privacy;
    }

    public void setFans_privacy(String fans_privacy) {
        this.fans_privacy = fans_privacy;
    }

    public String getFav_privacy() {
        return fav_privacy;
    }

    public void setFav_privacy(String fav_privacy) {
        this.fav_privacy = fav_privacy;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getStar_min_exp() {
        return star_min_exp;
    }

    public void setStar_min_exp(String star_min_exp) {
        this.star_min_exp = star_min_exp;
    }

    public String getStar_max_exp() {
        return star_max_exp;
    }

    public void setStar_max_exp(String star_max_exp) {
        this.star_max_exp = star_max_exp;
    }

    public String getStarlevel() {
        return starlevel;
    }

    public void setStarlevel(String starlevel) {
        this.starlevel = starlevel;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns the raw flag text. Unlike black_level, no boolean helper interprets it.
     */
    public String getIsblock() {
        return isblock;
    }

    public void setIsblock(String isblock) {
        this.isblock = isblock;
    }

    /**
     * Returns 0 when the value was never set.
     */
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

    public String getHometown_province() {
        return hometown_province;
    }

    public void setHometown_province(String hometown_province) {
        this.hometown_province = hometown_province;
    }

    public String getHometown_city() {
        return hometown_city;
    }

    public void setHometown_city(String hometown_city) {
        this.hometown_city = hometown_city;
    }

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    /**
     * Returned exactly as stored, with no formatting or trimming.
     */
    public String getHaoma() {
        return haoma;
    }

    public void setHaoma(String haoma) {
        this.haoma = haoma;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getTotal_ticket() {
        return total_ticket;
    }

    public void setTotal_ticket(String total_ticket) {
        this.total_ticket = total_ticket;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAnchor_rank_id() {
        return anchor_rank_id;
    }

    public void setAnchor_rank_id(String anchor_rank_id) {
        this.anchor_rank_id = anchor_rank_id;
    }

    public String getYinshen() {
        return yinshen;
    }

    public void setYinshen(String yinshen) {
        this.yinshen = yinshen;
    }

    public String getConsume_send_gift() {
        return consume_send_gift;
    }

    public void setConsume_send_gift(String consume_send_gift) {
        this.consume_send_gift = consume_send_gift;
    }

    public String getTotal_send_gift() {
        return total_send_gift;
    }

    public void setTotal_send_gift(String total_send_gift) {
        this.total_send_gift = total_send_gift;
    }

    public String getGuizhu() {
        return guizhu;
    }

    public void setGuizhu(String guizhu) {
        this.guizhu = guizhu;
    }

    public String getRank_id() {
        return rank_id;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public String getLive_banner() {
        return live_banner;
    }

    public void setLive_banner(String live_banner) {
        this.live_banner = live_banner;
    }

    public String getVip_util() {
        return vip_util;
    }

    public void setVip_util(String vip_util) {
        this.vip_util = vip_util;
    }

    public String getGuizhu_vailddate() {
        return guizhu_vailddate;
    }

    public void setGuizhu_vailddate(String guizhu_vailddate) {
        this.guizhu_vailddate = guizhu_vailddate;
    }

    public String getOnetoone_money() {
        return onetoone_money;
    }

    public void setOnetoone_money(String onetoone_money) {
        this.onetoone_money = onetoone_money;
    }

    /**
     * Returns the primitive value, 0 when unset.
     */
    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public String getShow_verify() {
        return show_verify;
    }

    public void setShow_verify(String show_verify) {
        this.show_verify = show_verify;
    }

    public int getBeibei_verify() {
        return beibei_verify;
    }

    public void setBeibei_verify(int beibei_verify) {
        this.beibei_verify = beibei_verify;
    }

    public String getUser_head_id() {
        return user_head_id;
    }

    public void setUser_head_id(String user_head_id) {
        this.user_head_id = user_head_id;
    }

    public String getIs_photos() {
        return is_photos;
    }

    public void setIs_photos(String is_photos) {
        this.is_photos = is_photos;
    }

    public String getIs_near_show() {
        return is_near_show;
    }

    public void setIs_near_show(String is_near_show) {
        this.is_near_show = is_near_show;
    }

    /**
     * Can return null when no schedule notice was set.
     */
    public ShowPreDTO getShow_pre() {
        return show_pre;
    }

    public void setShow_pre(ShowPreDTO show_pre) {
        this.show_pre = show_pre;
    }

    public String getViplevel() {
        return viplevel;
    }

    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }

    public String getRichlevel() {
        return richlevel;
    }

    public void setRichlevel(String richlevel) {
        this.richlevel = richlevel;
    }

    public String getRich_now_exp() {
        return rich_now_exp;
    }

    public void setRich_now_exp(String rich_now_exp) {
        this.rich_now_exp = rich_now_exp;
    }

    public String getRich_min_exp() {
        return rich_min_exp;
    }

    public void setRich_min_exp(String rich_min_exp) {
        this.rich_min_exp = rich_min_exp;
    }

    public String getRich_max_exp() {
        return rich_max_exp;
    }

    public void setRich_max_exp(String rich_max_exp) {
        this.rich_max_exp = rich_max_exp;
    }

    /**
     * Returns 0 until setPerson_verify is called.
     */
    public int getPerson_verify() {
        return person_verify;
    }

    public void setPerson_verify(int person_verify) {
        this.person_verify = person_verify;
    }

    public String getIslianghao() {
        return islianghao;
    }

    public void setIslianghao(String islianghao) {
        this.islianghao = islianghao;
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

    public String getIs_no_play() {
        return is_no_play;
    }

    public void setIs_no_play(String is_no_play) {
        this.is_no_play = is_no_play;
    }

    public String getSmf_type() {
        return smf_type;
    }

    public void setSmf_type(String smf_type) {
        this.smf_type = smf_type;
    }

    public String getUser_card_id() {
        return user_card_id;
    }

    public void setUser_card_id(String user_card_id) {
        this.user_card_id = user_card_id;
    }

    public String getIm_uid() {
        return im_uid;
    }

    public void setIm_uid(String im_uid) {
        this.im_uid = im_uid;
    }

    public String getIm_sig() {
        return im_sig;
    }

    public void setIm_sig(String im_sig) {
        this.im_sig = im_sig;
    }

    /**
     * Returns the internal list reference, not a copy.
     */
    public List<YinxiangDTO> getYinxiang() {
        return yinxiang;
    }

    public void setYinxiang(List<YinxiangDTO> yinxiang) {
        this.yinxiang = yinxiang;
    }

    public String getMsg_isread() {
        return msg_isread;
    }

    public void setMsg_isread(String msg_isread) {
        this.msg_isread = msg_isread;
    }

    /**
     * Returns 0 both when unset and when set to 0.
     */
    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getHorse() {
        return horse;
    }

    public void setHorse(String horse) {
        this.horse = horse;
    }

    public int getIs_ranking_show() {
        return is_ranking_show;
    }

    public void setIs_ranking_show(int is_ranking_show) {
        this.is_ranking_show = is_ranking_show;
    }

    public int getIsphone() {
        return isphone;
    }

    public void setIsphone(int isphone) {
        this.isphone = isphone;
    }

    /**
     * The returned Object has no guaranteed type. Check it before casting.
     */
    public Object getVideo_address_suffix() {
        return video_address_suffix;
    }

    public void setVideo_address_suffix(Object video_address_suffix) {
        this.video_address_suffix = video_address_suffix;
    }

    public String getBottom_url() {
        return bottom_url;
    }

    public void setBottom_url(String bottom_url) {
        this.bottom_url = bottom_url;
    }

    /**
     * Returns null when no group section was set.
     */
    public JiazuDTO getJiazu() {
        return jiazu;
    }

    public void setJiazu(JiazuDTO jiazu) {
        this.jiazu = jiazu;
    }

    public String getGift_exhibition() {
        return gift_exhibition;
    }

    public void setGift_exhibition(String gift_exhibition) {
        this.gift_exhibition = gift_exhibition;
    }

    /**
     * Returns null when absent. When present, its info and members can still each be null.
     */
    public LoveGroupDTO getLove_group() {
        return love_group;
    }

    public void setLove_group(LoveGroupDTO love_group) {
        this.love_group = love_group;
    }

    public String getBottom_url_height() {
        return bottom_url_height;
    }

    public void setBottom_url_height(String bottom_url_height) {
        this.bottom_url_height = bottom_url_height;
    }

    public String getIs_chongzhi() {
        return is_chongzhi;
    }

    public void setIs_chongzhi(String is_chongzhi) {
        this.is_chongzhi = is_chongzhi;
    }

    /**
     * Returns the uninterpreted text. isBlackLevel is the form that treats only "1" as true.
     */
    public String getBlack_level() {
        return black_level;
    }

    public void setBlack_level(String black_level) {
        this.black_level = black_level;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }


    /**
     * Nested types are static, so an instance holds no hidden reference to an enclosing
     * PersonalHomeBean. Serializing a room alone therefore does not drag in the whole profile. Its
     * nickname is separate from the outer one, and nothing keeps the two in step.
     */
    public static class RoomDTO implements Serializable {

        private String nickname;
        private String roomnumber;
        private String text;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRoomnumber() {
            return roomnumber;
        }

        public void setRoomnumber(String roomnumber) {
            this.roomnumber = roomnumber;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Both values are plain text. pre_time_fmt is never parsed as a time here.
     */
    public static class ShowPreDTO implements Serializable {
        /**
         * notice :
         * pre_time_fmt :
         */

        private String notice;
        private String pre_time_fmt;

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getPre_time_fmt() {
            return pre_time_fmt;
        }

        public void setPre_time_fmt(String pre_time_fmt) {
            this.pre_time_fmt = pre_time_fmt;
        }
    }

    /**
     * The id is kept as String even when its contents are digits, so compare ids with equals, not
     * ==.
     */
    public static class YinxiangDTO implements Serializable {
        /**
         * id : 2
         * name : 工资 后
         */

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 家族信息
     */
    public static class JiazuDTO implements Serializable {
        /**
         * id : -99
         * userid :
         * nickname :
         * level :
         * usernumber :
         * company :
         * jiazu_grade_icon :
         * zb_nums : 0
         */

        private String id;
        /**
         * Every group field, counts included, is text. Nothing here checks that level or zb_nums
         * are numeric.
         */
        private String userid;
        private String nickname;
        private String level;
        private String usernumber;
        private String company;
        private String jiazu_grade_icon;
        /**
         * A count held as String, so a caller must parse it and handle null or "" first.
         */
        private String zb_nums;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getJiazu_grade_icon() {
            return jiazu_grade_icon;
        }

        public void setJiazu_grade_icon(String jiazu_grade_icon) {
            this.jiazu_grade_icon = jiazu_grade_icon;
        }

        public String getZb_nums() {
            return zb_nums;
        }

        public void setZb_nums(String zb_nums) {
            this.zb_nums = zb_nums;
        }
    }

    /**
     * Pairs one info record with a member list. Nothing ties info.people_number to members.size(),
     * so the two can differ.
     */
    public static class LoveGroupDTO implements Serializable {

        /**
         * Null until setInfo is called.
         */
        private InfoDTO info;
        /**
         * Stored and returned by reference, not copied.
         */
        private List<MembersDTO> members;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public List<MembersDTO> getMembers() {
            return members;
        }

        public void setMembers(List<MembersDTO> members) {
            this.members = members;
        }

        /**
         * All fields are text, including the timestamps created_at and last_edit_name_time and the
         * people_number count. Any date or number handling is left to callers.
         */
        public static class InfoDTO implements Serializable {

            private String id;
            private String notice;
            private String exp;
            private String name;
            private String fan_card_template;
            private String room_id;
            /**
             * Stored as given, with no parsing into a time type.
             */
            private String last_edit_name_time;
            private String userid;
            private String people_number;
            private String created_at;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public String getExp() {
                return exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFan_card_template() {
                return fan_card_template;
            }

            public void setFan_card_template(String fan_card_template) {
                this.fan_card_template = fan_card_template;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getLast_edit_name_time() {
                return last_edit_name_time;
            }

            public void setLast_edit_name_time(String last_edit_name_time) {
                this.last_edit_name_time = last_edit_name_time;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getPeople_number() {
                return people_number;
            }

            public void setPeople_number(String people_number) {
                this.people_number = people_number;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }

        /**
         * Each member entry carries only a user id. Any further member details must be looked up
         * elsewhere.
         */
        public static class MembersDTO implements Serializable {

            private String userid;

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }
    }

    /**
     * 总控开关
     */
    public static class SwitchsDTO implements Serializable {
        /**
         * push_on : 2
         */

        private String push_on;

        /**
         * Returns the raw text, so callers compare strings rather than numbers.
         */
        public String getPush_on() {
            return push_on;
        }

        public void setPush_on(String push_on) {
            this.push_on = push_on;
        }
    }
}
