// Stand-in for OkGo 3 (not served here): download progress handed to downloadProgress.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public String url;
    public String filePath;
    public String fileName;
    /** Done share, 0 to 1 (0 while the total size is unknown). */
    public float fraction;
    public long currentSize;
    public long totalSize;
}
