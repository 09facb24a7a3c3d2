// Stand-in for Volcengine TOS SDK (not served here, obfuscated names as the callers use them): static credentials (p_2), with b = the session token. The stand-in
// storage checks no signature, so they are only taken.
package com.volcengine.tos.auth;

public class p_2 {
    public p_2(String accessKey, String secretKey) {
    }

    public p_2 b(String securityToken) {
        return this;
    }
}
