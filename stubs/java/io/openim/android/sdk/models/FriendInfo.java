/* Stand-in for the OpenIM SDK (not served here): a friend. */
package io.openim.android.sdk.models;

public class FriendInfo {
}
