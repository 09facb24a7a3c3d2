/* Stand-in for the OpenIM SDK (not served here): the listener for the logged-in user's own profile and online status. */
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.models.UsersOnlineStatus;

public interface OnUserListener {
    default void onSelfInfoUpdated(UserInfo info) {
    }

    default void onUserStatusChanged(UsersOnlineStatus status) {
    }
}
