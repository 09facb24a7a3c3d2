/* Stand-in for the OpenIM SDK (not served here): the detail (JSON) of a group notification message. */
package io.openim.android.sdk.models;

public class NotificationElem {
    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
