/*
 * Gson-mapped settings for a paid room: a free time, a gift used as the price, a pay price, and an
 * optional monthly gift nested under the month key. Every value is a string, so callers must parse
 * any numbers themselves. isMonthPayOpen decides from the nested object alone whether the monthly
 * option is on.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * PayRoom
 * 付费直播开启
 */

public class PayLiveEvent {
    @SerializedName("free_time")
    public String free_time;
    @SerializedName("gift_info")
    public String gift_info;
    @SerializedName("giftid")
    public String giftid;
    @SerializedName("giftimage")
    public String giftimage;
    @SerializedName("giftname")
    public String giftname;
    @SerializedName("giftnum")
    public String giftnum;
    @SerializedName("giftprice")
    public String giftprice;
    @SerializedName("pay_price")
    public String pay_price;
    @SerializedName("month")
    public MonthDTO month;

    /**
     * Returns false when month is absent, or when month is present but its giftid is null or
     * empty. It returns true only when month exists and its giftid has text. No other field
     * affects the result.
     */
    public boolean isMonthPayOpen(){
        return month != null && !TextUtils.isEmpty(month.giftid);
    }

    /**
     * Holds the monthly gift's fields under the same JSON key names as the outer gift, so the
     * monthly gift is read separately from the single-purchase gift.
     */
    public static class MonthDTO {
        /**
         * Takes its six arguments in the same order as the fields are declared below.
         */
        public MonthDTO(String gift_info, String giftnum, String giftid, String giftname, String giftimage, String giftprice) {
            this.gift_info = gift_info;
            this.giftnum = giftnum;
            this.giftid = giftid;
            this.giftname = giftname;
            this.giftimage = giftimage;
            this.giftprice = giftprice;
        }

        @SerializedName("gift_info")
        public String gift_info;
        @SerializedName("giftnum")
        public String giftnum;
        @SerializedName("giftid")
        public String giftid;
        @SerializedName("giftname")
        public String giftname;
        @SerializedName("giftimage")
        public String giftimage;
        @SerializedName("giftprice")
        public String giftprice;
    }
}
