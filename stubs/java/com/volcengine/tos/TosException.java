// Stand-in for Volcengine TOS SDK (not served here): a failed storage call.
package com.volcengine.tos;

public class TosException extends RuntimeException {
    public TosException(String message, Throwable cause) {
        super(message, cause);
    }
}
