// Stand-in for Tencent COS SDK (not served here): temporary credentials from the app's backend. The stand-in
// storage checks no signature, so they are only taken.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
    }
}
