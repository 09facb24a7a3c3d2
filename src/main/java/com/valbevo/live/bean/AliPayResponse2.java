package com.valbevo.live.bean;

import com.cyretor.du.base.module.bean.ResultBean;

/**
 * The Alipay order the server signs for a recharge.
 */
public class AliPayResponse2 extends ResultBean {
    public String order_str;

    public String getOrder_str() {
        return order_str;
    }
}
