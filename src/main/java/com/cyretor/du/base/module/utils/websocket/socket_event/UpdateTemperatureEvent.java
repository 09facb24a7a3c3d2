/*
 * Carries two temperature strings.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event;

public class UpdateTemperatureEvent {

    public String temperature;
    public String liveTemperature;

    /**
     * Takes liveTemperature first, then temperature, the reverse of field order; swapped arguments
     * compile but mix the values.
     */
    public UpdateTemperatureEvent(String liveTemperature, String temperature) {
        this.temperature = temperature;
        this.liveTemperature = liveTemperature;
    }

}
