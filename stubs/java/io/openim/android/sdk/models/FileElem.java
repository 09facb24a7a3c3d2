/* Stand-in for the OpenIM SDK (not served here): the file of a file message. */
package io.openim.android.sdk.models;

public class FileElem {
}
