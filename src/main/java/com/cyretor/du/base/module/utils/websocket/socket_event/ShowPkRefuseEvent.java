package com.cyretor.du.base.module.utils.websocket.socket_event;

import lombok.Data;

/**
 * Gson mapping of a PK refusal frame: who refused (a system user id marks a system notice).
 */
@Data
public class ShowPkRefuseEvent {
    public String userid;
    public String nickname;
}
