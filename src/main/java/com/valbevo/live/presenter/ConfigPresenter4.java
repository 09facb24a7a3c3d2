/*
 * Fetches app-wide configuration payloads and downloads files with progress reporting. The
 * payloads cover display size hints, base config, resource and prop configs, city and category
 * lists, level and gift-alert lists, and update checks. Most fetches take the reply as a raw
 * String and forward any non-null body unchanged to one show method on the ListView2 view.
 * fetchResourceConfig and fetchGiftConfig instead check api_code and store the result in
 * PrefsHelper or AppStateManager, bypassing the view. Every request runs asynchronously through
 * OkGo, so results arrive in whatever order the server answers. Downloads go through the inner
 * DownloadCallback, which reports to a DownloadListener on the UI thread by casting the held
 * context to Activity.
 */
package com.valbevo.live.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.JsonUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.GiftAlertConfigBean;
import com.valbevo.live.bean.GiftAlertItemBean;
import com.valbevo.live.util.AppStateManager;
import mvp.ListContract;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class ConfigPresenter4 implements ListContract.ListPresenter {

    private ListContract.ListView2 view;

    private ExecutorService executor;

    private int downloadStatus = -1;

    /**
     * Read by DownloadCallback through its presenter reference; it must be an Activity whenever
     * downloadFile is used, because the callback casts it to reach runOnUiThread.
     */
    Context context;

    public ConfigPresenter4(ListContract.ListView2 view, Context context) {
        this.view = view;

        this.context = context;

        view.setPresenter(this);
    }

    @Override
    public void fetchDisplayConfig(String tag) {
        String url = ApiUrls.iosWelcomeUrl;

        HttpParams params = new HttpParams();
        // Width comes from getDisplayMetrics2 and height from a separate getContentHeight call,
        // and both are sent as decimal strings, e.g. width 1080 and height 2160.
        DisplayMetrics displayMetrics = ScreenUtils.getDisplayMetrics2(context);
        params.put("width", String.valueOf(displayMetrics.widthPixels), new boolean[0]);
        params.put("height", String.valueOf(ScreenUtils.getContentHeight(context)), new boolean[0]);

        // No token is attached to this request, unlike fetchCacheConfig, which sends one as a
        // query parameter.
        OkGo.<String>get(url).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String s = okResponse.body();
                    if (s != null)
                        view.showDisplayConfig(s);
                }
            }
        });
    }

    @Override
    public void reloadDisplayConfig(String tag) {
        // Reloading repeats the same request; the tag is passed along, but fetchDisplayConfig does
        // not read it.
        fetchDisplayConfig(tag);
    }

    public void fetchCacheConfig() {
        String url = ApiUrls.configUrl;

        // With FIRST_CACHE_THEN_REQUEST, OkGo looks up the copy stored under the fixed key
        // config_base before asking the network. The user token travels as the token query
        // parameter rather than an Authorization header.
        OkGo.<String>get(url).cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).cacheKey("config_base")
                .params("token", BaseApplication.getInstance().getUserToken())
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> okResponse) {
                        super.onError(okResponse);
                    }

                    @Override
                    public void onSuccess(Response<String> okResponse) {
                        if (okResponse != null) {
                            String s = okResponse.body();
                            if (s != null) {
                                view.showBaseConfig(s);
                            }
                        }
                    }
                });
    }

    public void fetchResourceConfig() {
        String url = ApiUrls.otherYbUrl;

        HttpParams params = new HttpParams();
        params.put("action", "resource_config", new boolean[0]);

        OkGo.<String>get(url).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String s = okResponse.body();
                    if (s != null) {
                        // The third argument, 500, is given to the helper alongside the api_code
                        // key, and any result other than 200 leaves the stored pref untouched.
                        int errorCode = JsonUtils.getIntFromString(s, "api_code", 500);
                        if (errorCode == 200) {
                            // The whole raw body is stored, not only its data part, so anything
                            // reading this pref gets the full api_code/data wrapper.
                            PrefsHelper.putStringPref("resource_config", s, "resource_config");
                        }
                    }
                }
            }
        });
    }

    public void fetchPropConfig() {
        String url = ApiUrls.indexWAltUrl;

        HttpParams params = new HttpParams();
        params.put("action", "prop_config", new boolean[0]);

        OkGo.<String>get(url).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String s = okResponse.body();
                    if (s != null)
                        view.showPropConfig(s);
                }
            }
        });
    }

    public void fetchAdConfig() {
        // The request goes to citiesUrl with no parameters, and whatever body comes back is given
        // to showAdConfig without an api_code check.
        String url = ApiUrls.citiesUrl;

        OkGo.<String>get(url).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String s = okResponse.body();
                    if (s != null)
                        view.showAdConfig(s);
                }
            }
        });
    }

    public void checkAppUpdate(String type) {

        String url = ApiUrls.indexApiAltUrl;

        HttpParams params = new HttpParams();
        params.put("action", "app_update", new boolean[0]);
        params.put("type", type, new boolean[0]);
        // Sends the caller's type together with the installed version name from AppUtils,
        // alongside the fixed action app_update.
        params.put("version", AppUtils.getVersionName(context), new boolean[0]);

        OkGo.<String>get(url).params(params).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String s = okResponse.body();
                    // TextUtils.isEmpty also rejects an empty string, so an empty reply never
                    // reaches showAppUpdate; the other fetches forward any non-null body, empty or
                    // not.
                    if (!TextUtils.isEmpty(s)) {
                        view.showAppUpdate(s);
                    }
                }
            }
        });
    }

    public void fetchCities(String category) {
        // category is appended to the path and followed by ?, e.g. category 5 gives cityUrl +
        // "5?"; it is not URL-encoded, and a null category becomes the text null.
        String url = ApiUrls.cityUrl + category + "?";

        OkGo.<String>get(url).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String s = okResponse.body();
                    if (s != null)
                        view.showCities(s);
                }
            }
        });
    }

    /**
     * Splits savePath into the folder that FileCallback writes into and passes fileName
     * separately, e.g. for savePath /sdcard/app/a.apk the folder is /sdcard/app. onComplete
     * reports savePath itself, which names the written file only when fileName equals its last
     * segment.
     */
    public void downloadFile(final String url, final String fileName, String savePath, final DownloadListener downloadListener) {
        downloadStatus = -1;

        File file = new File(savePath);

        // File.getParent returns null when savePath has no directory part, and that null is what
        // reaches FileCallback as the folder.
        String path = file.getParent();

        // Each call starts an independent request with its own callback; nothing here tracks or
        // cancels an earlier download.
        OkGo.<File>get(url).execute(new DownloadCallback(this, path, fileName, downloadListener, savePath));
    }

    public void fetchLevelConfig() {

        String url = ApiUrls.gradeListUrl;

        OkGo.<String>get(url).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String s = okResponse.body();
                    if (s != null)
                        view.showLevelConfig(s);
                }
            }
        });
    }

    public void fetchCategories() {
        String url = ApiUrls.provinceUrl;

        OkGo.<String>get(url).execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> okResponse) {
                super.onError(okResponse);
            }

            @Override
            public void onSuccess(Response<String> okResponse) {
                if (okResponse != null) {
                    String s = okResponse.body();
                    if (s != null) {
                        view.showCategories(s);
                    }
                }
            }
        });
    }

    public void fetchGiftConfig() {
        String url = ApiUrls.giftAlertConfigUrl;

        OkGo.<GiftAlertConfigBean>get(url).execute(new JsonCallback<GiftAlertConfigBean>() {

            @Override
            public void onSuccess(Response<GiftAlertConfigBean> okResponse) {
                if (okResponse != null) {
                    GiftAlertConfigBean giftAlertConfigBean = okResponse.body();
                    if (giftAlertConfigBean != null) {
                        // api_code is compared as an int here, unlike the string checks elsewhere.
                        // Only 200 replaces the gift-alert list in AppStateManager, and any other
                        // code leaves the earlier list in place.
                        if (200 == giftAlertConfigBean.getApi_code()) {
                            List<GiftAlertItemBean> giftAlertList = giftAlertConfigBean.getData();
                            // The data list goes to AppStateManager as returned by getData,
                            // including when it is null.
                            AppStateManager.getInstance().putGiftAlerts(giftAlertList);
                        }
                    }
                }
            }
        });
    }

    // Reports download completion and progress to the listener on the UI thread.
    class DownloadCallback extends FileCallback {

        /**
         * Held so the callbacks can reach the presenter's context for runOnUiThread.
         */
        final ConfigPresenter4 presenter;
        final DownloadListener listener;
        final String savePath;

        /**
         * path is the destination folder and fileName the name inside it, and both go to
         * FileCallback; savePath is kept only so it can be reported on completion.
         */
        DownloadCallback(final ConfigPresenter4 presenter, String path, String fileName, final DownloadListener downloadListener, final String savePath) {
            super(path, fileName);
            this.presenter = presenter;
            this.listener = downloadListener;
            this.savePath = savePath;
        }

        @Override
        public void onError(Response<File> okResponse) {
            super.onError(okResponse);
        }

        /**
         * The File carried in the response is not read; completion is reported with the stored
         * savePath. The cast throws ClassCastException if the presenter's context is not an
         * Activity.
         */
        @Override
        public void onSuccess(Response<File> okResponse) {
            ((Activity) (presenter.context)).runOnUiThread(new CompleteRunnable(this));
        }

        /**
         * super runs first so FileCallback's own progress handling is kept, then a new
         * ProgressRunnable carrying this Progress object is posted to the UI thread on every
         * update.
         */
        @Override
        public void downloadProgress(final Progress progress) {
            super.downloadProgress(progress);
            ((Activity) (presenter.context)).runOnUiThread(new ProgressRunnable(this, progress));
        }

        /**
         * Holds the callback rather than the listener itself, and reads listener and savePath only
         * when run; a null listener means completion is dropped without notice.
         */
        class CompleteRunnable implements Runnable {

            final DownloadCallback callback;

            CompleteRunnable(final DownloadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                final DownloadListener downloadListener = callback.listener;
                if (downloadListener != null) {
                    downloadListener.onComplete(callback.savePath);
                }
            }
        }

        class ProgressRunnable implements Runnable {

            final DownloadCallback callback;
            final Progress progress;

            ProgressRunnable(final DownloadCallback callback, final Progress progress) {
                this.callback = callback;
                this.progress = progress;
            }

            @Override
            public void run() {
                final DownloadListener downloadListener = callback.listener;
                if (downloadListener != null) {
                    // fraction lies between 0 and 1; scaling it by 100 and casting truncates it,
                    // e.g. 0.456 becomes 45, so 100 is reported only when fraction is exactly 1.0.
                    downloadListener.onProgress((int) (progress.fraction * 100));
                }
            }
        }
    }

    /**
     * Implemented by callers of downloadFile; both methods are invoked through runOnUiThread, so
     * they run on the UI thread.
     */
    public interface DownloadListener {
        void onComplete(String path);

        void onProgress(int progress);
    }
}
