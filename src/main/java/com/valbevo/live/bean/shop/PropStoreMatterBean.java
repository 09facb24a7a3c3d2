/*
 * Maps a JSON response through Gson field annotations onto a result wrapper whose data array
 * becomes a list of DataDTO entries. Every scalar field is held as a raw string, and two helpers
 * turn string flags into booleans. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.valbevo.live.bean.shop;

import com.google.gson.annotations.SerializedName;
import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

import lombok.Data;

@Data
public class PropStoreMatterBean extends ResultBean {

    /**
     * Stays null when the JSON has no data key, so callers must check before iterating.
     */
    @SerializedName("data")
    public List<DataDTO> data;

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
        /**
         * Prices and credits stay as unparsed strings, so any arithmetic needs explicit parsing by
         * the caller.
         */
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
         * Like the other lists here, this is null rather than empty when the key is absent.
         */
        @SerializedName("gift_key")
        public List<String> giftKey;

        @SerializedName("replace_image")
        public List<String> replaceImage;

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

        @SerializedName("is_give")
        public String is_give; //是否可赠送给其他用户

        @SerializedName("label")
        public String label;

        @SerializedName("is_custom")
        public String is_custom;

        // sku属性
        @SerializedName("plans")
        public List<PropSkuBean> plans;

        /**
         * Only the exact string "1" yields true; null, "0" or " 1" yield false, and the
         * constant-first equals never throws on null.
         */
        public boolean canGiveOther() {
            return "1".equals(is_give);
        }

        /**
         * Same rule as canGiveOther, applied to is_custom.
         */
        public boolean isCustomProduct() {
            return "1".equals(is_custom);
        }
    }
}
