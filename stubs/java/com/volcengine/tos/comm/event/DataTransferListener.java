// Stand-in for Volcengine TOS SDK (not served here): told of a transfer's progress.
package com.volcengine.tos.comm.event;

public interface DataTransferListener {
    void dataTransferStatusChange(DataTransferStatus status);
}
