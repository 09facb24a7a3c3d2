// Stand-in for Tencent COS SDK (not served here): credentials that hold for a time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}
