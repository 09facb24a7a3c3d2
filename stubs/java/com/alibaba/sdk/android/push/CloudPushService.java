// Stand-in for Aliyun push SDK (not served here): the push service.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void bindAccount(String account, CommonCallback callback);
}
