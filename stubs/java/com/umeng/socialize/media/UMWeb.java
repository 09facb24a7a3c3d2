// Stand-in for Umeng share and third-party login (com.umeng.socialize, not served here): a web link to share. Nothing is shared here, so the parts are
// not kept.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
