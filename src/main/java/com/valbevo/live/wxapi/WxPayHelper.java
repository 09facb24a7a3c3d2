package com.valbevo.live.wxapi;

import android.content.Context;

import com.valbevo.live.bean.WxPayResponse;

/**
 * The name the noble recharge screen uses for the WeChat Pay hand-off (PayRequestSender).
 */
public class WxPayHelper {

    public static void pay(Context context, WxPayResponse response) {
        PayRequestSender.sendPay(context, response);
    }
}
