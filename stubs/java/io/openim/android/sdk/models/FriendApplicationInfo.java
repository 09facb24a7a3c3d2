/* Stand-in for the OpenIM SDK (not served here): a friend request. */
package io.openim.android.sdk.models;

public class FriendApplicationInfo {
}
