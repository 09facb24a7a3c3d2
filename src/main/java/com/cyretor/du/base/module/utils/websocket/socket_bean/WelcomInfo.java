/*
 * Holds one entry's data: a user record, a second user record for showinfo, a car, a top block,
 * two image strings, a people count, a love group and treasure box details. Each nested class
 * declared here is static and implements Serializable. Two UserInfo getters replace an empty value
 * with "0" and store it back. getSortvalue builds a sort key from those same fields and caches it,
 * so the order in which the getters are first called can change the key.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WelcomInfo implements Serializable {

    /**
     * userinfo and showinfo share the UserInfo type, so each instance keeps its own defaulted
     * fields and its own cached sort key.
     */
    private UserInfo userinfo;
    private BotWords botwords;
    private Car car;
    private UserInfo showinfo;
    private String img;
    private String imgh;
    private TopInfo topinfo;
    /**
     * The people count is kept as a string and nothing here parses it; toString also leaves it
     * out.
     */
    private String totalpeople;
    /**
     * love_group and treasureBoxInfo are public and have no accessors, so other code reads and
     * writes them directly rather than through getters and setters.
     */
    public LoveGroup love_group;

    public TreasureBoxInfo treasureBoxInfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public BotWords getBotwords() {
        return botwords;
    }

    public void setBotwords(BotWords botwords) {
        this.botwords = botwords;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public UserInfo getShowinfo() {
        return showinfo;
    }

    public void setShowinfo(UserInfo showinfo) {
        this.showinfo = showinfo;
    }

    public String getImgh() {
        return imgh;
    }

    public void setImgh(String imgh) {
        this.imgh = imgh;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public TopInfo getTopinfo() {
        return topinfo;
    }

    public void setTopinfo(TopInfo topinfo) {
        this.topinfo = topinfo;
    }

    public String getTotalpeople() {
        return totalpeople;
    }

    public void setTotalpeople(String totalpeople) {
        this.totalpeople = totalpeople;
    }

    /**
     * Prints every field except totalpeople. Car, BotWords, UserInfo and LoveGroup define no
     * toString of their own, so they print in the default Object form of class name and hash.
     */
    @Override
    public String toString() {
        return "WelcomInfo{" +
                "userinfo=" + userinfo +
                ", botwords=" + botwords +
                ", car=" + car +
                ", showinfo=" + showinfo +
                ", img='" + img + '\'' +
                ", imgh='" + imgh + '\'' +
                ", topinfo=" + topinfo +
                ", love_group=" + love_group +
                ", treasureBoxInfo=" + treasureBoxInfo +
                '}';
    }

    /**
     * Describes a car entry by gift name, image, id, a xinren string and a state string; only
     * state feeds any logic, through isHideUser.
     */
    public static class Car implements Serializable {

        private String giftname;
        private String giftimage;
        private String xinren;
        private String giftid;

        private String state;

        /**
         * True only when state is exactly "hide", and the match is case-sensitive. Calling equals
         * on the literal means a null state returns false instead of throwing.
         */
        public boolean isHideUser() {

            return "hide".equals(state);
        }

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
     * Declares no fields, so an instance carries no data beyond the fact that it is present.
     */
    public static class BotWords implements Serializable {

    }

    /**
     * A user record made up mostly of strings. isguard, richlevel and orderbyjs are ints, so they
     * read 0 when never set, while every other field reads null.
     */
    public static class UserInfo implements Serializable {

        private String userid;
        private String nickname;

        private String usertype;
        private String totalcost;
        private String totalpoint;
        private String balance;
        private String balance2;
        private String fontstyle;
        private String fontcolor;
        private String fontsize;
        private String fontweight;
        private String fontfamily;
        private String type;
        private int isguard;
        private String usercate;
        private String viplevel;
        private String blocklevel;
        private String medalvalid;
        private String tietiao;
        private int richlevel;
        private int orderbyjs;
        private String islianghao;
        private String accountfrom;
        private String clantype;
        private String clanid;
        private String xinren;
        private String anum;
        private String usernumber;
        private String medalname;
        private String sortvalue;

        /**
         * user_head_id is public with no accessor, unlike the private fields around it.
         */
        public String user_head_id;

        private String update_avatar_time;

        public String getUpdate_avatar_time() {
            return update_avatar_time;
        }

        public void setUpdate_avatar_time(String update_avatar_time) {
            this.update_avatar_time = update_avatar_time;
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



        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        /**
         * A null or empty cost is written back to the field as "0" before it is returned, so the
         * stored value changes too. Example: with totalcost null, the call returns "0", the field
         * now holds "0", and a later getSortvalue uses "0" instead of "null".
         */
        public String getTotalcost() {
            if (TextUtils.isEmpty(totalcost))
                totalcost = "0";
            return totalcost;
        }

        public void setTotalcost(String totalcost) {
            this.totalcost = totalcost;
        }

        public String getTotalpoint() {
            return totalpoint;
        }

        public void setTotalpoint(String totalpoint) {
            this.totalpoint = totalpoint;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBalance2() {
            return balance2;
        }

        public void setBalance2(String balance2) {
            this.balance2 = balance2;
        }

        public String getFontstyle() {
            return fontstyle;
        }

        public void setFontstyle(String fontstyle) {
            this.fontstyle = fontstyle;
        }

        public String getFontcolor() {
            return fontcolor;
        }

        public void setFontcolor(String fontcolor) {
            this.fontcolor = fontcolor;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }

        public String getFontweight() {
            return fontweight;
        }

        public void setFontweight(String fontweight) {
            this.fontweight = fontweight;
        }

        public String getFontfamily() {
            return fontfamily;
        }

        public void setFontfamily(String fontfamily) {
            this.fontfamily = fontfamily;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsguard() {
            return isguard;
        }

        public void setIsguard(int isguard) {
            this.isguard = isguard;
        }

        /**
         * usercate has a getter but no setter is declared, so its value can only arrive by direct
         * field access.
         */
        public String getUsercate() {
            return usercate;
        }

        /**
         * Uses the same write-back default as getTotalcost: a null or empty level is stored as "0"
         * and then returned.
         */
        public String getViplevel() {
            if (TextUtils.isEmpty(viplevel))
                viplevel = "0";
            return viplevel;
        }

        public void setViplevel(String viplevel) {
            this.viplevel = viplevel;
        }

        public String getBlocklevel() {
            return blocklevel;
        }

        public void setBlocklevel(String blocklevel) {
            this.blocklevel = blocklevel;
        }

        public String getMedalvalid() {
            return medalvalid;
        }

        public void setMedalvalid(String medalvalid) {
            this.medalvalid = medalvalid;
        }

        public String getTietiao() {
            return tietiao;
        }

        public void setTietiao(String tietiao) {
            this.tietiao = tietiao;
        }

        public int getRichlevel() {

            return richlevel;
        }

        public void setRichlevel(int richlevel) {
            this.richlevel = richlevel;
        }

        public int getOrderbyjs() {
            return orderbyjs;
        }

        public void setOrderbyjs(int orderbyjs) {
            this.orderbyjs = orderbyjs;
        }

        public String getIslianghao() {
            return islianghao;
        }

        public void setIslianghao(String islianghao) {
            this.islianghao = islianghao;
        }

        public String getAccountfrom() {
            return accountfrom;
        }

        public void setAccountfrom(String accountfrom) {
            this.accountfrom = accountfrom;
        }

        public String getClantype() {
            return clantype;
        }

        public void setClantype(String clantype) {
            this.clantype = clantype;
        }

        public String getClanid() {
            return clanid;
        }

        public void setClanid(String clanid) {
            this.clanid = clanid;
        }

        public String getXinren() {
            return xinren;
        }

        public void setXinren(String xinren) {
            this.xinren = xinren;
        }

        public String getAnum() {
            return anum;
        }

        public void setAnum(String anum) {
            this.anum = anum;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }

        public String getMedalname() {
            return medalname;
        }

        public void setMedalname(String medalname) {
            this.medalname = medalname;
        }

        // Builds the sort key lazily; a lower usernumber ranks higher
        public String getSortvalue() {

            // The key is computed once and then cached. No setter clears sortvalue, so changing
            // viplevel, richlevel, totalcost or usernumber after the first call leaves the old key
            // in place.
            if (TextUtils.isEmpty(sortvalue)) {
                // Uses the raw fields, not the getters, so an unset viplevel or totalcost appears
                // as "null" unless its getter ran earlier. A null, empty or non-numeric
                // usernumber gives a last term of 0. The
                // subtraction is done in long, so a usernumber above Integer.MAX_VALUE gives a
                // negative term rather than wrapping. Example: viplevel "3", richlevel 5,
                // totalcost "120", usernumber "1000" gives "3,|5,|120,|2147482647".
                long number;
                try {
                    // Long.valueOf throws NumberFormatException for null as well as for empty or
                    // non-numeric text, so this one catch covers all three cases.
                    number = Long.valueOf(usernumber);
                } catch (NumberFormatException e) {
                    number = Integer.MAX_VALUE;
                }
                sortvalue = viplevel + ",|" + richlevel + ",|" + totalcost + ",|" + (Integer.MAX_VALUE - number);
            }

            return sortvalue;
        }


        /**
         * guizhu is public, declared after the methods and has no accessor.
         */
        public String guizhu;
    }

    /**
     * Holds three public strings for an image, a name and a level, with no logic of its own.
     */
    public static class LoveGroup implements Serializable {

        public String img;
        public String name;
        public String level;
    }
}
