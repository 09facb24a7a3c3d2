/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class UpdateKnapsackDataEvent {
}
