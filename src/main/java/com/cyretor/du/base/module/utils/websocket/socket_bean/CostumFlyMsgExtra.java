/*
 * A serializable bundle of display settings and message data: background images, colours,
 * position, display time, sizing ratios, notice and nickname text, the destination room, sender,
 * gift price, a list of colour ranges and an optional welcome sub-record. Almost every value is a
 * String, including numeric ones such as pos, staytime and giftprice, so callers parse them. Some
 * fields can be reached through two accessor names.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 飞屏消息
 */

public class CostumFlyMsgExtra implements Serializable {
    private String toroomnumber;
    private String bg; //背景图片
    private String bg3; //背景对应的消息框中用户昵称前面的图标
    private String bg4; //小半高背景图片
    private String bg2; //背景对应的消息框中用户昵称前面的图标
    private String color; //背景色
    private String pos; //背景位置  0居底部 1居中 2居顶部
    private String staytime; //显示时间s
    private String pr; //背景宽占屏幕宽度的比 大完全占屏宽，小是半宽居中
    private String pl; //预留
    private String size; //图片大小占宽度的比 大是全宽，中是半宽居中，小是1/4宽居中
    private String asize; //动画等预留大小
    private String atop; //预留
    private String aleft; //预留
    private String sizetop; //预留
    public String getSfm_type() {
        return sfm_type;
    }

    public void setSfm_type(String sfm_type) {
        this.sfm_type = sfm_type;
    }

    private String sfm_type; //飞屏方式  1 公共消息流 2顶部背景+底部文字渐变提示

    private String nt; //通知文字
    private String nr; //靠右（昵称）
    private String nb; //靠下（昵称）
    private String nl; //靠右（靠下）
    /**
     * type and ptype are free-form strings; nothing in this class checks or interprets their
     * values.
     */
    private String type;
    private String ptype;//跳过其他效果直接出现该效果
    private String fromuserid;
    /**
     * giftprice is text, so comparing prices needs parsing, and a non-numeric value is stored as
     * is.
     */
    private String giftprice;
    /**
     * colors is held by reference: getColors returns the same ArrayList that was set, so changes
     * made through it alter this object, and it is null until set.
     */
    private ArrayList<Colorz> colors;
    /**
     * welcome_sfx is null until set.
     */
    private welcomeSfx welcome_sfx;
    public String getRichlevel() {
        return richlevel;
    }

    public void setRichlevel(String richlevel) {
        this.richlevel = richlevel;
    }

    /**
     * This richlevel is separate from the richlevel inside welcomeSfx; setting one does not change
     * the other.
     */
    private String richlevel;
    /**
     * Colorz is a static nested class, so its instances stand alone and serialize without an
     * enclosing object; start, end and color are all kept as strings.
     */
    public static class Colorz implements Serializable{
       private String end;
       private String color;
       private String start;

        public String getEnd() {
            return end;
        }

        public String getColor() {
            return color;
        }

        public String getStart() {
            return start;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setStart(String start) {
            this.start = start;
        }
    }
    public welcomeSfx getWelcome_sfx() {
        return welcome_sfx;
    }

    public void setWelcome_sfx(welcomeSfx welcome_sfx) {
        this.welcome_sfx = welcome_sfx;
    }

    /**
     * welcomeSfx is a non-static inner class, so each instance is bound to an enclosing
     * CostumFlyMsgExtra: creating one needs that outer object, and Java serialization of it also
     * writes the enclosing object.
     */
    public class welcomeSfx implements Serializable {
       private String giftid;
       private String nickname;
       private String richlevel;
       private String userid;

        public String getGiftid() {
            return giftid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRichlevel() {
            return richlevel;
        }

        public String getUserid() {
            return userid;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRichlevel(String richlevel) {
            this.richlevel = richlevel;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }


    /**
     * These three fields are declared after the nested classes but belong to the outer object and
     * are included in toString.
     */
    private String animation; //动画图片
    private String animation_text; //动画文字
    private String animation_key; //动画对应字段

    /**
     * Setters store whatever they are given, with no check against the value ranges noted on the
     * fields, so out-of-range or null values reach readers unchanged.
     */
    public String getToroomnumber() {
        return toroomnumber;
    }

    public void setToroomnumber(String toroomnumber) {
        this.toroomnumber = toroomnumber;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getFromuserid() {
        return fromuserid;
    }

    public void setFromuserid(String fromuserid) {
        this.fromuserid = fromuserid;
    }

    public String getGiftprice() {
        return giftprice;
    }

    public void setGiftprice(String giftprice) {
        this.giftprice = giftprice;
    }

    public ArrayList<Colorz> getColors() {
        return colors;
    }

    public void setColors(ArrayList<Colorz> colors) {
        this.colors = colors;
    }

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public String getAnimation_text() {
        return animation_text;
    }

    public void setAnimation_text(String animation_text) {
        this.animation_text = animation_text;
    }

    public String getAnimation_key() {
        return animation_key;
    }

    public void setAnimation_key(String animation_key) {
        this.animation_key = animation_key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getBg3() {
        return bg3;
    }

    public void setBg3(String bg3) {
        this.bg3 = bg3;
    }

    public String getBg4() {
        return bg4;
    }

    public void setBg4(String bg4) {
        this.bg4 = bg4;
    }

    public String getBg2() {
        return bg2;
    }

    public void setBg2(String bg2) {
        this.bg2 = bg2;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getStaytime() {
        return staytime;
    }

    public void setStaytime(String staytime) {
        this.staytime = staytime;
    }

    public String getPr() {
        return pr;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getAsize() {
        return asize;
    }

    public void setAsize(String asize) {
        this.asize = asize;
    }

    public String getAtop() {
        return atop;
    }

    public void setAtop(String atop) {
        this.atop = atop;
    }

    public String getAleft() {
        return aleft;
    }

    public void setAleft(String aleft) {
        this.aleft = aleft;
    }

    public String getSizetop() {
        return sizetop;
    }

    public void setSizetop(String sizetop) {
        this.sizetop = sizetop;
    }

    public String getNt() {
        return nt;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getNb() {
        return nb;
    }

    public void setNb(String nb) {
        this.nb = nb;
    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    /**
     * A second accessor pair for sizetop; it reads and writes the same field as getSizetop and
     * setSizetop.
     */
    public String getSizeTop(){
        return sizetop;
    }

    public void setSizeTop(String sizetop) {
        this.sizetop = sizetop;
    }

    /**
     * Alias of getToroomnumber: both return toroomnumber, so a skip room number and a destination
     * room number are one stored value.
     */
    public String getSkiproomnumber(){
        return toroomnumber;
    }

    public void setSkiproomnumber(String toroomnumber) {
        this.toroomnumber = toroomnumber;
    }

    /**
     * Lists most fields but leaves out sfm_type, richlevel and welcome_sfx; colors prints through
     * ArrayList.toString, and since Colorz has no toString each entry shows as its class name and
     * hash code.
     */
    @Override
    public String toString() {
        return "CostumFlyMsgExtra{" +
                "toroomnumber='" + toroomnumber + '\'' +
                ", bg='" + bg + '\'' +
                ", bg3='" + bg3 + '\'' +
                ", bg4='" + bg4 + '\'' +
                ", bg2='" + bg2 + '\'' +
                ", color='" + color + '\'' +
                ", pos='" + pos + '\'' +
                ", staytime='" + staytime + '\'' +
                ", pr='" + pr + '\'' +
                ", pl='" + pl + '\'' +
                ", size='" + size + '\'' +
                ", asize='" + asize + '\'' +
                ", atop='" + atop + '\'' +
                ", aleft='" + aleft + '\'' +
                ", sizetop='" + sizetop + '\'' +
                ", nt='" + nt + '\'' +
                ", nr='" + nr + '\'' +
                ", nb='" + nb + '\'' +
                ", nl='" + nl + '\'' +
                ", type='" + type + '\'' +
                ", ptype='" + ptype + '\'' +
                ", fromuserid='" + fromuserid + '\'' +
                ", giftprice='" + giftprice + '\'' +
                ", colors=" + colors +
                ", animation='" + animation + '\'' +
                ", animation_text='" + animation_text + '\'' +
                ", animation_key='" + animation_key + '\'' +
                '}';
    }
}
