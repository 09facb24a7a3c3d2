// Stand-in for Volcengine TOS SDK (not served here, obfuscated names as the callers use them): transport settings (d_2); d_2.a() gives a builder whose setters
// (timeouts, retries, connections, part size) are taken and not kept, and whose a() builds.
package com.volcengine.tos.transport;

public class d_2 {
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        public Builder b(int connectTimeoutMills) {
            return this;
        }

        public Builder d(int maxConnections) {
            return this;
        }

        public Builder f(int idleConnectionTimeMills) {
            return this;
        }

        public Builder g(int dnsCacheTimeMinutes) {
            return this;
        }

        public Builder h(int maxRetryCount) {
            return this;
        }

        public Builder m(int writeTimeoutMills) {
            return this;
        }

        public Builder n(int readTimeoutMills) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
