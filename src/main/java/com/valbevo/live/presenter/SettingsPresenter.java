/*
 * Loads and saves stream settings for a login-style view through three GET requests, each sending
 * the view's getToken() as the Authorization header. saveSettings sends set_data and notice and
 * returns the reply to onResult. loadSettings and loadNotice send no parameters and return their
 * replies to onDeleteResult and onRequestResult. Every method shows loading before sending and
 * dismisses it in both the error and success callbacks.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract;

/**
 * 开播设置
 */

public class SettingsPresenter implements LoginContract.LoginPresenter {
    private LoginContract.LoginView view;
    private Context context;

    @Override
    public void onParams(String parameterMap) {

        // Forwards to handleParams, which is empty, so this hook has no effect.
        handleParams(parameterMap);
    }

    public SettingsPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);

    }

    @Override
    public void handleParams(String result) {

    }

    /**
     * show_id travels as set_data and isShow as notice, both as unchanged strings. The raw reply
     * goes to onResult.
     */
    public void saveSettings(String show_id, String isShow) {
        view.showLoading();
        String url = ApiUrls.setShowsPreUrl;
        HttpParams params = new HttpParams();
        params.put("set_data", show_id, new boolean[0]);
        params.put("notice", isShow, new boolean[0]);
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
                if (null != response) {
                    String body = response.body();
                    if (null != body) {
                        view.onResult(body);
                    }
                }
                // Runs even when the response or its body() value is null, so the indicator never
                // stays up after a reply.
                view.dismissLoading();
            }
        });
    }

    /**
     * Calls the endpoint held in delShowsPreUrl with an empty parameter set, so only the
     * Authorization header is sent. The raw reply goes to onDeleteResult.
     */
    public void loadSettings() {
        view.showLoading();
        String url = ApiUrls.delShowsPreUrl;
        HttpParams params = new HttpParams();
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
                if (null != response) {
                    String body = response.body();
                    if (null != body) {
                        view.onDeleteResult(body);
                    }
                }
                // dismissLoading runs whether or not a body arrived.
                view.dismissLoading();
            }
        });
    }

    /**
     * Built like loadSettings, but it calls getUserShowsPreUrl and reports through
     * onRequestResult, so the view can tell the two replies apart by which callback fires.
     */
    public void loadNotice() {
        view.showLoading();
        String url = ApiUrls.getUserShowsPreUrl;
        HttpParams params = new HttpParams();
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
                if (null != response) {
                    String body = response.body();
                    if (null != body) {
                        view.onRequestResult(body);
                    }
                }
                view.dismissLoading();
            }
        });
    }
}
