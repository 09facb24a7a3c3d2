/*
 * Serializable holder of three switch settings, one public-letter and two push flags, each stored
 * as plain text.
 */
package com.valbevo.live.bean.login;

import java.io.Serializable;

public class Switchs implements Serializable {

    /**
     * 公众号私信
     */
    public String im_public_letter_on;
    /**
     * 推送开关
     */
    public String push_on;
    /**
     * 直播推送开关
     */
    public String push_live_on;


}
