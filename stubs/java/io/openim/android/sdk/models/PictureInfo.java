/* Stand-in for the OpenIM SDK (not served here): one size of a picture. */
package io.openim.android.sdk.models;

public class PictureInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
