/*
 * Profile of one user as a response object, made mostly of string fields that hold numbers and
 * flags, plus nested lists of devices, third-party links, photos and fan-group data. A few helpers
 * turn string fields into ints, and they handle bad input differently: isVip and getFanNumInt
 * swallow parse failures, while getGuiZhuLevel only guards empty text. The nested JiaZu,
 * Love_group, members and Info classes are non-static, so each instance belongs to an enclosing
 * User.
 */
package com.valbevo.live.bean.login;

import android.text.TextUtils;

import com.valbevo.live.bean.ResponseResult;
import com.valbevo.live.bean.XingXiangZhaoItem;
import com.valbevo.live.bean.YingXiang;

import java.io.Serializable;
import java.util.ArrayList;

public class User extends ResponseResult {
    /**
     * Starts false; no method in this class reads or sets it.
     */
    public boolean isSelect = false;
    public String id;
    public String token;
    public String nickname;
    public String unique_id;
    public String beibei_verify;
    public String gender;

    /**
     * True only when onetoone_open is exactly "1", so "0", " 1" and null all give false; calling
     * equals on the literal keeps null from throwing.
     */
    public boolean isOTOOn(){
        return "1".equals(onetoone_open);
    }

    /**
     * VIP 等级大于等于 1 时返回 1，无法解析时返回 0
     */
    public int isVip() {
        // Stays 0 when viplevel is null or non-numeric.
        int level = 0;
        try {
            // parseInt throws NumberFormatException on null or non-numeric text, which the empty
            // catch absorbs.
            level = Integer.parseInt(viplevel);
        } catch (Exception e) {
        }
        // Any level of 1 or more collapses to 1 (for example "5" gives 1), 0 stays 0, and a
        // negative parse such as "-2" is returned unchanged as -2.
        return level >= 1 ? 1 : level;
    }

    /**
     * 是否显示（0 隐身）
     */
    public String isshow;
    public String ticket;
    public String haoma;
    public String avatar;
    public String update_avatar_time;
    public String live_banner;
    public String rank_id;
    public String anchor_rank_id;
    /**
     * Numeric text read by isVip.
     */
    public String viplevel;
    public String credit;
    public String isrootuser;
    public String isblock;
    public String is_ranking_show;
    public String room_type;
    public RoomBean room;
    public String pwd;

    /**
     * 用户职业
     */
    public String job;

    /**
     * 自定义头像id
     */
    public String user_head_id;

    public String vip_util;

    /**
     * 是否有人验证 0无 1有
     */
    public String person_verify;

    /**
     * 用户拥有贵族权力级别
     */
    public String duanwei;
    /**
     * 用户拥有的贵族等级
     */
    public String guizhu;

    /**
     * 开关设置
     */
    public Switchs switchs;

    public String gamemoney;

    public String nengliang;

    /**
     * 未完成任务数量
     */
    public String unfinished_task_num;

    /**
     * 坐骑
     */
    public String  horse;

    /**
     * 上麦视频地址
     */
    public String push_video_add;

    /**
     * 上麦视频地址
     */
    public String push_video_add2;

    public String is_no_play;

    /**
     * 地区
     */
    public String hometown_province;
    public String hometown_city;

    public String unread_grade_num;

    /**
     * 是否在直播
     */
    public String is_live;

    public String live_photo_nums;

    public String room_share_name;

    public String room_share_des;

    /*
    * 推荐人
    * */
    public String tuijianren;

    /*
     * 推荐人提示
     * */
    public String tuijianrentip;

    public String qr_code;
    public String qr_link;

    /*
    * 魅力值
    * */
    public String exp;

    /**
     * Rich and star progress each arrive as current, max and min strings plus a level; nothing in
     * this class parses them.
     */
    public String rich_now_exp;

    public String rich_max_exp;

    public String rich_min_exp;

    public String richlevel;

    public String star_now_exp;

    public String star_max_exp;

    public String star_min_exp;

    public String starlevel;

    public String black_level;

    public String is_saved_info;

    public String is_near_show;

    public String is_chongzhi;

    /**
     * Null or empty guizhu gives 0, and "3" gives 3. Other non-numeric text such as "abc" makes
     * Integer.valueOf throw NumberFormatException, which is not caught here, unlike isVip.
     */
    public int getGuiZhuLevel() {
        if (TextUtils.isEmpty(guizhu)) {
            return 0;
        }
        // The Integer from valueOf is unboxed to int on return.
        return Integer.valueOf(guizhu);
    }

    public String guizhu_vailddate;

    public String guizhu_days;

    public String reg_time;

    public ArrayList<Device> devices;

    public ArrayList<Oauths> oauths;

    public String openfire_user;

    public String openfire_token;

    public String agentid;

    /**
     * Plain photo strings, kept apart from the typed user_photos list below.
     */
    public ArrayList<String> photos;

    /**
     * 视频直播计费
     */
    public String onetoone_money;

    /**
     * 视频直播开关
     */
    public String onetoone_open;

    public ArrayList<XingXiangZhaoItem> user_photos;

    /**
     * 总消费的贝贝
     */
    public String total_send_gift;

    /**
     * 余额
     */
    public String balance;

    public String total_ticket;

    public String balance2;

    public ArrayList<YingXiang> yinxiang;

    public String add_views_count;

    public String views_count;

    public String sum_views_count;

    public String video_address_suffix;

    public String is_follow;

    public String fans_num;

    public String follow_num;

    public Love_group love_group;

    public String im_uid;

    public String im_sig;


    /**
     * 生日
     */
    public String birthday;
    /**
     * 个人介绍
     */
    public String summary;
    /**
     * 星座
     */
    public String constellation;

    /**
     * 情感状态
     */
    public String emotion;

    /**
     * 年龄
     */
    public String age;

    /**
     * The only primitive float field; it reads 0.0 until assigned.
     */
    public float JF_XNB;

    /**
     * A non-static inner class holds a hidden reference to its User, so code outside User must
     * create it as user.new JiaZu().
     */
    public class JiaZu implements Serializable {
        public String id;
        public String usernumber;
        public String userid;
        public String nickname;
        public String zb_nums;
        public String company;
    }

    public JiaZu jiazu;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Parses fans_num and returns 0 for null or non-numeric text: "12" gives 12, while "1.2k" is
     * caught and gives 0.
     */
    public int getFanNumInt() {
        try {
            return Integer.valueOf(fans_num);
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * These accessors wrap fields that are also public, so direct writes bypass them.
     */
    public String getOpenfire_user() {
        return openfire_user;
    }

    public void setOpenfire_user(String openfire_user) {
        this.openfire_user = openfire_user;
    }

    public String getOpenfire_token() {
        return openfire_token;
    }

    public void setOpenfire_token(String openfire_token) {
        this.openfire_token = openfire_token;
    }

    /**
     * 粉丝团
     */
    public class Love_group implements  Serializable{
       /**
        * Fan-group member entries, each holding only a user id.
        */
       public ArrayList<members> members;

        public Info info;

    }

    /**
     * Lower-case class name, used as the element type of Love_group.members.
     */
    public class members implements  Serializable{
        public String userid;
    }

    /**
     * Fan-group details, with every value, numeric ones included, kept as a string.
     */
    public class Info implements  Serializable{
        public String id;
        public String userid;
        public String name;
        public String notice;
        public String exp;
        public String room_id;
        public String people_number;
        public String fan_card_template;
        public String last_edit_name_time;
        public String created_at;

    }

    /**
     * Plain accessor pair for is_saved_info, which is also public and can be written directly.
     */
    public String getIs_saved_info() {
        return is_saved_info;
    }

    public void setIs_saved_info(String is_saved_info) {
        this.is_saved_info = is_saved_info;
    }
}
