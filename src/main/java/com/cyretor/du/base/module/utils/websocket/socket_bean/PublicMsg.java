/*
 * A serializable chat message carrying sender, content, image, colour, balance, bubble and group
 * data. Most accessors are plain, but getImgh and getImg replace placeholder values and write the
 * replacement back into the field, so calling them changes what toString and later reads show.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 公聊
 */

public class PublicMsg implements Serializable {

    /**
     * balance : 用户余额
     * user_chat_bubbles_id t_bubble表id 气泡id
     */
    private String fromid;
    private String fromlevel;
    private String fromname;
    private String content;
    private String toname;
    private String img;
    private String imgh;
    private String usercate;
    private String bgcolor;
    private String bkcolor;
    private String emoji_url;
    private String balance;
    private String user_chat_bubbles_id;
    private String username_color;
    /**
     * love_group is a public field with no accessors and is null until assigned.
     */
    public LoveGroup love_group;
    /**
     * Reads the fields directly, so imgh and img appear as stored before any getter normalises
     * them; username_color is not included.
     */
    @Override
    public String toString() {
        return "PublicMsg{" +
                "fromid='" + fromid + '\'' +
                ", fromname='" + fromname + '\'' +
                ", fromlevel='" + fromlevel + '\'' +
                ", content='" + content + '\'' +
                ", toname='" + toname + '\'' +
                ", img='" + img + '\'' +
                ", imgh='" + imgh + '\'' +
                ", usercate='" + usercate + '\'' +
                ", bgcolor='" + bgcolor + '\'' +
                ", bkcolor='" + bkcolor + '\'' +
                ", emoji_url='" + emoji_url + '\'' +
                ", balance='" + balance + '\'' +
                ", user_chat_bubbles_id='" + user_chat_bubbles_id + '\'' +
                ", love_group=" + love_group +
                '}';
    }
    /**
     * A null, empty or literal "null" imgh becomes "0.001", which is also stored; an incoming
     * "null" is returned as "0.001" and so is every later read, while "1.5" is returned unchanged.
     */
    public String getImgh() {
        if ("null".equals(imgh)||TextUtils.isEmpty(imgh)){
            imgh="0.001";
        }
        return imgh;
    }

    public void setImgh(String imgh) {
        this.imgh = imgh;
    }

    /**
     * Only the literal string "null" is turned into an empty string and stored; a real null is
     * returned as null, unlike getImgh, which also replaces null and empty.
     */
    public String getImg() {
        if ("null".equals(img)){
            img="";
        }
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getFromlevel() {
        return fromlevel;
    }

    public void setFromlevel(String fromlevel) {
        this.fromlevel = fromlevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getUsercate() {
        return usercate;
    }

    public void setUsercate(String usercate) {
        this.usercate = usercate;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getBkcolor() {
        return bkcolor;
    }

    public void setBkcolor(String bkcolor) {
        this.bkcolor = bkcolor;
    }

    public String getEmoji_url() {
        return emoji_url;
    }

    public void setEmoji_url(String emoji_url) {
        this.emoji_url = emoji_url;
    }

    /**
     * balance is passed through as text with no parsing.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUser_chat_bubbles_id() {
        return user_chat_bubbles_id;
    }

    public void setUser_chat_bubbles_id(String user_chat_bubbles_id) {
        this.user_chat_bubbles_id = user_chat_bubbles_id;
    }

    public String getUsername_color() {
        return username_color;
    }

    public void setUsername_color(String username_color) {
        this.username_color = username_color;
    }

    /**
     * LoveGroup is a static nested class with public string fields, so it serializes on its own
     * without the enclosing message.
     */
    public static class LoveGroup implements Serializable{
        public String name;
        public String img;
        public String level;
    }
}
