/*
 * Gets a reply from a token endpoint and uploads a video file to a URL given by the caller,
 * reporting both through a profile-style view. loadData delivers its reply through showResult, and
 * uploadVideo delivers through showUpdateResult. Each method shows loading before sending and
 * takes its Authorization header from view.getToken(). The constructor registers this presenter
 * with the view.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.ProfileContract;

import java.io.File;

public class VideoPresenter implements ProfileContract.ProfilePresenter {

    private ProfileContract.ProfileView view;
    private Context context;

    public VideoPresenter(ProfileContract.ProfileView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    /**
     * Sends a GET with an empty parameter set to the token endpoint, and passes the raw reply text
     * to showResult.
     */
    public void loadData() {
        view.showLoading();
        String url = ApiUrls.qiniuTokenUrl;
        HttpParams params = new HttpParams();
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .headers("Authorization", view.getToken())
                .params(params);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (null != response) {
                    String body = response.body();
                    if (null != body) {
                        view.showResult(body);
                    }
                }
                // Loading is also dismissed in onError, which covers requests that fail.
                view.dismissLoading();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.dismissLoading();
            }
        });

    }

    /**
     * The url is used exactly as passed, not taken from ApiUrls, and the file goes out as the
     * "file" parameter.
     */
    public void uploadVideo(String url, File file) {
        view.showLoading();
        HttpParams params = new HttpParams();
        params.put("file", file);
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .headers("Authorization", view.getToken())
                .params(params);
        postRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Clears the indicator when the upload fails.
                view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null != response) {
                    String body = response.body();
                    // A null body is skipped; any non-null body, empty or not, goes to
                    // showUpdateResult.
                    if (null != body) {
                        view.showUpdateResult(body);
                    }
                }
            }
        });
    }


    /**
     * Both contract methods are empty; work goes only through loadData and uploadVideo.
     */
    @Override
    public void handleRequest(String tag) {

    }

    @Override
    public void sendRequest(String tag) {

    }
}
