/*
 * Gson maps the prop store home response into this tree: the top-level object holds a list of
 * haoma_imgs entries and a list of categories, and each category carries its own list of items.
 * Lombok @Data generates accessors, equals and hashCode for every level. Items implement
 * MultiItemEntity, so a multi-type list adapter takes each item's view type from its cate_type
 * value.
 */
package com.valbevo.live.bean.shop;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.cyretor.du.base.module.bean.ResultBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PropStoreHomeBean extends ResultBean {
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("_v")
    public String v;

    @Data
    public static class DataDTO implements Serializable {
        @SerializedName("haoma_imgs")
        public List<HaomaImgsDTO> haomaImgs;
        /**
         * The inner "data" key is the category array, a separate key from the outer "data" object
         * that contains it.
         */
        @SerializedName("data")
        public List<ValueDTO> data;

        @Data
        public static class ValueDTO implements Serializable {

            @SerializedName("name")
            public String name;
            @SerializedName("key")
            public String key;
            @SerializedName("label")
            public String label;
            @SerializedName("list")
            public List<ListDTO> list;

            @Data
            public static class ListDTO implements MultiItemEntity, Serializable {

                @SerializedName("icon")
                public String icon;
                @SerializedName("id")
                public String id;
                @SerializedName("images")
                public String images;
                @SerializedName("name")
                public String name;
                /**
                 * Prices and credits arrive as strings, so any arithmetic or comparison on them
                 * needs parsing first.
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
                public Integer cateType;
                @SerializedName("bg_img")
                public String bgImg;
                @SerializedName("is_give")
                public String is_give;
                @SerializedName("label")
                public String label;
                @SerializedName("plans")
                public List<PropSkuBean> plans;
                @SerializedName("is_custom")
                public String is_custom;

                @Override
                public int getItemType() {
                    // cate_type must be present in the JSON, because unboxing a null cateType here
                    // throws NullPointerException.
                    return cateType;
                }

                // list item view types, matched against cate_type
                public static final int ITEM1 = 1;
                /**
                 * These seven constants are the only named view types, but getItemType returns
                 * whatever integer cateType holds.
                 */
                public static final int ITEM2 = 2;
                public static final int ITEM3 = 3;
                public static final int ITEM4 = 4;
                public static final int ITEM5 = 5;
                public static final int ITEM6 = 6;
                public static final int ITEM7 = 7;

                /**
                 * 是否可以送给他人
                 */
                public boolean canGiveOther() {
                    // Only the exact string "1" counts as giftable, so null, "0" or "true" all
                    // return false, and calling equals on the literal keeps a null field from
                    // throwing.
                    return "1".equals(is_give);
                }

                /**
                 * 是否定制商品
                 */
                public boolean isCustomProduct() {
                    // Uses the same exact-"1" rule as canGiveOther, applied to is_custom.
                    return "1".equals(is_custom);
                }
            }
        }

        @Data
        public static class HaomaImgsDTO implements Serializable {

            @SerializedName("key")
            public String key;
            @SerializedName("icon")
            public String icon;
            @SerializedName("name")
            public String name;
        }
    }
}
