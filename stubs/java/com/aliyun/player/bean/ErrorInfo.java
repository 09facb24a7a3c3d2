// Stand-in for Aliyun player SDK (not served here): a playback error. The stand-in player never fails, so none is
// ever made.
package com.aliyun.player.bean;

public class ErrorInfo {
    private ErrorCode code;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
