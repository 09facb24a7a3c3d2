/* Stand-in for the OpenIM SDK (not served here): the sound of a voice message (content type 103). */
package io.openim.android.sdk.models;

public class SoundElem {
    private String sourceUrl;
    private long duration;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
