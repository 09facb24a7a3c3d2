// Stand-in for Tencent COS SDK (not served here): a failure on this side of the storage service.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }
}
