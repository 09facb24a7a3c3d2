package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

/**
 * The WeChat pay order the server signs for a recharge.
 */
public class WxPayResponse extends ResultBean {
    private String order_str;

    public String getOrder_str() {
        return order_str;
    }
}
