// Stand-in for Volcengine TOS SDK (not served here): static credentials, withSecurityToken adding the session token.
// The stand-in storage checks no signature, so they are only taken.
package com.volcengine.tos.auth;

public class StaticCredentials {
    public StaticCredentials(String accessKey, String secretKey) {
    }

    public StaticCredentials withSecurityToken(String securityToken) {
        return this;
    }
}
