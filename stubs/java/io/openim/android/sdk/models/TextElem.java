/* Stand-in for the OpenIM SDK (not served here): the text of a text message (content type 101). */
package io.openim.android.sdk.models;

public class TextElem {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
