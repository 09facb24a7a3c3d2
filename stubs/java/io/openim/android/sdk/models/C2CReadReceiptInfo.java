/* Stand-in for the OpenIM SDK (not served here): a read receipt of a 1:1 chat. */
package io.openim.android.sdk.models;

public class C2CReadReceiptInfo {
}
