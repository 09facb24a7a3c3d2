/*
 * Holds one participant's display state as public mutable fields; the constructor sets six of
 * them, and giftnum, camp and npivTag are filled in afterwards.
 */
package com.valbevo.live.bean;

public class NpivTagBean {
    public String userid;
    public int campInt;
    public String loc;
    /**
     * Reads as "0" until assigned, because the constructor never sets it.
     */
    public String giftnum = "0";
    public String mute;
    public boolean isGiftTaskSuccess;
    public String address;
    /** NewPkView's tile place (1 to 4) and camp, set by NewPkItemView.setData. */
    public int npivTag;
    public String camp;
    public NpivTagBean(String userid, int campInt, String loc, String mute, boolean isGiftTaskSuccess, String address) {
        this.userid = userid;
        this.campInt = campInt;
        this.loc = loc;
        this.mute = mute;
        this.isGiftTaskSuccess = isGiftTaskSuccess;
        this.address = address;
    }
}
