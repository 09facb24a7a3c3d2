// Stand-in for Aliyun player SDK (not served here): a playback error's code. The stand-in player never fails, so none
// is ever made.
package com.aliyun.player.bean;

public enum ErrorCode {
    ;

    public int getValue() {
        return ordinal();
    }
}
