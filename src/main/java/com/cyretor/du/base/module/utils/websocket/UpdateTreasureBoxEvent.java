/*
 * Carries a treasure box's current and maximum experience, both as strings.
 */
package com.cyretor.du.base.module.utils.websocket;

public class UpdateTreasureBoxEvent {

    public String exp;
    public String max_exp;

    /**
     * Argument order is maximum first, then current, which is the reverse of the field order;
     * swapping them at a call site gives no compile error because both are String.
     */
    public UpdateTreasureBoxEvent(String max_exp,String exp) {

        this.exp = exp;
        this.max_exp = max_exp;
    }

}
