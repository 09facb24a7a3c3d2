/*
 * Holds one record made of strings, string lists and a nested LoveGroup, with getters and setters
 * for the private fields and direct access to the public lists and love_group. A few methods turn
 * raw string codes into decisions: canShowMsg reads msgtype, getIsBag reads is_bag,
 * isRewardMultipleType reads rewardType, and isShaiZiGift and isValiedGift read giftid. None of
 * them parse numbers, so each compares exact text and treats null as a non-matching value.
 * toString lists most fields for inspection.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class SGGInfo implements Serializable {
    /**
     * A list of string lists. toString prints it, but no method here reads into it, so its inner
     * layout is set by whoever fills it.
     */
    public ArrayList<ArrayList<String>> gift_ext;
    /**
     * gift_key and replace_image are public lists with no accessors, and a null list prints as
     * null in toString.
     */
    public ArrayList<String> gift_key;
    public LoveGroup love_group;
    public ArrayList<String> replace_image;
    private String attach;
    /**
     * flashscale is a primitive float that defaults to 0 when unset, and isflash is a boolean that
     * defaults to false.
     */
    private float flashscale;
    private String frombalance2;
    private String fromid;
    private String fromlevel;
    private String fromname;
    private String fromyue;
    private String giftTypeId;
    private String giftcount;
    private String giftflash;
    private String giftid;
    private String giftimg;
    private String giftname;
    private String giftprice;
    private String guanmingFlag;
    private String guanmingName;
    private String img;
    private String imgh;
    /**
     * is_bag is written through setIsBag as a string but read through getIsBag as a boolean, so
     * the stored text is kept and converted on every read.
     */
    private String is_bag;
    private boolean isflash;
    private String jingyan;
    private String mic_piao;
    private String msgtype;
    private String reallyFromid;
    private String rewardType;
    private String reward_money;
    private String reward_multiple;
    /**
     * time is a primitive long that defaults to 0 when unset.
     */
    private long time;
    private String toid;
    private String toname;
    private String topoint;
    private String toyue;
    private String toyueadd;
    private String update_avatar_time;

    /**
     * LoveGroup is a static nested Serializable type, so it can be serialized along with the outer
     * record. It has no toString, so SGGInfo.toString prints its default class-and-hash form.
     */
    public static class LoveGroup implements Serializable {
        public String img;
        public String level;
        public String name;
    }

    public SGGInfo() {
    }

    /**
     * Hides the message only when msgtype is exactly "1"; null or any other value lets it show.
     */
    public boolean canShowMsg() {
        return !"1".equals(this.msgtype);
    }

    public String getAttach() {
        return this.attach;
    }

    public float getFlashscale() {
        return this.flashscale;
    }

    public String getFrombalance2() {
        return this.frombalance2;
    }

    public String getFromid() {
        return this.fromid;
    }

    public String getFromlevel() {
        return this.fromlevel;
    }

    public String getFromname() {
        return this.fromname;
    }

    public String getFromyue() {
        return this.fromyue;
    }

    public String getGiftTypeId() {
        return this.giftTypeId;
    }

    public String getGiftcount() {
        return this.giftcount;
    }

    public String getGiftflash() {
        return this.giftflash;
    }

    public String getGiftid() {
        return this.giftid;
    }

    public String getGiftimg() {
        return this.giftimg;
    }

    public String getGiftname() {
        return this.giftname;
    }

    public String getGiftprice() {
        return this.giftprice;
    }

    public String getGuanmingFlag() {
        return this.guanmingFlag;
    }

    public String getGuanmingName() {
        return this.guanmingName;
    }

    public String getImg() {
        return this.img;
    }

    public String getImgh() {
        return this.imgh;
    }

    /**
     * Only the exact text "1" counts as true. "0", null, "true" or any other value gives false.
     */
    public boolean getIsBag() {
        return "1".equals(this.is_bag);
    }

    public String getJingyan() {
        return this.jingyan;
    }

    public String getMic_piao() {
        return this.mic_piao;
    }

    public String getMsgtype() {
        return this.msgtype;
    }

    public String getReallyFromid() {
        return this.reallyFromid;
    }

    public String getRewardType() {
        return this.rewardType;
    }

    public String getReward_money() {
        return this.reward_money;
    }

    public String getReward_multiple() {
        return this.reward_multiple;
    }

    public long getTime() {
        return this.time;
    }

    public String getToid() {
        return this.toid;
    }

    public String getToname() {
        return this.toname;
    }

    public String getTopoint() {
        return this.topoint;
    }

    public String getToyue() {
        return this.toyue;
    }

    public String getToyueadd() {
        return this.toyueadd;
    }

    public String getUpdate_avatar_time() {
        return this.update_avatar_time;
    }

    /**
     * True when rewardType is null, empty or exactly "0", since TextUtils.isEmpty covers both null
     * and length zero. Any other value, such as " 0" with a space, gives false.
     */
    public boolean isRewardMultipleType() {
        return TextUtils.isEmpty(this.rewardType) || "0".equals(this.rewardType);
    }

    /**
     * Compares giftid with "830" as text, so "0830" or a null id gives false.
     */
    public boolean isShaiZiGift() {
        return "830".equals(this.giftid);
    }

    /**
     * Rejects exactly two ids, "8001" and "570", and treats every other giftid as valid, including
     * null or empty. The two checks can run in either order, because each only returns false on a
     * match.
     */
    public boolean isValiedGift() {
        if ("8001".equals(this.giftid)) {
            return false;
        }
        return !"570".equals(this.giftid);
    }

    public boolean isflash() {
        return this.isflash;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setFlashscale(float flashscale) {
        this.flashscale = flashscale;
    }

    public void setFrombalance2(String frombalance2) {
        this.frombalance2 = frombalance2;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public void setFromlevel(String fromlevel) {
        this.fromlevel = fromlevel;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public void setFromyue(String fromyue) {
        this.fromyue = fromyue;
    }

    public void setGiftTypeId(String giftTypeId) {
        this.giftTypeId = giftTypeId;
    }

    public void setGiftcount(String giftcount) {
        this.giftcount = giftcount;
    }

    public void setGiftflash(String giftflash) {
        this.giftflash = giftflash;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public void setGiftimg(String giftimg) {
        this.giftimg = giftimg;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public void setGiftprice(String giftprice) {
        this.giftprice = giftprice;
    }

    public void setGuanmingFlag(String guanmingFlag) {
        this.guanmingFlag = guanmingFlag;
    }

    public void setGuanmingName(String guanmingName) {
        this.guanmingName = guanmingName;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgh(String imgh) {
        this.imgh = imgh;
    }

    /**
     * Takes the raw string, unlike getIsBag, which returns the converted boolean.
     */
    public void setIsBag(String is_bag) {
        this.is_bag = is_bag;
    }

    public void setIsflash(boolean isflash) {
        this.isflash = isflash;
    }

    public void setJingyan(String jingyan) {
        this.jingyan = jingyan;
    }

    public void setMic_piao(String mic_piao) {
        this.mic_piao = mic_piao;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setReallyFromid(String reallyFromid) {
        this.reallyFromid = reallyFromid;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setReward_money(String reward_money) {
        this.reward_money = reward_money;
    }

    public void setReward_multiple(String reward_multiple) {
        this.reward_multiple = reward_multiple;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public void setTopoint(String topoint) {
        this.topoint = topoint;
    }

    public void setToyue(String toyue) {
        this.toyue = toyue;
    }

    public void setToyueadd(String toyueadd) {
        this.toyueadd = toyueadd;
    }

    public void setUpdate_avatar_time(String update_avatar_time) {
        this.update_avatar_time = update_avatar_time;
    }

    /**
     * Leaves out guanmingFlag, guanmingName, is_bag, msgtype, reallyFromid and rewardType. String
     * fields are wrapped in single quotes, while the lists, love_group, time, isflash and
     * flashscale are printed bare.
     */
    public String toString() {
        return "SGGInfo{gift_ext=" + this.gift_ext + ", giftid='" + this.giftid + '\'' + ", giftTypeId='" + this.giftTypeId + '\'' + ", giftimg='" + this.giftimg + '\'' + ", giftcount='" + this.giftcount + '\'' + ", attach='" + this.attach + '\'' + ", giftprice='" + this.giftprice + '\'' + ", toid='" + this.toid + '\'' + ", toname='" + this.toname + '\'' + ", fromid='" + this.fromid + '\'' + ", fromname='" + this.fromname + '\'' + ", fromyue='" + this.fromyue + '\'' + ", frombalance2='" + this.frombalance2 + '\'' + ", topoint='" + this.topoint + '\'' + ", toyueadd='" + this.toyueadd + '\'' + ", toyue='" + this.toyue + '\'' + ", giftflash='" + this.giftflash + '\'' + ", giftname='" + this.giftname + '\'' + ", fromlevel='" + this.fromlevel + '\'' + ", mic_piao='" + this.mic_piao + '\'' + ", love_group=" + this.love_group + ", jingyan='" + this.jingyan + '\'' + ", time=" + this.time + ", update_avatar_time='" + this.update_avatar_time + '\'' + ", reward_money='" + this.reward_money + '\'' + ", reward_multiple='" + this.reward_multiple + '\'' + ", gift_key=" + this.gift_key + ", replace_image=" + this.replace_image + ", img='" + this.img + '\'' + ", imgh='" + this.imgh + '\'' + ", isflash=" + this.isflash + ", flashscale=" + this.flashscale + '}';
    }
}
