// Stand-in for Volcengine TOS SDK (not served here, obfuscated names as the callers use them): create-bucket input (g_2); v = bucket name.
package com.volcengine.tos.model.bucket;

public class g_2 {
    private String bucket;

    public g_2 v(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public String getBucket() {
        return bucket;
    }
}
