/* Stand-in for the OpenIM SDK (not served here): one page of message history. */
package io.openim.android.sdk.models;

public class AdvancedMessage {
    private java.util.List<Message> messageList;
    private boolean isEnd;

    public java.util.List<Message> getMessageList() {
        return messageList;
    }

    public void setMessageList(java.util.List<Message> messageList) {
        this.messageList = messageList;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }
}
