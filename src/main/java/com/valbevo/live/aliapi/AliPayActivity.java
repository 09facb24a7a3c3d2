/*
 * Runs an Alipay payment and reports how it ended. onCreate passes the SIGN_RESULT extra unchanged
 * to the SDK's PayTask on a background thread. The raw result returns as a Message to the handler
 * on the main thread, which shows a toast and finishes the activity on success or failure. On
 * success it also posts a Message with what 24 to EventBus. pay2 is a second route that builds and
 * RSA-signs the order text itself from the "bean" and "price" extras, then uses the same
 * thread-and-handler path.
 */
package com.valbevo.live.aliapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.valbevo.live.R;
import com.valbevo.live.bean.AliPayResponse;

import es.dmoral.toasty.Toasty;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

public class AliPayActivity extends Activity {


    /**
     * Marks a pay result message; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    public static final String SIGN_RESULT = "signResult";
    /**
     * pay2 fills these from the Intent, and buildOrderParam and sign read them, so pay2 must set
     * them before either is called.
     */
    private String price;
    private String orderId;
    private String infoOrder;
    private String notifyUrl;
    private String partner;
    private String privateKey;
    private String sellerEmail;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        // PayResult parses the raw SDK result string, and any exception it throws
                        // is caught below.
                        PayResult payResult = new PayResult((String) msg.obj);

                        payResult.getResult();

                        // 获取交易状态码
                        String resultStatus = payResult.getResultStatus();

                        // Status 9000 counts as paid. Status 8000 counts as still being confirmed
                        // and leaves the activity open. Any other status is treated as failure.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Toasty.normal(AliPayActivity.this, getString(R.string.s_pay_success)).show();
                            finish();
                            // This message is posted after finish so that EventBus subscribers
                            // learn of the payment; its only distinguishing field is what = 24.
                            Message message = new Message();
                            message.what = 24;
                            EventBus.getDefault().post(message);
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            Toasty.normal(AliPayActivity.this, getString(R.string.s_pay_querenzhong)).show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toasty.normal(AliPayActivity.this, getString(R.string.s_pay_fail)).show();
                            finish();

                        }
                    } catch (Exception ex) {
                        // An exception still finishes the activity, which has no layout of its own
                        // to show.
                        Toasty.normal(AliPayActivity.this, "Exception error:" + ex.getMessage()).show();
                        finish();
                        ex.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    private void payWithSignResult() {
        String signResult = getIntent().getStringExtra(SIGN_RESULT);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AliPayActivity.this);
                // pay blocks until the payment flow ends, which is why it runs off the main
                // thread; passing true asks the SDK to show its loading UI.
                String result = alipay.pay(signResult, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes through the handler because the toast and finish calls must run
                // on the main thread.
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * create the order info. 创建订单信息
     */
    public String buildOrderParam(String subject, String body, String price) {
        // Each value is wrapped in double quotes and joined with &. The key order and text must
        // stay exactly as built, because pay2 signs this exact string.
        String orderInfo = "partner=" + "\"" + partner + "\"";
        orderInfo += "&seller_id=" + "\"" + sellerEmail + "\"";
        orderInfo += "&out_trade_no=" + "\"" + orderId + "\"";
        orderInfo += "&subject=" + "\"" + subject + "\"";
        orderInfo += "&body=" + "\"" + body + "\"";
        orderInfo += "&total_fee=" + "\"" + price + "\"";
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";
        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";
        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";
        // 设置未付款交易的超时时间：30分钟
        orderInfo += "&it_b_pay=\"30m\"";
        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=\"m.alipay.com\"";
        return orderInfo;
    }

    public void pay2() {
        this.price = getIntent().getStringExtra("price");
        // The "bean" extra must be present, or the next line throws.
        AliPayResponse aliPayResponse = (AliPayResponse) getIntent().getSerializableExtra("bean");
        orderId = aliPayResponse.getOrderid();
        infoOrder = aliPayResponse.getInfo_order();
        notifyUrl = aliPayResponse.getNotify_url();
        partner = aliPayResponse.getPartner();
        privateKey = aliPayResponse.getPrivate_key();
        sellerEmail = aliPayResponse.getSeller_email();

        // 订单
        String orderInfo = buildOrderParam(aliPayResponse.getInfo_order(), infoOrder, price);

        // 对订单做RSA 签名
        String sign = sign(orderInfo);
        try {
            // 仅需对sign 做URL编码
            if (!TextUtils.isEmpty(sign)) {
                // Only the signature is URL-encoded; if encoding fails, the raw signature is used
                // instead.
                sign = URLEncoder.encode(sign, "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=" + "\"" + sign + "\"" + "&" + getSignType();

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(AliPayActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    public String sign(String content) {
        // Signs with the privateKey that pay2 reads from the AliPayResponse.
        return RsaSigner.sign(content, privateKey);
    }


    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Payment starts as soon as the activity is created, and no layout is set.
        payWithSignResult();
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    public String getSignType() {
        // pay2 appends this after "&" to name RSA as the signature type.
        return "sign_type=\"RSA\"";
    }

}
