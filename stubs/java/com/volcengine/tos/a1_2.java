// Stand-in for Volcengine TOS SDK (not served here, obfuscated names as the callers use them): client builder (a1_2); d(config) builds the client.
package com.volcengine.tos;

public class a1_2 {
    public x0_2 d(w0_2 config) {
        return new x0_2();
    }
}
