/*
 * Callback contract: consume a message string or return its formatted form.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.external_lib;

public interface MessageHandler {
    void handleMessage(String message);

    String formatMessage(String message);
}
