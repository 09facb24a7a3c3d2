// Stand-in for Volcengine TOS SDK (not served here, obfuscated names as the callers use them): client configuration (w0_2); w0_2.h() gives a builder (d = CRC
// check, h = transport, g = region, e = endpoint, c = credentials, a = build). The stand-in storage
// is on this device, so the settings are taken and not kept.
package com.volcengine.tos;

import com.volcengine.tos.auth.p_2;
import com.volcengine.tos.transport.d_2;

public class w0_2 {
    public static Builder h() {
        return new Builder();
    }

    public static class Builder {
        public Builder d(boolean enableCrc) {
            return this;
        }

        public Builder h(d_2 transportConfig) {
            return this;
        }

        public Builder g(String region) {
            return this;
        }

        public Builder e(String endpoint) {
            return this;
        }

        public Builder c(p_2 credentials) {
            return this;
        }

        public w0_2 a() {
            return new w0_2();
        }
    }
}
