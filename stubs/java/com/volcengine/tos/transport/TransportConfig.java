// Stand-in for Volcengine TOS SDK (not served here): transport settings; builder() gives a builder whose setters
// (timeouts, retries, connections) are taken and not kept, and whose build() builds. d, f and g keep their
// obfuscated names: which of the library's int settings each is, is not clear (the parameter names are guesses
// that the caller's own names do not bear out).
package com.volcengine.tos.transport;

public class TransportConfig {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder connectTimeoutMills(int connectTimeoutMills) {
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

        public Builder maxRetryCount(int maxRetryCount) {
            return this;
        }

        public Builder writeTimeoutMills(int writeTimeoutMills) {
            return this;
        }

        public Builder readTimeoutMills(int readTimeoutMills) {
            return this;
        }

        public TransportConfig build() {
            return new TransportConfig();
        }
    }
}
