/*
 * Provides one lazily created TimerRecord that static start and end calls reach by tag; its
 * callbacks format nanosecond durations as milliseconds with String.format.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.util.timer_record;

public class LoggingTimerRecord extends TimerRecord {
    private static volatile LoggingTimerRecord instance;

    @Override
    protected void onAverageTime(String name, double timeMS, int round) {
        // timeMS carries nanoseconds from the base class, so multiplying by 0.000001 yields
        // milliseconds, e.g. 2500000 ns becomes 2.5 ms.
        String log = String.format("%s average time is %f ms in %d round", name, timeMS * 0.000001D, round);
    }

    @Override
    protected void onRoundTime(String name, long nanoTime) {
        String log = String.format("%s %f", name, nanoTime * 0.000001D);
    }

    public LoggingTimerRecord() {
    }

    public LoggingTimerRecord(int maxRound, boolean showTime, boolean showNormalizedRound) {
        super(maxRound, showTime, showNormalizedRound);
    }

    public static void start(String tag) {
        getInstance().recordStart(tag);
    }

    public static void end(String tag) {
        getInstance().recordEnd(tag);
    }

    /**
     * Double-checked locking on the volatile field creates one instance; it keeps 1000 samples per
     * tag, reports every round and reports no averages.
     */
    private static LoggingTimerRecord getInstance() {
        if (instance == null) {
            synchronized (LoggingTimerRecord.class) {
                if (instance == null) {
                    instance = new LoggingTimerRecord(1000, true, false);
                }
            }
        }

        return instance;
    }
}
