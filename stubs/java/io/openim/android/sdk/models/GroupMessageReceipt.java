/* Stand-in for the OpenIM SDK (not served here): a read receipt of a group chat. */
package io.openim.android.sdk.models;

public class GroupMessageReceipt {
}
