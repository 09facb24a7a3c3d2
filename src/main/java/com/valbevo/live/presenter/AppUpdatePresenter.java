/*
 * Asks the server whether a newer app build exists, and downloads a file for a SearchView screen.
 * checkUpdate sends the current version name in a GET request. A reply whose code is "200" and
 * whose url is non-empty goes to view.showResults, and every other reply ends in a toast.
 * downloadFile hands the transfer to DownloadCallback, which reads this presenter's context and
 * passes progress and completion to a DownloadListener on the UI thread. refresh only forwards to
 * onEvent, which is empty.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.UpdateAppBean;
import es.dmoral.toasty.Toasty;
import mvp.SearchContract;

import java.io.File;

public class AppUpdatePresenter implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    /**
     * Package-private because DownloadCallback reads it and casts it to Activity, so it must be an
     * Activity whenever downloadFile is used.
     */
    Context context;

    public AppUpdatePresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        // The presenter registers itself with its view as soon as it is built.
        view.setPresenter(this);
    }

    @Override
    public void refresh(String url) {
        onEvent(url);
    }

    @Override
    public void onEvent(String url) {

    }

    public void checkUpdate(String type) {
        String url = com.cyretor.du.base.module.utils.ApiUrls.indexApiAltUrl;
        HttpParams params = new HttpParams();
        params.put("action", "app_update", new boolean[0]);
        params.put("type", type, new boolean[0]);
        params.put("version", AppUtils.getVersionName(context), new boolean[0]);
        OkGo.<UpdateAppBean>get(url)
                .params(params)
                .execute(new JsonCallback<UpdateAppBean>() {
                    @Override
                    public void onSuccess(Response<UpdateAppBean> response) {
                        // A missing response or body is reported as a network error, not as
                        // "already up to date".
                        if(null == response || null == response.body()){
                            Toasty.normal(MyApplication.getGlobalContext(), context.getString(R.string.s_net_work_error)).show();
                        }else {
                            UpdateAppBean data = response.body();
                            // The code is compared as the string "200". A success reply with an
                            // empty url, or a view that is null, falls through to the "newest
                            // version" toast.
                            if (data != null && "200".equals(data.getCode()) && !TextUtils.isEmpty(data.getUrl()) && view != null) {
                                view.showResults(data);
                            }else {
                                Toasty.normal(MyApplication.getGlobalContext(), context.getString(R.string.s_is_new_version)).show();
                            }
                        }
                    }
                });
    }

    public void downloadFile(String url, String filename, String savePath, DownloadListener listener) {
        // The file is written as filename inside savePath's parent directory. For example,
        // savePath "/sdcard/app/x.apk" gives the directory "/sdcard/app". The listener is later
        // given savePath itself, so the two name the same file only when filename is savePath's
        // last segment.
        OkGo.<File>get(url).execute(new DownloadCallback(this, new File(savePath).getParent(), filename, listener, savePath));
    }

    /**
     * Both methods are called on the UI thread, through DownloadProgressTask and
     * DownloadFinishTask.
     */
    public interface DownloadListener {

        void onProgress(int progress);

        void onComplete(String path);
    }

}
