// Stand-in for OkGo 3 (not served here): callback that writes the reply body to a file
// (destFileDir/destFileName; the folder defaults to "download" on external storage, the name to
// the last part of the URL) and reports the
// written share through downloadProgress on the main thread.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String dir = destFileDir;
        if (TextUtils.isEmpty(dir)) dir = Environment.getExternalStorageDirectory() + File.separator + "download";
        String name = destFileName;
        // The name is taken only from the URL's last path segment, whereas the library first reads
        // a file name from the reply's Content-Disposition header.
        if (TextUtils.isEmpty(name)) name = response.request().url().pathSegments().isEmpty()
                ? "download" : response.request().url().pathSegments().get(response.request().url().pathSegments().size() - 1);
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs() && !folder.exists()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, name);
        ResponseBody body = response.body();
        if (body == null) return null;
        final Progress progress = new Progress();
        progress.url = url;
        progress.filePath = file.getAbsolutePath();
        progress.fileName = name;
        progress.totalSize = body.contentLength();
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                float fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
                // Posts whenever the whole percent changes, whereas the library limits updates by
                // elapsed time; with an unknown length (totalSize -1) fraction stays 0, so nothing
                // is posted until the final 100%.
                if ((int) (fraction * 100) != (int) (progress.fraction * 100)) {
                    progress.fraction = fraction;
                    postProgress(progress);
                }
            }
            out.flush();
        }
        progress.fraction = 1f;
        postProgress(progress);
        return file;
    }

    private void postProgress(Progress current) {
        final Progress copy = new Progress();
        copy.url = current.url;
        copy.filePath = current.filePath;
        copy.fileName = current.fileName;
        copy.fraction = current.fraction;
        copy.currentSize = current.currentSize;
        copy.totalSize = current.totalSize;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(copy);
            }
        });
    }
}
