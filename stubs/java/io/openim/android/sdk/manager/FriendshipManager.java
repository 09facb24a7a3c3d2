/* Stand-in for the OpenIM SDK (not served here): the friendship manager; its listener is set, and only the blacklist
 * is called: each user's blocked users are kept in memory for the run. */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnFriendshipListener;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FriendshipManager {
    static final Map<String, Set<String>> BLACKLISTS = new HashMap<>();

    /** No friend or blacklist event is made here, so the listener is not kept. */
    public void setOnFriendshipListener(OnFriendshipListener listener) {
    }

    static Set<String> blacklistOf(String owner) {
        Set<String> set = BLACKLISTS.get(owner);
        if (set == null) {
            set = new LinkedHashSet<>();
            BLACKLISTS.put(owner, set);
        }
        return set;
    }

    public void addBlacklist(OnBase<String> callback, String userID) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        blacklistOf(Store.me()).add(userID);
        callback.onSuccess("");
    }

    public void removeBlacklist(OnBase<String> callback, String userID) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        blacklistOf(Store.me()).remove(userID);
        callback.onSuccess("");
    }

    /** The users the logged-in user blocked (a List of UserInfo). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void getBlacklist(OnBase callback) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        List<UserInfo> list = new ArrayList<>();
        for (String id : blacklistOf(Store.me())) {
            list.add(UserInfoManager.user(id));
        }
        callback.onSuccess(list);
    }
}
