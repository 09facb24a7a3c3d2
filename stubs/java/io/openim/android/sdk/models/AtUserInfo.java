/* Stand-in for the OpenIM SDK (not served here): a user named in an @ message. */
package io.openim.android.sdk.models;

public class AtUserInfo {
}
