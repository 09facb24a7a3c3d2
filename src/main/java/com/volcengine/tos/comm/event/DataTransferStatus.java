/*
 * Holds four mutable values describing a data transfer: consumed bytes, total bytes, bytes moved
 * in one read or write, and a DataTransferType. Each setter returns the same instance, so values
 * can be set in one chained expression.
 */
package com.volcengine.tos.comm.event;

public class DataTransferStatus {
    private long consumedBytes;
    private long totalBytes;
    /**
     * Kept separately from consumedBytes; nothing here derives one from the other, so callers must
     * set both.
     */
    private long rwOnceBytes;
    private DataTransferType type;

    public long getConsumedBytes() {
        return consumedBytes;
    }

    public long getRwOnceBytes() {
        return rwOnceBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public DataTransferType getType() {
        return type;
    }

    /**
     * Example chain: new DataTransferStatus().setConsumedBytes(10).setTotalBytes(100).
     */
    public DataTransferStatus setConsumedBytes(long consumedBytes) {
        this.consumedBytes = consumedBytes;
        return this;
    }

    public DataTransferStatus setRwOnceBytes(long rwOnceBytes) {
        this.rwOnceBytes = rwOnceBytes;
        return this;
    }

    public DataTransferStatus setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        return this;
    }

    public DataTransferStatus setType(DataTransferType type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        // An unset type prints as null.
        return "DataTransferStatus{" +
                "consumedBytes=" + consumedBytes +
                ", totalBytes=" + totalBytes +
                ", rwOnceBytes=" + rwOnceBytes +
                ", type=" + type +
                '}';
    }
}
