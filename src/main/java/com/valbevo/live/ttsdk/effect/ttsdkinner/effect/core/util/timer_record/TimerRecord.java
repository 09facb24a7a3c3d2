/*
 * Measures named code sections in nanoseconds: recordStart stores a start stamp per name and
 * recordEnd appends the elapsed time to that name's sample list. Each sample can go to
 * onRoundTime, and once a name holds maxRound samples their mean goes to onAverageTime and the
 * list starts over. Subclasses decide what the two callbacks do; the enabled flag and the setters
 * steer what is recorded and reported.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.util.timer_record;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class TimerRecord {
    protected static final String TAG = "TimerRecord";
    /**
     * Per-name samples collected since the last average; a list is cleared and reused rather than
     * replaced.
     */
    private HashMap<String, List<Long>> roundTimes = new HashMap();
    private HashMap<String, Long> startTimes = new HashMap();
    private int maxRound;
    private boolean showAverage;
    private boolean showTime;
    private boolean enabled = true;

    /**
     * 单次耗时回调
     *
     * @param name      名字
     * @param nanoTime  耗时（纳秒）
     */
    protected abstract void onRoundTime(String name, long nanoTime);

    /**
     * 平均耗时回调
     * @param name          名字
     * @param timeMS        平均耗时（纳秒）
     * @param round         循环次数
     */
    protected abstract void onAverageTime(String name, double timeMS, int round);

    public void recordStart(String name) {
        if (this.enabled) {
            long startTime = System.nanoTime();
            this.startTimes.put(name, startTime);
        }
    }

    public void recordEnd(String name) {
        if (this.enabled) {
            // The stamp stays after recordEnd, so ending twice without a new start measures both
            // samples from the same start.
            Long startTime = this.startTimes.get(name);
            // Without a prior recordStart for this name, nothing is sampled.
            if (startTime == null) {
                String.format("call record() with tag %s first", name);
            } else {
                long time = System.nanoTime() - startTime;
                if (roundTimes.get(name) == null) {
                    roundTimes.put(name, new ArrayList(this.maxRound));
                }

                ArrayList<Long> times = (ArrayList<Long>) this.roundTimes.get(name);
                times.add(time);
                if (this.showTime) {
                    this.onRoundTime(name, time);
                }

                // With maxRound 3 and samples of 10, 20 and 30 ns, the sum 60 divided by 3 gives a
                // 20 ns average before the list is cleared.
                if (times.size() == this.maxRound) {
                    double sum = 0.0D;

                    for (Long aLong : times) {
                        sum += (double) aLong;
                    }

                    if (this.showAverage) {
                        this.onAverageTime(name, sum / (double) this.maxRound, this.maxRound);
                    }

                    times.clear();
                }

            }
        }
    }

    public void clearAll() {
        this.startTimes.clear();
        this.roundTimes.clear();
    }

    public void clearTag(String name) {
        // The list is emptied but its key kept; removing the start stamp means recordEnd for this
        // name samples nothing until recordStart runs again.
        List times = this.roundTimes.get(name);
        if (times != null) {
            times.clear();
        }

        this.startTimes.remove(name);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMaxRound(int maxRound) {
        this.maxRound = maxRound;
    }

    public void setShowAverage(boolean showAverage) {
        this.showAverage = showAverage;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    /**
     * Defaults: 2000 samples per average, no per-sample report, averages reported.
     */
    public TimerRecord() {
        this(2000, false, true);
    }

    public TimerRecord(int maxRound, boolean showTime, boolean showNormalizedRound) {
        this.maxRound = maxRound;
        this.showTime = showTime;
        this.showAverage = showNormalizedRound;
    }
}
