/*
 * Downloads a file into a given folder and reports the outcome through DownloadListener, and
 * separately fetches settings for the view. downloadFile first checks willPath: if that file
 * exists, it reports success at once, otherwise it starts a GET whose DownloadCallback writes the
 * file under fileDir and fileName. Success is reported from a new background thread, and failure
 * from within the error callback. Every report passes willPath with its extension removed by
 * stripExtension.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import java.io.File;

import mvp.SearchContract;

public class DownloadPresenter2 implements SearchContract.SearchPresenter {
    private Context context;
    private SearchContract.SearchView view;

    /**
     * Receives the local path with its extension stripped. Calls made in this class pass true on
     * success and false when the download fails.
     */
    public interface DownloadListener {
        void onFinished(String path, boolean success);
    }

    public DownloadPresenter2(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    /**
     * Cuts the path at its last dot, e.g. "/files/clip.mp4" becomes "/files/clip". Null, empty
     * input and a path with no dot come back unchanged.
     */
    static String stripExtension(String path) {
        if (path == null || path.length() <= 0) {
            return path;
        }
        int i = path.lastIndexOf('.');
        if (i <= -1 || i >= path.length()) {
            return path;
        }
        return path.substring(0, i);
    }

    @Override
    public void start(String key) {
        load(key);
    }

    @Override
    public void load(String id) {
    }

    /**
     * The existence check uses willPath, while the download writes to fileDir plus fileName. When
     * both name the same file, a repeat call skips the network entirely.
     */
    public void downloadFile(String url, String fileName, String fileDir, String willPath, DownloadListener listener) {
        // The target file is already present, so report it without downloading again.
        if (new File(willPath).exists()) {
            // Even this shortcut reports on a new thread, so callers see the same threading as
            // after a finished download. An IllegalStateException thrown by the listener is
            // swallowed, so it does not end that thread as an uncaught exception.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        try {
                            listener.onFinished(stripExtension(willPath), true);
                        } catch (IllegalStateException ignored) {
                        }
                    }
                }
            }).start();
            return;
        }

        // fileDir and fileName go to FileCallback, which places the file. willPath is used
        // only for reporting.
        OkGo.<File>get(url).execute(new DownloadCallback(this, fileDir, fileName, listener, willPath));
    }

    /**
     * Requests the list with type fixed at 3. Any non-null body goes to showResults, and errors go
     * only to the base callback, so the view sees nothing on failure.
     */
    public void loadSettings() {
        String url = ApiUrls.showPasterUrl;
        HttpParams params = new HttpParams();
        params.put("type", "3");

        OkGo.<String>get(url).headers("Authorization", view.getKeyword()).params(params).
                execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null) {
                            String body = response.body();
                            if (body != null) {
                                view.showResults(body);
                            }
                        }
                    }
                });
    }

    /**
     * Carries the listener and willPath from downloadFile into the asynchronous result methods of
     * one download.
     */
    class DownloadCallback extends FileCallback {
        final DownloadListener listener;
        final DownloadPresenter2 presenter;
        final String willPath;

        DownloadCallback(final DownloadPresenter2 presenter, String fileDir, String fileName, final DownloadListener listener, final String willPath) {
            super(fileDir, fileName);
            this.presenter = presenter;
            this.listener = listener;
            this.willPath = willPath;
        }

        @Override
        public void onError(Response<File> response) {
            super.onError(response);
            // Here the listener is called directly on the callback's own thread rather than on a
            // new one.
            if (listener != null) {
                listener.onFinished(stripExtension(willPath), false);
            }
        }

        @Override
        public void onSuccess(Response<File> response) {
            // FileCallback has already written the file by the time onSuccess runs, so the report
            // can claim success right away.
            new Thread(new DownloadCompletionTask(this)).start();
        }

        @Override
        public void downloadProgress(Progress progress) {
            // Progress goes only to the base class, and no progress reaches the listener.
            super.downloadProgress(progress);
        }

        /**
         * Reports success off the callback thread and swallows IllegalStateException from the
         * listener, the same as the shortcut in downloadFile.
         */
        class DownloadCompletionTask implements Runnable {
            final DownloadCallback owner;

            DownloadCompletionTask(final DownloadCallback downloadCallback) {
                this.owner = downloadCallback;
            }

            @Override
            public void run() {
                if (owner.listener != null) {
                    try {
                        owner.listener.onFinished(stripExtension(owner.willPath), true);
                    } catch (IllegalStateException ignored) {
                    }
                }
            }
        }
    }
}
