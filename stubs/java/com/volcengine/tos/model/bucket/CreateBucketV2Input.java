// Stand-in for Volcengine TOS SDK (not served here): create-bucket input.
package com.volcengine.tos.model.bucket;

public class CreateBucketV2Input {
    private String bucket;

    public CreateBucketV2Input setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public String getBucket() {
        return bucket;
    }
}
