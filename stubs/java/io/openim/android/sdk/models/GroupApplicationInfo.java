/* Stand-in for the OpenIM SDK (not served here): a request to join a group. */
package io.openim.android.sdk.models;

public class GroupApplicationInfo {
}
