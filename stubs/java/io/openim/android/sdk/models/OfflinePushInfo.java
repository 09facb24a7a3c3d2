/* Stand-in for the OpenIM SDK (not served here): the offline push text of a sent message (no push here). */
package io.openim.android.sdk.models;

public class OfflinePushInfo {
}
