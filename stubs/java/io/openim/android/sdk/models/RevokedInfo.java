/* Stand-in for the OpenIM SDK (not served here): the notice that a message was revoked. */
package io.openim.android.sdk.models;

public class RevokedInfo {
    private String clientMsgID;
    private String revokerID;

    public String getClientMsgID() {
        return clientMsgID;
    }

    public void setClientMsgID(String clientMsgID) {
        this.clientMsgID = clientMsgID;
    }

    public void setRevokerID(String revokerID) {
        this.revokerID = revokerID;
    }
}
