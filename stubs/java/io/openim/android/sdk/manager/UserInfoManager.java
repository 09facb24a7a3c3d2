/* Stand-in for the OpenIM SDK (not served here): the user info manager. Profiles live on the app's own
 * backend, so a user is known here by id only (the id is the nickname), with whether the logged-in user
 * blocked them. */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.PublicUserInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoManager {
    static UserInfo user(String userID) {
        PublicUserInfo publicInfo = new PublicUserInfo();
        publicInfo.setUserID(userID);
        publicInfo.setNickname(userID);
        UserInfo info = new UserInfo();
        info.setUserID(userID);
        info.setNickname(userID);
        info.setPublicInfo(publicInfo);
        info.setBlacklist(FriendshipManager.blacklistOf(Store.me()).contains(userID));
        return info;
    }

    public void getUsersInfo(OnBase<List<UserInfo>> callback, List<String> userIDs) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        List<UserInfo> list = new ArrayList<>();
        for (String id : userIDs) {
            list.add(user(id));
        }
        callback.onSuccess(list);
    }

    public void getUsersInfoWithCache(OnBase<List<UserInfo>> callback, List<String> userIDs, String groupID) {
        getUsersInfo(callback, userIDs);
    }
}
