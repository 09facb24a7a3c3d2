/* Stand-in for the OpenIM SDK (not served here): the user info manager. Profiles live on the app's own
 * backend, which registers each user with the chat server (serverRegisterUser: the name and picture the chat
 * shows; the backend stand-in does it when it makes or changes a user); a user it never registered is known by
 * id only (the id is the nickname). Each comes with whether the logged-in user blocked them. */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnUserListener;
import io.openim.android.sdk.models.PublicUserInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoManager {
    private static final Map<String, String[]> REGISTERED = new HashMap<>(); // user id -> nickname, face URL

    /** No profile or online-status event is made here, so the listener is not kept. */
    public void setOnUserListener(OnUserListener listener) {
    }

    /** The chat server's side: the app's backend registers a user (or changes the name or picture shown). */
    public static synchronized void serverRegisterUser(String userID, String nickname, String faceURL) {
        REGISTERED.put(userID, new String[]{nickname, faceURL});
    }

    /** The name the chat shows for a user: the registered nickname, else the id. */
    static synchronized String nameOf(String userID) {
        String[] registered = REGISTERED.get(userID);
        return registered == null || registered[0] == null || registered[0].isEmpty() ? userID : registered[0];
    }

    static UserInfo user(String userID) {
        PublicUserInfo publicInfo = new PublicUserInfo();
        publicInfo.setUserID(userID);
        publicInfo.setNickname(nameOf(userID));
        UserInfo info = new UserInfo();
        info.setUserID(userID);
        info.setNickname(nameOf(userID));
        synchronized (UserInfoManager.class) {
            if (REGISTERED.containsKey(userID)) {
                publicInfo.setFaceURL(REGISTERED.get(userID)[1]);
                info.setFaceURL(REGISTERED.get(userID)[1]);
            }
        }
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
