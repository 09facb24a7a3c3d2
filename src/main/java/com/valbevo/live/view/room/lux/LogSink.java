/*
 * Receives plain messages, plus tagged error and info messages, from callers.
 */
package com.valbevo.live.view.room.lux;

public interface LogSink {
 void logMessage(String message);

 void logError(String tag, String message);

 void logInfo(String tag, String message);
}
