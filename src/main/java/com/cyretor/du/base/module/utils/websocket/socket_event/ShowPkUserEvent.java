/*
 * Holds one PK message as plain string fields and a list of PkUserBean entries; Lombok @Data adds
 * accessors, equals, hashCode and toString.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ShowPkUserEvent {

    public String action2;
    public String pk_id;
    public String pk_type;
    public String userid;
    public String usernumber;
    public String nickname;
    public ArrayList<PkUserBean> user;
}
