// Stand-in for Volcengine TOS SDK (not served here, obfuscated names as the callers use them): put-object basic input (u2); t = bucket, y = key, x = transfer
// listener.
package com.volcengine.tos.model.object;

import com.volcengine.tos.comm.event.DataTransferListener;

public class u2 {
    private String bucket;
    private String key;
    private DataTransferListener listener;

    public u2 t(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public u2 y(String key) {
        this.key = key;
        return this;
    }

    public u2 x(DataTransferListener listener) {
        this.listener = listener;
        return this;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public DataTransferListener getDataTransferListener() {
        return listener;
    }
}
