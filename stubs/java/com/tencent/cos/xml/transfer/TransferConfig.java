// Stand-in for Tencent COS SDK (not served here): how uploads are split. The stand-in copies whole files, so there
// is nothing to set.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
