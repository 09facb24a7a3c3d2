/*
 * Carries a balance as a string, stored unparsed by the constructor.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class UpdateBalanceEvent {

    public String balance;

    public UpdateBalanceEvent(String balance) {
        this.balance = balance;
    }

}
