/*
 * Serializable record of one third-party account link, holding its type, external id and name, and
 * a force flag as text.
 */
package com.valbevo.live.bean.login;

import java.io.Serializable;

public class Oauths implements Serializable {

    /**
     * 第三方类型
     */
    public String type;

    /**
     * 第三方用户的 id
     */
    public String external_uid;

    /**
     * 第三方的用户名
     */
    public String external_name;

    /**
     * 是否强绑定
     */
    public String force;
}
