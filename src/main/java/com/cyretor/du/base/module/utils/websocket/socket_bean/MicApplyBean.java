/*
 * A serializable holder of an applicant's nickname, id and state as public strings.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

/**
 * 语聊房申请状态socket消息体
 */
public class MicApplyBean implements Serializable {

    public String fNickname; //申请人的用户昵称
    public String lianmai_type; //类型 0关闭 1准备申请 2申请中 3被主播同意 4连麦中（已上麦）
    public String fUserid; //申请用户的id

    /**
     * Argument order is nickname, user id, then state, unlike the field order above.
     */
    public MicApplyBean(String fNickname, String fUserid, String lianmai_type) {
        this.fNickname = fNickname;
        this.fUserid = fUserid;
        this.lianmai_type = lianmai_type;
    }
}
