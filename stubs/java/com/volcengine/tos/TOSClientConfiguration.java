// Stand-in for Volcengine TOS SDK (not served here): the client configuration; builder() gives its builder.
// The stand-in storage is on this device, so the settings are taken and not kept.
package com.volcengine.tos;

import com.volcengine.tos.auth.StaticCredentials;
import com.volcengine.tos.transport.TransportConfig;

public class TOSClientConfiguration {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder enableCrc(boolean enableCrc) {
            return this;
        }

        public Builder transportConfig(TransportConfig transportConfig) {
            return this;
        }

        public Builder region(String region) {
            return this;
        }

        public Builder endpoint(String endpoint) {
            return this;
        }

        public Builder credentials(StaticCredentials credentials) {
            return this;
        }

        public TOSClientConfiguration build() {
            return new TOSClientConfiguration();
        }
    }
}
