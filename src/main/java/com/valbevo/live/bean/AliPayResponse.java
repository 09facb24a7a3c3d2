/*
 * Holds the order fields of one pay reply: the order id, the order info, the notify URL, the
 * partner, the private key and the seller email. All are strings read through getters, and there
 * are no setters, so they stay as they were received.
 */
package com.valbevo.live.bean;

/**
 * The Alipay order fields the pay screen signs with.
 */
public class AliPayResponse {
    private String orderid;
    private String info_order;
    private String notify_url;
    private String partner;
    private String private_key;
    private String seller_email;

    public String getOrderid() {
        return orderid;
    }

    public String getInfo_order() {
        return info_order;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getPartner() {
        return partner;
    }

    public String getPrivate_key() {
        return private_key;
    }

    public String getSeller_email() {
        return seller_email;
    }
}
