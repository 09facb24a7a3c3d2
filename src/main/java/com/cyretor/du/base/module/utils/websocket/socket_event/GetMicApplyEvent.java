/*
 * Holds a sender's nickname and user id plus a lianmai_type value, all strings stored exactly as
 * given.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

/**
 * MicApply 收到处于麦位上的用户向主播发出的申请连麦的信息
 */
public class GetMicApplyEvent {
    public String fNickname;
    public String fUserid;
    public String lianmai_type;

    public GetMicApplyEvent(String fNickname, String fUserid, String lianmai_type) {
        this.fNickname = fNickname;
        this.fUserid = fUserid;
        this.lianmai_type = lianmai_type;
    }
}
