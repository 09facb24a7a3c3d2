/* Stand-in for the OpenIM SDK (not served here): the online status of users. */
package io.openim.android.sdk.models;

public class UsersOnlineStatus {
}
