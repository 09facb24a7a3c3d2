/*
 * Carries one gift to be shown in a room, pairing its id and svga_mode with the socket event it
 * came from, plus optional suite sound settings. All fields are public and mutable, so callers
 * read and change them directly.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;

public class RoomGiftSuiteBean {
    public String giftid;
    public int gifttype;

    public String suiteMp3Path;
    public int isSuiteStartMp3;
    public int isSuiteStopMp3;
    public String svga_mode;
    public GetSendAllGiftEvent event;//礼物socket数据

    /**
     * Short form that sets gifttype and both mp3 flags to 0 and suiteMp3Path to an empty string
     * rather than null.
     */
    public RoomGiftSuiteBean(String giftid,String svga_mode,GetSendAllGiftEvent event) {
        this.giftid = giftid;
        this.gifttype = 0;
        this.suiteMp3Path = "";
        this.isSuiteStartMp3 = 0;
        this.isSuiteStopMp3 = 0;
        this.svga_mode = svga_mode;
        this.event = event;
    }

    public RoomGiftSuiteBean(String giftid, int gifttype, String suiteMp3Path, int isSuiteStartMp3, int isSuiteStopMp3,String svga_mode,GetSendAllGiftEvent event) {
        this.giftid = giftid;
        this.gifttype = gifttype;
        this.suiteMp3Path = suiteMp3Path;
        this.isSuiteStartMp3 = isSuiteStartMp3;
        this.isSuiteStopMp3 = isSuiteStopMp3;
        this.svga_mode = svga_mode;
        this.event = event;
    }
}
