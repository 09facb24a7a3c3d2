/* Stand-in for the OpenIM SDK (not served here): a blacklist change notice. */
package io.openim.android.sdk.models;

public class BlacklistInfo {
}
