package com.cyretor.du.base.module.utils.websocket.socket_event;

import lombok.Data;

/**
 * Gson mapping of a PK refusal frame: who refused, and whether it came from the system.
 */
@Data
public class ShowPkRefuseEvent {
    public String action2;
    public String userid;
    public String nickname;
    public String msg;
    public String pk_type;
    public String is_sys;
}
