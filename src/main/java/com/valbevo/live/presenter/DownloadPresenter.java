/*
 * Downloads files over HTTP with OkGo and requests a string payload for a profile view.
 * downloadFile lets FileCallback write the body and then makes sure the bytes are at savePath,
 * creating its parent directory if needed, before it reports savePath through DownloadCallback.
 * downloadWithProgress only saves the file. fetchToken passes any non-null body to
 * view.showResult. The constructor registers the presenter with the view, and because loadData is
 * empty, loadMore does nothing.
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
import mvp.ProfileContract;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadPresenter implements ProfileContract.ProfilePresenter {
    /**
     * Receives savePath only after onSuccess has finished any copy without an IOException; a
     * failed copy skips this call.
     */
    public interface DownloadCallback{
         void onDownloaded(String path);
    }

    private ProfileContract.ProfileView view;
    private Context context;

    /**
     * Keeps the view and context for the async callbacks and hands this presenter to the view at
     * once, so the view must accept setPresenter during construction.
     */
    public DownloadPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }


    @Override
    public void loadData(String keyword) {

    }

    @Override
    public void loadMore(String keyword) {
        // Paging just repeats loadData, which has no body, so this call has no effect.
        loadData(keyword);
    }

    /**
     * 下载文件
     * @param downloadUrl
     * @param savePath
     * @param callback
     */
    public void downloadFile(String downloadUrl, String savePath, DownloadCallback callback) {
        // FileCallback is given savePath, and onSuccess then copies the file in response.body() to
        // that same savePath unless response.body() already is that file.
        OkGo.<File>get(downloadUrl).execute(new FileCallback(savePath) {
            @Override
            public void onSuccess(Response<File> response) {
                try {
                    File destinationFile = new File(savePath);
                    File destinationDirectory = destinationFile.getParentFile();
                    //如果目录不存在，则创建目录
                    if (!destinationDirectory.exists()) {
                        destinationDirectory.mkdirs();
                    }
                    File sourceFile = response.body();
                    // Compares canonical paths so that different spellings of the same location
                    // match. For example, dir/./a.apk and dir/a.apk resolve to one file, so no
                    // copy is made and the file is not opened for reading and writing at once.
                    if (!sourceFile.getCanonicalFile().equals(destinationFile.getCanonicalFile())) {
                        // Copies in 1024-byte chunks until read returns -1, writing only the bytes
                        // actually read, so a last read of 300 bytes writes 300, not 1024.
                        // Try-with-resources closes both streams even if a write fails.
                        try (FileOutputStream fos = new FileOutputStream(destinationFile.getPath());
                             InputStream is = new FileInputStream(sourceFile)) {
                            byte[] buffer = new byte[1024];
                            int length;

                            while ((length = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, length);
                            }
                            fos.flush();
                        }
                    }
                    //文件复制完成后，进行路径回调
                    if (callback != null){
                        // An IllegalStateException thrown by the callback is caught and dropped
                        // here, so it does not propagate out of onSuccess.
                        try {
                            callback.onDownloaded(savePath);
                        } catch (IllegalStateException e) {
                        }
                    }
                }catch (IOException e) {
                    // Any IOException from resolving paths, opening streams or copying ends here
                    // with only a stack trace, and the callback is not invoked.
                    e.printStackTrace();
                }
            }

            @Override
            public void downloadProgress(Progress progress) {
                // Only defers to FileCallback's own progress handling; no progress is passed to
                // the view or the caller.
                super.downloadProgress(progress);
            }
        });
    }
    /**
     * 下载文件到指定目录和文件名
     */
    public void downloadWithProgress(String downloadUrl,String fileBasePath,String fileName) {
        // Where the file goes is decided by FileCallback from fileBasePath and fileName. onSuccess
        // is empty, so no one is told when it finishes.
        OkGo.<File>get(downloadUrl)//
                .execute(new FileCallback(fileBasePath, fileName) {
                    @Override
                    public void downloadProgress(Progress progress) {
                        // Defers to FileCallback; progress is not forwarded anywhere from this
                        // presenter.
                        super.downloadProgress(progress);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                    }
                });
    }

    /**
     * 请求聊天室列表
     */
    public void fetchToken() {
        String url = ApiUrls.chatroomListUrl;
        HttpParams params = new HttpParams();
        params.put("token", view.getToken());
        // The view's token is sent twice, as the Authorization header and as the token query
        // parameter. Errors get only JsonCallback's default handling, so the view is not told
        // about them.
        OkGo.<String>get(url).headers("Authorization", view.getToken()).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && response.body() != null) {
                    view.showResult(response.body());
                }
            }
        });
    }

}
