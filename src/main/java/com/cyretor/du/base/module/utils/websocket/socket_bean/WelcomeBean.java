/*
 * Holds a second form of entry data: a user record with display, level and avatar fields, a car, a
 * small showinfo block with money figures, and the plain strings guard_userid, userids_str,
 * user_num and show_tip. Every accessor only reads or writes its field. Unlike
 * WelcomInfo.UserInfo, this class applies no "0" default to empty values and derives no sort key,
 * so callers get nulls exactly as they were set.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

public class WelcomeBean implements Serializable {

    /**
     * Nested records stay null until they are set, and the getters return them unchanged, so
     * callers check for null before reading their fields.
     */
    private UserinfoBean userinfo;
    private CarBean car;
    /**
     * guard_userid, userids_str, user_num and show_tip are raw strings; nothing here parses,
     * splits or validates them.
     */
    private String guard_userid;
    private String userids_str;
    private String user_num;
    private String show_tip;
    /**
     * showinfo holds only balance, totalpoint and totalcost, a much smaller set than the user
     * record above.
     */
    private ShowinfoBean showinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public String getGuard_userid() {
        return guard_userid;
    }

    public void setGuard_userid(String guard_userid) {
        this.guard_userid = guard_userid;
    }

    public String getUserids_str() {
        return userids_str;
    }

    public void setUserids_str(String userids_str) {
        this.userids_str = userids_str;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getShow_tip() {
        return show_tip;
    }

    public void setShow_tip(String show_tip) {
        this.show_tip = show_tip;
    }

    public ShowinfoBean getShowinfo() {
        return showinfo;
    }

    public void setShowinfo(ShowinfoBean showinfo) {
        this.showinfo = showinfo;
    }

    /**
     * A user record with more fields than WelcomInfo.UserInfo, adding message colors, title, chat
     * bubble and two image strings. richlevel is a String here but an int there, so copying
     * between the two types needs a parse and a plan for null or non-numeric text.
     */
    public static class UserinfoBean implements Serializable{

        private String fontcolor;
        private String fontfamily;
        private String fontsize;
        private String balance;
        private String totalpoint;
        private MsgColorBean msg_color;
        private String user_title_id;
        private String viplevel;
        private String user_head_id;
        private String anum;
        /**
         * guard, orderbyjs and admin_mic are ints and read 0 when never set; every other field in
         * this class is a reference and reads null.
         */
        private int guard;
        private String fontstyle;
        private String richlevel;
        private String isblock;
        private String update_avatar_time;
        private String clanid;
        private String islianghao;
        private String userid;
        private String nickname;
        private String starlevel;
        private int orderbyjs;
        private int admin_mic;
        private String blocklevel;
        private String usernumber;
        private String fontweight;
        private String uimgh;
        /**
         * yinshen is typed Object, so it holds whatever value was assigned and the getter returns
         * it uncast; callers must check its runtime type before using it.
         */
        private Object yinshen;
        private String uimg;
        private String user_chat_bubbles_id;
        private String guizhu;
        private String usertype;
        private String chengwei;

        public int getAdmin_mic() {
            return admin_mic;
        }

        public void setAdmin_mic(int admin_mic) {
            this.admin_mic = admin_mic;
        }

        public String getChengwei() {
            return chengwei;
        }

        public void setChengwei(String chengwei) {
            this.chengwei = chengwei;
        }

        public String getFontcolor() {
            return fontcolor;
        }

        public void setFontcolor(String fontcolor) {
            this.fontcolor = fontcolor;
        }

        public String getFontfamily() {
            return fontfamily;
        }

        public void setFontfamily(String fontfamily) {
            this.fontfamily = fontfamily;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getTotalpoint() {
            return totalpoint;
        }

        public void setTotalpoint(String totalpoint) {
            this.totalpoint = totalpoint;
        }

        public MsgColorBean getMsg_color() {
            return msg_color;
        }

        public void setMsg_color(MsgColorBean msg_color) {
            this.msg_color = msg_color;
        }

        public String getUser_title_id() {
            return user_title_id;
        }

        public void setUser_title_id(String user_title_id) {
            this.user_title_id = user_title_id;
        }

        /**
         * Returns the level as stored, which may be null or empty; no "0" default is applied here,
         * unlike in WelcomInfo.UserInfo.getViplevel.
         */
        public String getViplevel() {
            return viplevel;
        }

        public void setViplevel(String viplevel) {
            this.viplevel = viplevel;
        }

        /**
         * user_head_id is private with accessors here, whereas WelcomInfo.UserInfo exposes a
         * public field of the same name.
         */
        public String getUser_head_id() {
            return user_head_id;
        }

        public void setUser_head_id(String user_head_id) {
            this.user_head_id = user_head_id;
        }

        public String getAnum() {
            return anum;
        }

        public void setAnum(String anum) {
            this.anum = anum;
        }

        public int getGuard() {
            return guard;
        }

        public void setGuard(int guard) {
            this.guard = guard;
        }

        public String getFontstyle() {
            return fontstyle;
        }

        public void setFontstyle(String fontstyle) {
            this.fontstyle = fontstyle;
        }

        /**
         * Returns richlevel as a string; a caller that needs a number must parse it and handle
         * null or non-numeric input itself.
         */
        public String getRichlevel() {
            return richlevel;
        }

        public void setRichlevel(String richlevel) {
            this.richlevel = richlevel;
        }

        public String getIsblock() {
            return isblock;
        }

        public void setIsblock(String isblock) {
            this.isblock = isblock;
        }

        public String getUpdate_avatar_time() {
            return update_avatar_time;
        }

        public void setUpdate_avatar_time(String update_avatar_time) {
            this.update_avatar_time = update_avatar_time;
        }

        public String getClanid() {
            return clanid;
        }

        public void setClanid(String clanid) {
            this.clanid = clanid;
        }

        public String getIslianghao() {
            return islianghao;
        }

        public void setIslianghao(String islianghao) {
            this.islianghao = islianghao;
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

        public String getStarlevel() {
            return starlevel;
        }

        public void setStarlevel(String starlevel) {
            this.starlevel = starlevel;
        }

        public int getOrderbyjs() {
            return orderbyjs;
        }

        public void setOrderbyjs(int orderbyjs) {
            this.orderbyjs = orderbyjs;
        }

        public String getBlocklevel() {
            return blocklevel;
        }

        public void setBlocklevel(String blocklevel) {
            this.blocklevel = blocklevel;
        }

        /**
         * usernumber is returned raw, and no sort key is derived from it in this class.
         */
        public String getUsernumber() {
            return usernumber;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }

        public String getFontweight() {
            return fontweight;
        }

        public void setFontweight(String fontweight) {
            this.fontweight = fontweight;
        }

        public String getUimgh() {
            return uimgh;
        }

        public void setUimgh(String uimgh) {
            this.uimgh = uimgh;
        }

        public Object getYinshen() {
            return yinshen;
        }

        public void setYinshen(Object yinshen) {
            this.yinshen = yinshen;
        }

        public String getUimg() {
            return uimg;
        }

        public void setUimg(String uimg) {
            this.uimg = uimg;
        }

        public String getUser_chat_bubbles_id() {
            return user_chat_bubbles_id;
        }

        public void setUser_chat_bubbles_id(String user_chat_bubbles_id) {
            this.user_chat_bubbles_id = user_chat_bubbles_id;
        }

        /**
         * guizhu has a getter and setter here, whereas WelcomInfo.UserInfo exposes it only as a
         * public field.
         */
        public String getGuizhu() {
            return guizhu;
        }

        public void setGuizhu(String guizhu) {
            this.guizhu = guizhu;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        /**
         * Holds two color strings for a message; this class does not check or parse their format.
         */
        public static class MsgColorBean {

            private String bg_color;
            private String bk_color;

            public String getBg_color() {
                return bg_color;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
            }

            public String getBk_color() {
                return bk_color;
            }

            public void setBk_color(String bk_color) {
                this.bk_color = bk_color;
            }
        }
    }

    /**
     * Has the same five fields as WelcomInfo.Car but no isHideUser helper, so callers compare
     * state against the expected text themselves.
     */
    public static class CarBean {

        private String giftname;
        private String giftimage;
        private String xinren;
        private String giftid;
        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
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

        public String getXinren() {
            return xinren;
        }

        public void setXinren(String xinren) {
            this.xinren = xinren;
        }

        public String getGiftid() {
            return giftid;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }
    }

    /**
     * Carries the money figures as strings; none of them is parsed or defaulted here.
     */
    public static class ShowinfoBean {

        private String balance;
        private String totalpoint;
        private String totalcost;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getTotalpoint() {
            return totalpoint;
        }

        public void setTotalpoint(String totalpoint) {
            this.totalpoint = totalpoint;
        }

        /**
         * Returns totalcost as stored, so an absent value comes back as null rather than the "0"
         * that WelcomInfo.UserInfo.getTotalcost supplies.
         */
        public String getTotalcost() {
            return totalcost;
        }

        public void setTotalcost(String totalcost) {
            this.totalcost = totalcost;
        }
    }
}
