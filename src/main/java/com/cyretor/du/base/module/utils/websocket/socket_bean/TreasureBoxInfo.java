/*
 * Holds one treasure box's status, title, icon, current experience and maximum experience as
 * public strings. It implements Serializable, so it can travel inside WelcomInfo.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean;

import java.io.Serializable;

public class TreasureBoxInfo implements Serializable {

    public String status;
    public String exp;
    public String title;
    public String max_exp;
    public String icon;
}
