/* Stand-in for the OpenIM SDK (not served here): the listener for conversation list changes of the logged-in user. */
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.ConversationInfo;
import java.util.List;

public interface OnConversationListener {
    default void onConversationChanged(List<ConversationInfo> list) {
    }

    default void onNewConversation(List<ConversationInfo> list) {
    }

    default void onSyncServerFailed() {
    }

    default void onSyncServerFinish() {
    }

    default void onSyncServerStart() {
    }

    default void onTotalUnreadMessageCountChanged(int count) {
    }

    default void onConversationUserInputStatusChanged(String conversationID) {
    }
}
