/* Stand-in for the OpenIM SDK (not served here): the callback of a message send; onSuccess gets the message as the server stored it. */
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;

public interface OnMsgSendCallback extends OnBase<Message> {
    default void onProgress(long progress) {
    }
}
