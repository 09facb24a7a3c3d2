/*
 * A mutable event holder with private fields behind plain getters and setters, carrying room,
 * user, gift, balance and animation values. Every value except textSize is kept as a String, so
 * numeric or flag-like fields such as balance, countdown and is_jump travel as text and any
 * parsing falls to whoever reads them. A field that was never set reads back as null.
 */
package com.cyretor.du.base.module.utils.websocket;

public class GetSendAllGiftEvent {

    private String msgtype;
    private String roomNumber;
    private String action2;
    private String userid;
    private String giftid;
    private String balance;
    /**
     * Unlike the String fields, textSize starts at 0 rather than null, so a reader cannot tell an
     * unset size from an explicit zero.
     */
    private float textSize=0;
    private String animationKey;
    private String animationImageKey;
    private String animationText;
    private String animationImageUrl;
    private String countdown;
    private String is_jump;

    /**
     * Getters return the stored reference as is, with no defaulting or trimming, and setters
     * overwrite without checks, so null and empty strings pass straight through.
     */
    public String getAction2() {
        return action2;
    }

    public String getAnimationImageKey() {
        return animationImageKey;
    }

    public String getAnimationImageUrl() {
        return animationImageUrl;
    }

    public String getAnimationKey() {
        return animationKey;
    }

    public String getAnimationText() {
        return animationText;
    }

    public String getBalance() {
        return balance;
    }

    public String getCountdown() {
        return countdown;
    }

    public String getGiftid() {
        return giftid;
    }

    public String getIs_jump() {
        return is_jump;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getUserid() {
        return userid;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setAnimationImageKey(String animationImageKey) {
        this.animationImageKey = animationImageKey;
    }

    public void setAnimationImageUrl(String animationImageUrl) {
        this.animationImageUrl = animationImageUrl;
    }

    public void setAnimationKey(String animationKey) {
        this.animationKey = animationKey;
    }

    public void setAnimationText(String animationText) {
        this.animationText = animationText;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public void setIs_jump(String is_jump) {
        this.is_jump = is_jump;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
