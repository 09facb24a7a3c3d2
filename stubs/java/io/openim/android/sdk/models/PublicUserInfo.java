/* Stand-in for the OpenIM SDK (not served here): the public part of a user profile. */
package io.openim.android.sdk.models;

public class PublicUserInfo {
    private String userID;
    private String nickname;
    private String faceURL;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public void setFaceURL(String faceURL) {
        this.faceURL = faceURL;
    }
}
