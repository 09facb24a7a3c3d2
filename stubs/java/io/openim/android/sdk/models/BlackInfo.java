/* Stand-in for the OpenIM SDK (not served here): a blacklist entry. */
package io.openim.android.sdk.models;

public class BlackInfo {
}
