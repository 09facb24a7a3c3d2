/* Stand-in for the OpenIM SDK (not served here): the connection listener handed to initSDK. */
package io.openim.android.sdk.listener;

public interface OnConnListener {
    void onConnectFailed(long code, String error);

    void onConnectSuccess();

    void onConnecting();

    void onKickedOffline();

    void onUserTokenExpired();
}
