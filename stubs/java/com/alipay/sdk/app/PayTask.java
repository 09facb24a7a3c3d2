// Stand-in for Alipay SDK PayTask (not served here): billing is not rebuilt. No payment is taken and
// every order answers unpaid, as a cancelled payment (resultStatus 6001); only a test's own call to
// setResult may set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static final String UNPAID = "resultStatus={6001};result={};memo={}";
    private static volatile String result = UNPAID;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer that later pay calls give; null restores unpaid. */
    public static void setResult(String answer) {
        result = answer == null ? UNPAID : answer;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return result;
    }
}
