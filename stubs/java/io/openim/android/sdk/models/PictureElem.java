/* Stand-in for the OpenIM SDK (not served here): the picture of a picture message (content type 102). */
package io.openim.android.sdk.models;

public class PictureElem {
    private PictureInfo sourcePicture;

    public PictureInfo getSourcePicture() {
        return sourcePicture;
    }

    public void setSourcePicture(PictureInfo sourcePicture) {
        this.sourcePicture = sourcePicture;
    }
}
