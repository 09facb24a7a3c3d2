/*
 * Plain data holder pairing mentioned user IDs and AtUserInfo details with message text and an
 * isAtSelf flag.
 */
package com.cyretor.du.im.model.msg;

import io.openim.android.sdk.models.AtUserInfo;

import java.util.List;

public class AtMsgInfo {
    public List<String> atUserList;
    public List<AtUserInfo> atUsersInfo;
    public String text;
    public boolean isAtSelf;
}
