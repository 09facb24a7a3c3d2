/*
 * A serializable gift record with only public String fields and no methods, so values are read and
 * written directly, unset fields stay null, and prices and counts stay as text.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

public class GiftInfo implements Serializable {

    public String id;
    public String giftname;
    public String giftprice;
    public String intr;
    public String giftimage;
    public String giftflash;
    public String icon;
    public String giftcateid;
    public String giftid;
    public String type;
    public String isphone;
    public String name;
    public String gifttype;
    public String num;
    public String nums;
    public String price;
    public String recive_nums;
}
