/*
 * Pairs a gift id string with two message objects, an extra payload and an info object, so the
 * three can be held together and passed around as one value. Each field is set and read on its
 * own, with no validation, and stays null until set. The class is not Serializable.
 */
package com.valbevo.live.bean;

import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;

/**
 * 临时的浮屏消息
 */

public class TempFloatingScreenBean {


    /**
     * Null until setExtra is called. The other two fields do not depend on it.
     */
    private CostumFlyMsgExtra extra;
    /**
     * A plain string, not parsed or checked against any list of gifts.
     */
    private String giftid;
    private SFMInfo sfmInfo;


    public CostumFlyMsgExtra getExtra() {
        return extra;
    }

    public String getGiftid() {
        return giftid;
    }

    public SFMInfo getSfmInfo() {
        return sfmInfo;
    }

    public void setExtra(CostumFlyMsgExtra extra) {
        this.extra = extra;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public void setSfmInfo(SFMInfo sfmInfo) {
        this.sfmInfo = sfmInfo;
    }
}
