/*
 * Plain data holder for a notification: extra string, external URL, two type codes, face URL, name
 * and text, plus SDK sound, file, video and picture elements that may each be null.
 */
package com.cyretor.du.im.model.msg;

import io.openim.android.sdk.models.FileElem;
import io.openim.android.sdk.models.PictureElem;
import io.openim.android.sdk.models.SoundElem;
import io.openim.android.sdk.models.VideoElem;

public class OANotification {
    public String ex;
    public String externalUrl;
    public  int mixType;
    public String notificationFaceURL;
    public int notificationType;
    public String notificationName;
    public String text;
    public SoundElem soundElem;
    public FileElem fileElem;
    public VideoElem videoElem;
    public PictureElem pictureElem;
}
