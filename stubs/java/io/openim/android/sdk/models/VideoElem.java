/* Stand-in for the OpenIM SDK (not served here): the video of a video message. */
package io.openim.android.sdk.models;

public class VideoElem {
}
