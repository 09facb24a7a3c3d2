/*
 * Drives the start-streaming flow for a profile-style view. It fetches a contract-signing URL,
 * sends the start request and requests a tag list. fetchSignContractUrl reports through an
 * ApiCallback and takes its Authorization token from AppStateManager. startLive and
 * reportStartShow use the view's getToken() and pass raw response strings to view callbacks. Only
 * startLive wraps its request in showLoading and dismissLoading. The parameter hooks do nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.DataBean;
import com.valbevo.live.bean.SignContractUrlBean;
import com.valbevo.live.util.AppStateManager;
import mvp.ProfileContract;

/**
 * 开播类
 */

public class LiveStartPresenter implements ProfileContract.ProfilePresenter {
    private ProfileContract.ProfileView view;
    private Context context;

    @Override
    public void onParams(String parameterMap) {

        handleParams(parameterMap);
    }

    public LiveStartPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);

    }

    @Override
    public void handleParams(String result) {


    }

    /**
     * The callback may be null, and every branch checks it before use. Unlike the other requests
     * here, the header uses the app-wide user token rather than the view's token.
     */
    public void fetchSignContractUrl(ApiCallback<String> callback) {
        GetRequest getRequest = OkGo.get(ApiUrls.signContractUrl);
        getRequest.headers("Authorization", AppStateManager.getInstance().getUserToken());
        getRequest.execute(new JsonCallback<SignContractUrlBean>() {
            @Override
            public void onError(Response<SignContractUrlBean> response) {
                super.onError(response);
                // Reading api_msg from an error reply throws when the reply or its body() value is
                // null. The catch reports "error" instead, so the callback still hears of the
                // failure.
                try {
                    if (callback != null)
                        callback.onError(response.body().getApi_msg());
                } catch (Exception e) {
                    if (callback != null)
                        callback.onError("error");
                }
            }

            @Override
            public void onSuccess(Response<SignContractUrlBean> response) {
                SignContractUrlBean result = response.body();
                if (null != result) {
                    // Success needs api_code "200" and non-null data, and the url passed on may
                    // itself be null. Any other code, or "200" with null data, falls through to
                    // onError with api_msg.
                    if ("200".equals(result.getApi_code())) {
                        DataBean data = result.getData();
                        if (null != data) {
                            String url = data.getUrl();
                            if (callback != null) {
                                callback.onSuccess(url);
                            }
                            // Returning here keeps control from falling through to the onError
                            // call below.
                            return;
                        }
                    }
                    if (callback != null)
                        callback.onError(result.getApi_msg());
                } else {
                    // A null body reports the literal "error", the same fallback the onError path
                    // uses.
                    if (callback != null)
                        callback.onError("error");
                }
            }
        });
    }

    /**
     * action, video_size, room_type, version and token are always sent. Each optional argument is
     * added only when non-empty, so null and "" both leave the field out. show_tag and game_id go
     * out under the names cateid and gameid.
     */
    public void startLive(String request_video_size, String show_type, String city, String lng, String lat, String setpwd, String title, String showcover_id, String show_tag, String game_id) {
        String url = ApiUrls.indexUrl;
        HttpParams params = new HttpParams();
        params.put("action", "startshow", new boolean[0]);
        params.put("video_size", request_video_size, new boolean[0]);
        params.put("room_type", show_type, new boolean[0]);
        // version is the app's own version name, read through the stored context.
        params.put("version", AppUtils.getVersionName(context), new boolean[0]);
        if (!TextUtils.isEmpty(city))
            params.put("city", city, new boolean[0]);
        if (!TextUtils.isEmpty(lng))
            params.put("lng", lng, new boolean[0]);
        if (!TextUtils.isEmpty(lat))
            params.put("lat", lat, new boolean[0]);
        if (!TextUtils.isEmpty(setpwd))
            params.put("setpwd", setpwd, new boolean[0]);
        if (!TextUtils.isEmpty(title))
            params.put("title", title, new boolean[0]);
        if (!TextUtils.isEmpty(showcover_id))
            params.put("showcover_id", showcover_id, new boolean[0]);
        if (!TextUtils.isEmpty(show_tag))
            params.put("cateid", show_tag, new boolean[0]);
        if (!TextUtils.isEmpty(game_id))
            params.put("gameid", game_id, new boolean[0]);
        // The view token is sent twice, as a request field and as the Authorization header below.
        params.put("token", view.getToken(), new boolean[0]);
        // Loading is shown before the request and dismissed in both callbacks.
        view.showLoading();
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(params);
        getRequest.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A null response or body skips onStartLiveResult, but dismissLoading below still
                // runs.
                if (null != response) {
                    String body = response.body();
                    if (null != body) {
                        view.onStartLiveResult(body);
                    }
                }
                view.dismissLoading();
            }
        });
    }

    /**
     * Sends tag_from=startshow and passes the raw body to onLiveTagsResult. Errors and null bodies
     * are not passed to the view, and no loading state is touched.
     */
    public void reportStartShow() {
        String url = ApiUrls.liveTagListUrl;
        HttpParams params = new HttpParams();
        params.put("tag_from", "startshow", new boolean[0]);
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(params);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null != response) {
                    String body = response.body();
                    if (null != body) {
                        view.onLiveTagsResult(body);
                    }
                }
            }
        });
    }
}
