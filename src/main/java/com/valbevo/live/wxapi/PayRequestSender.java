package com.valbevo.live.wxapi;

import android.content.Context;

import com.valbevo.live.R;
import com.valbevo.live.bean.WxPayResponse;

import es.dmoral.toasty.Toasty;

/**
 * Hands a WeChat Pay order to WeChat. The WeChat SDK is not served here, so this is a plain
 * stand-in: no payment is made, the order stays unpaid and the user is told so.
 */
public class PayRequestSender {

    public static void sendPay(Context context, WxPayResponse response) {
        Toasty.normal(context, context.getString(R.string.s_pay_fail)).show();
    }
}
