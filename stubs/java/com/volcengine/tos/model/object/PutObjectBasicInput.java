// Stand-in for Volcengine TOS SDK (not served here): put-object basic input.
package com.volcengine.tos.model.object;

import com.volcengine.tos.comm.event.DataTransferListener;

/**
 * Only the bucket, key and transfer listener are kept. The TOS SDK class carries further request
 * settings.
 */
public class PutObjectBasicInput {
    private String bucket;
    private String key;
    private DataTransferListener listener;

    public PutObjectBasicInput setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public PutObjectBasicInput setKey(String key) {
        this.key = key;
        return this;
    }

    public PutObjectBasicInput setDataTransferListener(DataTransferListener listener) {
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
