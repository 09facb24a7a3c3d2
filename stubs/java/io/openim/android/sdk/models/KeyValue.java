/* Stand-in for the OpenIM SDK (not served here): a message extension entry. */
package io.openim.android.sdk.models;

public class KeyValue {
}
