/*
 * Gson maps a JSON response onto this bean: a list of owned props, each with its own expiry,
 * status, quantity and unit, plus a nested description of the item itself, with most values kept
 * as strings and Lombok's @Data generating the accessors.
 */
package com.valbevo.live.bean.shop;

import com.google.gson.annotations.SerializedName;
import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

import lombok.Data;

@Data
public class MyPropBean extends ResultBean {

    /**
     * Gson leaves this null, not empty, when the key is absent from the response.
     */
    @SerializedName("data")
    public List<ListDTO> data;

    @Data
    public static class ListDTO {

        @SerializedName("rid")
        public String rid;
        @SerializedName("expire_time")
        public String expireTime;
        @SerializedName("expire_time_at")
        public String expireTimeAt;
        /**
         * Stored as the raw string; nothing here turns it into a boolean.
         */
        @SerializedName("active")
        public String active;
        @SerializedName("data")
        public DataDTO data;
        @SerializedName("num")
        public String num;
        @SerializedName("unit")
        public String unit;

        @Data
        public static class DataDTO {

            @SerializedName("icon")
            public String icon;
            @SerializedName("id")
            public String id;
            @SerializedName("images")
            public String images;
            @SerializedName("name")
            public String name;
            @SerializedName("price")
            public String price;
            @SerializedName("credit")
            public String credit;
            @SerializedName("god_price")
            public String godPrice;
            @SerializedName("god_credit")
            public String godCredit;
            @SerializedName("god_discount")
            public String godDiscount;
            @SerializedName("svga_mode")
            public String svgaMode;
            /**
             * With no element type given, Gson fills this with generic values such as strings,
             * doubles, maps or lists.
             */
            @SerializedName("gift_key")
            public List<?> giftKey;
            @SerializedName("replace_image")
            public List<?> replaceImage;
            @SerializedName("type")
            public String type;
            @SerializedName("type_name")
            public String typeName;
            @SerializedName("info")
            public String info;
            @SerializedName("uptime")
            public String uptime;
            @SerializedName("newpwd")
            public String newpwd;
            @SerializedName("is_show")
            public String isShow;
            @SerializedName("cate_type")
            public String cateType;
            /**
             * The snake_case field name means Lombok generates getIs_give and setIs_give.
             */
            @SerializedName("is_give")
            public String is_give;
            @SerializedName("label")
            public String label;
            @SerializedName("plans")
            public List<PropSkuBean> plans;
            @SerializedName("is_custom")
            public String is_custom;

            /**
             * Only the exact string "1" counts; null, "0", "true" or " 1" all give false, and
             * calling equals on the literal keeps a null field from throwing.
             */
            public boolean isCustomProduct() {
                return "1".equals(is_custom);
            }
        }
    }
}
