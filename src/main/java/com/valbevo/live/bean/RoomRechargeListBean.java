/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for the recharge list and for
 * each Serializable ListBean entry.
 */
package com.valbevo.live.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 直播间充值列表
 */
@Data
public class RoomRechargeListBean implements Serializable {


    private String balance;
    private String wxpay;
    private String alipay;
    private String shouchong_url;
    private List<ListBean> list;

    /**
     * Lombok names the accessors for isSelect as isSelect() and setSelect(), and the field takes
     * part in equals and hashCode, so toggling it changes an entry's hash.
     */
    @Data
    public static class ListBean implements Serializable  {
        private String id;
        private String money;
        private String first_charge_img;

        private int first_charge;
        private String first_charge_label;
        private String add_balance;

        /**
         * 是否选中
         */
        private boolean isSelect ;
    }
}
