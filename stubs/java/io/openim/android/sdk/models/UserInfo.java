/* Stand-in for the OpenIM SDK (not served here): a user profile as the SDK knows it. */
package io.openim.android.sdk.models;

public class UserInfo {
    private String userID;
    private String nickname;
    private String faceURL;
    private PublicUserInfo publicInfo;
    private boolean isBlacklist;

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

    public PublicUserInfo getPublicInfo() {
        return publicInfo;
    }

    public void setPublicInfo(PublicUserInfo publicInfo) {
        this.publicInfo = publicInfo;
    }

    public boolean isBlacklist() {
        return isBlacklist;
    }

    public void setBlacklist(boolean isBlacklist) {
        this.isBlacklist = isBlacklist;
    }
}
