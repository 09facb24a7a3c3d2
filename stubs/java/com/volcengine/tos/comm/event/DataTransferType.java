// Stand-in for Volcengine TOS SDK (not served here): the stage of a transfer.
package com.volcengine.tos.comm.event;

public enum DataTransferType {
    DATA_TRANSFER_STARTED, DATA_TRANSFER_RW, DATA_TRANSFER_SUCCEED
}
