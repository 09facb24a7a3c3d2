/*
 * Pairs a WelcomInfo and a WelcomeBean in one value with public fields, set once by the
 * constructor; neither argument is checked for null.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

import com.cyretor.du.base.module.utils.websocket.socket_bean.WelcomInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.WelcomeBean;

public class WelcomeEvent {

    public WelcomInfo welcomInfo;
    public WelcomeBean welcomeBean;

    public WelcomeEvent(WelcomInfo welcomInfo, WelcomeBean welcomeBean) {
        this.welcomInfo = welcomInfo;
        this.welcomeBean = welcomeBean;

    }

}
