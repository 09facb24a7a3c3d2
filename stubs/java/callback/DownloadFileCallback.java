// Stand-in for OkGo 3 (not served here): FileCallback under the short name the callers import
// from package callback; writes the download to destFileDir/destFileName.
package callback;

import com.lzy.okgo.callback.FileCallback;

public class DownloadFileCallback extends FileCallback {

    public DownloadFileCallback(String destFileName) {
        super(destFileName);
    }

    public DownloadFileCallback(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }
}
