// Stand-in for Volcengine TOS SDK (not served here, obfuscated names as the callers use them): a failed storage call.
package com.volcengine.tos;

public class TosException extends RuntimeException {
    public TosException(String message, Throwable cause) {
        super(message, cause);
    }
}
