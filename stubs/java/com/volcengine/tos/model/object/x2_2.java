// Stand-in for Volcengine TOS SDK (not served here, obfuscated names as the callers use them): put-object input (x2_2); u = basic input, p = content.
package com.volcengine.tos.model.object;

import java.io.InputStream;

public class x2_2 {
    private u2 basicInput;
    private InputStream content;

    public x2_2 u(u2 basicInput) {
        this.basicInput = basicInput;
        return this;
    }

    public x2_2 p(InputStream content) {
        this.content = content;
        return this;
    }

    public u2 getBasicInput() {
        return basicInput;
    }

    public InputStream getContent() {
        return content;
    }
}
