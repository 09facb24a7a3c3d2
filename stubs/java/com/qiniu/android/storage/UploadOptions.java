// Stand-in for Qiniu upload SDK (not served here): per-upload options; none are used here.
package com.qiniu.android.storage;

public class UploadOptions {
}
