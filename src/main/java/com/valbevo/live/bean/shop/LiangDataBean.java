/*
 * Gson-mapped entry of a category list, where each JSON key binds through @SerializedName and
 * Lombok @Data adds the accessors.
 */
package com.valbevo.live.bean.shop;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Describe :
 *  <p>{
 *       "aging" : "333",
 *       "aging_unit" : "分钟",
 *       "haoma" : "预存|辽AHGF11",
 *       "id" : "222",
 *       "price" : "30",
 *       "info" : "纯PT蓝焰、高速器、\n随身空投箱",
 *       "type" : "热门90分钟档",
 *       "god_price" : "150.00",
 *       "god_discount" : "0.7"
 *     }
 */
@Data
public class LiangDataBean {

    @SerializedName("aging")
    public String aging;
    @SerializedName("aging_unit")
    public String agingUnit;
    @SerializedName("haoma")
    public String haoma;
    @SerializedName("id")
    public String id;
    /**
     * Price and discount values stay strings, so "150.00" keeps its two decimals as sent, and
     * callers must parse before any arithmetic.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("info")
    public String info;
    @SerializedName("type")
    public String type;
    @SerializedName("god_price")
    public String godPrice;
    @SerializedName("god_discount")
    public String godDiscount;
}
