// Stand-in for Qiniu upload SDK (not served here): the storage service is the app's files dir. put
// copies the file to files/qiniu/<key> and reports on the main thread HTTP 200 with {"key": key},
// or, when the token is empty or the file can't be read, the failure.
package com.qiniu.android.storage;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class UploadManager {
    public UploadManager(Configuration config) {
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        ResponseInfo info;
        JSONObject response = null;
        if (TextUtils.isEmpty(token)) {
            info = new ResponseInfo(401, "no upload token");
        } else {
            try {
                // The app's own Application, for its files dir.
                File target = new File(new File(ActivityThread.currentApplication().getFilesDir(), "qiniu"), key);
                target.getParentFile().mkdirs();
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                response = new JSONObject().put("key", key);
                info = new ResponseInfo(200, null);
            } catch (IOException | JSONException e) {
                info = new ResponseInfo(-3, e.getMessage());
            }
        }
        ResponseInfo result = info;
        JSONObject body = response;
        new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, body));
    }
}
