/*
 * Gson model for a category response: the inherited ResultBean fields sit beside data, which holds
 * top links and a list of HaomaDTO groups, each holding LiangDataBean entries. Each group's
 * numeric type, read straight from JSON, also serves as its item type for a multi-item list
 * adapter, so that value picks the layout a group is shown with.
 */
package com.valbevo.live.bean.shop;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.cyretor.du.base.module.bean.ResultBean;

import java.util.List;

import lombok.Data;

/**
 * Describe :
 *  <p>
 *{
 *     "code" : 0,
 *     "show" : 0,
 *     "title" : "获取靓号分类成功",
 *     "data" : {
 *          "top_url" : "https:\/\/www.baidu.com\/",
 *          "haoma" : [ 
 *          {
 *               "type" : 1,
 *               "title" : "稀有尾数",
 *               "label" : "一经出号，马上抢购",
 *               "keywords" : [ "至尊号", "AM号", "APM号", "88888" ],
 *               "data" : [ 
 *               {
 *                   "aging" : "333",
 *                   "aging_unit" : "分钟",
 *                   "haoma" : "预存|辽AHGF11",
 *                   "id" : "222",
 *                   "price" : "30",
 *                   "info" : "纯PT蓝焰、高速器、\n随身空投箱",
 *                   "god_price" : "150.00"
 *               }, 
 *               {
 *                   "aging" : "333",
 *                   "aging_unit" : "分钟",
 *                   "haoma" : "预存|辽AHGF11",
 *                   "id" : "222",
 *                   "price" : "30",
 *                   "info" : "纯PT蓝焰、高速器、\n随身空投箱",
 *                   "god_price" : "150.00"
 *               }]
 *           }],
 *     }
 *}
 *</p>
 */
@Data
public class LiangHomeBean extends ResultBean {

    /**
     * data : {"top_url":"https://www.baidu.com/","haoma":[{"type":1,"title":"稀有尾数","label":"一经出号，马上抢购","keywords":["至尊号","AM号","APM号","88888"],"data":[{"aging":"333","aging_unit":"分钟","haoma":"预存|辽AHGF11","id":"222","price":"30","info":"纯PT蓝焰、高速器、\n随身空投箱","god_price":"150.00"},{"aging":"333","aging_unit":"分钟","haoma":"预存|辽AHGF11","id":"222","price":"30","info":"纯PT蓝焰、高速器、\n随身空投箱","god_price":"150.00"}]}]}
     */
    @SerializedName("data")
    public DataDTO data;

    /**
     * Nested payload under data; a key missing from the JSON leaves its field null, so haoma can
     * be null rather than an empty list.
     */
    @Data
    public static class DataDTO {
        /**
         * top_url : https://www.baidu.com/
         * haoma : [{"type":1,"title":"稀有尾数","label":"一经出号，马上抢购","keywords":["至尊号","AM号","APM号","88888"],"data":[{"aging":"333","aging_unit":"分钟","haoma":"预存|辽AHGF11","id":"222","price":"30","info":"纯PT蓝焰、高速器、\n随身空投箱","god_price":"150.00"},{"aging":"333","aging_unit":"分钟","haoma":"预存|辽AHGF11","id":"222","price":"30","info":"纯PT蓝焰、高速器、\n随身空投箱","god_price":"150.00"}]}]
         */
        @SerializedName("top_image")
        public String topImage;
        /**
         * The sample holds top_url but no top_image, so topImage above stays null whenever the
         * server omits that key.
         */
        @SerializedName("top_url")
        public String topUrl;
        @SerializedName("haoma")
        public List<HaomaDTO> haoma;

        /**
         * One group in the list; Gson fills type from JSON, and getItemType passes it to the
         * adapter unchanged.
         */
        @Data
        public static class HaomaDTO implements MultiItemEntity {
            /**
             * type : 1
             * title : 稀有尾数
             * label : 一经出号，马上抢购
             * keywords : ["至尊号","AM号","APM号","88888"]
             * data : [{"aging":"333","aging_unit":"分钟","haoma":"预存|辽AHGF11","id":"222","price":"30","info":"纯PT蓝焰、高速器、\n随身空投箱","god_price":"150.00"},{"aging":"333","aging_unit":"分钟","haoma":"预存|辽AHGF11","id":"222","price":"30","info":"纯PT蓝焰、高速器、\n随身空投箱","god_price":"150.00"}]
             */
            @SerializedName("type")
            public int type;
            @SerializedName("title")
            public String title;
            @SerializedName("label")
            public String label;
            @SerializedName("keywords")
            public List<String> keywords;
            /**
             * Entries reuse LiangDataBean, whose god_discount and type keys are absent from this
             * sample and then stay null.
             */
            @SerializedName("data")
            public List<LiangDataBean> data;
            /**
             * 稀有尾数
             */
            public static final int TYPE_DJ = 1;
            /**
             * TYPE_DJ through TYPE_ZZ cover the values 1 to 4; a type outside them is still
             * returned as-is by getItemType, with no check here.
             */
            public static final int TYPE_AQ = 2;
            public static final int TYPE_SR = 3;
            public static final int TYPE_ZZ = 4;

            @Override
            public int getItemType() {
                // No mapping or default is applied: a group whose JSON lacks type keeps the int
                // default 0, which matches none of the constants.
                return type;
            }
        }
    }
}
