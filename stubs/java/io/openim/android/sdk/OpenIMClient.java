/* Stand-in for the OpenIM SDK (not served here): the client. No chat server can be had, so the managers
 * work on an in-memory store that lives for the run (static), shared by every user who logs in during it:
 * a message one user sends is in the other's conversation list, with an unread count, when that one logs in. */
package io.openim.android.sdk;

import android.app.Application;
import android.text.TextUtils;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.manager.ConversationManager;
import io.openim.android.sdk.manager.FriendshipManager;
import io.openim.android.sdk.manager.GroupManager;
import io.openim.android.sdk.manager.MessageManager;
import io.openim.android.sdk.manager.UserInfoManager;
import io.openim.android.sdk.models.InitConfig;

public class OpenIMClient {
    /** Login states as the SDK reports them. */
    public static final int LOGGED_OUT = 1, LOGGING = 2, LOGGED = 3;

    private static final OpenIMClient INSTANCE = new OpenIMClient();

    public final MessageManager messageManager = new MessageManager();
    public final ConversationManager conversationManager = new ConversationManager();
    public final GroupManager groupManager = new GroupManager();
    public final FriendshipManager friendshipManager = new FriendshipManager();
    public final UserInfoManager userInfoManager = new UserInfoManager();

    private OnConnListener connListener;
    private boolean initialized;
    private int loginStatus = LOGGED_OUT;
    private String loginUserID = "";

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Application application, InitConfig config, OnConnListener listener) {
        connListener = listener;
        initialized = application != null && config != null;
        return initialized;
    }

    /** Logs in the user with the chat token that the app's backend handed out; an empty token is refused. */
    public void login(OnBase<String> callback, String userID, String token) {
        if (!initialized) {
            callback.onError(10006, "sdk not initialized");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(token)) {
            callback.onError(1501, "token is invalid");
            return;
        }
        loginUserID = userID;
        loginStatus = LOGGED;
        if (connListener != null) {
            connListener.onConnectSuccess();
        }
        callback.onSuccess("");
    }

    public void logout(OnBase<String> callback) {
        loginUserID = "";
        loginStatus = LOGGED_OUT;
        callback.onSuccess("");
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUserID() {
        return loginUserID;
    }
}
